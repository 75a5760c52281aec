/*
 * Binds the dialog_navigation layout, a LinearLayout root holding an ImageView and two
 * RelativeLayouts, to typed fields. inflate produces the tree, and bind resolves the three
 * children and throws naming the first absent one. Only a complete set reaches the private
 * constructor.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogNavigationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under the id icon_close, not iconClose.
     */
    @NonNull
    public final ImageView iconClose;

    @NonNull
    public final RelativeLayout lytBaidu;

    @NonNull
    public final RelativeLayout lytGaode;

    private DialogNavigationBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconClose,
            @NonNull RelativeLayout lytBaidu, @NonNull RelativeLayout lytGaode) {
        this.rootView = rootView;
        this.iconClose = iconClose;
        this.lytBaidu = lytBaidu;
        this.lytGaode = lytGaode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout parameters. Attaching happens below so that
        // bind receives the layout root, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNavigationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is declared before the label so the failure path can still read it. If icon_close
        // resolves but lytBaidu does not, id holds R.id.lytBaidu.
        missingId: {
            id = R.id.icon_close;
            ImageView iconClose = rootView.findViewById(id);
            if (iconClose == null) {
                break missingId;
            }

            id = R.id.lytBaidu;
            RelativeLayout lytBaidu = rootView.findViewById(id);
            if (lytBaidu == null) {
                break missingId;
            }

            id = R.id.lytGaode;
            RelativeLayout lytGaode = rootView.findViewById(id);
            if (lytGaode == null) {
                break missingId;
            }

            return new DialogNavigationBinding((LinearLayout) rootView, iconClose, lytBaidu,
                    lytGaode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
