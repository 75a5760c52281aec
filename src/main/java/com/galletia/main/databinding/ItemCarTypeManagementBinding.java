/*
 * Binds the item_car_type_management layout, a LinearLayout root with two ImageViews, two
 * RelativeLayouts and three TextViews, to typed public fields. inflate inflates the layout, adds
 * it to a parent only when asked, then calls bind on the result. bind resolves the seven ids in a
 * fixed order and passes them to the private constructor only when every one is present. Each
 * field is therefore non-null for the life of the binding. If an id is absent or the root has
 * another type, bind throws instead of returning a partial binding.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemCarTypeManagementBinding implements ViewBinding {
    /**
     * Private, with getRoot as the single accessor, so the row is inserted into or removed from
     * its parent through this view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgDelet;

    @NonNull
    public final ImageView imgrlRedact;

    @NonNull
    public final RelativeLayout rlDelet;

    @NonNull
    public final RelativeLayout rlRedact;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceRight;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private ItemCarTypeManagementBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgDelet, @NonNull ImageView imgrlRedact,
            @NonNull RelativeLayout rlDelet, @NonNull RelativeLayout rlRedact,
            @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceRight) {
        this.rootView = rootView;
        this.imgDelet = imgDelet;
        this.imgrlRedact = imgrlRedact;
        this.rlDelet = rlDelet;
        this.rlRedact = rlRedact;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceRight = tvPriceRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCarTypeManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes get no parent layout params and
        // the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarTypeManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is always the layout's own top
        // view, the one bind casts.
        View root = inflater.inflate(R.layout.item_car_type_management, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here, so the
            // two arguments must agree.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarTypeManagementBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so it names the failing view when the block is left
        // early.
        int id;
        // The first null among the seven lookups breaks out, skipping the constructor; lookups
        // after it never run.
        missingId: {
            id = R.id.imgDelet;
            ImageView imgDelet = rootView.findViewById(id);
            if (imgDelet == null) {
                break missingId;
            }

            id = R.id.imgrlRedact;
            ImageView imgrlRedact = rootView.findViewById(id);
            if (imgrlRedact == null) {
                break missingId;
            }

            id = R.id.rlDelet;
            RelativeLayout rlDelet = rootView.findViewById(id);
            if (rlDelet == null) {
                break missingId;
            }

            id = R.id.rlRedact;
            RelativeLayout rlRedact = rootView.findViewById(id);
            if (rlRedact == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // Last of the seven checks; the constructor below is reached only when this one also
            // succeeds.
            id = R.id.tvPriceRight;
            TextView tvPriceRight = rootView.findViewById(id);
            if (tvPriceRight == null) {
                break missingId;
            }

            // Throws ClassCastException if the root given to bind is not a LinearLayout, even
            // after all seven lookups pass.
            return new ItemCarTypeManagementBinding((LinearLayout) rootView, imgDelet, imgrlRedact,
                    rlDelet, rlRedact, tvName, tvPrice, tvPriceRight);
        }
        // Example: if tvName and tvPrice resolve but tvPriceRight does not, id is
        // R.id.tvPriceRight and the message ends with ":id/tvPriceRight".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
