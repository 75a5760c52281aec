/*
 * Binds the item_mine_bottom layout, a RelativeLayout root with a single TextView, to a holder
 * object. inflate creates the tree from the layout resource, optionally adds it to a parent, and
 * then calls bind. bind returns the holder or throws if the text view is not in the tree.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemMineBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemMineBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no LayoutParams are built from the root's layout_ attributes, and the
        // view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to shape the root's LayoutParams here; attaching happens next, and
        // only if requested.
        View root = inflater.inflate(R.layout.item_mine_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineBottomBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // With one lookup, the only path to the throw below is a missing tvTitle.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout for this cast to succeed.
            return new ItemMineBottomBinding((RelativeLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
