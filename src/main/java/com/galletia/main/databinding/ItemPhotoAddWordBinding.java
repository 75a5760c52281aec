/*
 * Binds the item_photo_add_word layout, a LinearLayout root with an ImageView and a TextView, to a
 * holder object. Both inflate overloads create the tree from the layout resource and then call
 * bind. bind checks that both children exist, looking up imgIcon before tvTitle. It returns the
 * holder or throws a NullPointerException naming the first id not found.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemPhotoAddWordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind with both child views already confirmed present.
     */
    private ItemPhotoAddWordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoAddWordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no LayoutParams are produced for the root and the view is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoAddWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Using parent with false gives the root LayoutParams suited to parent; adding it waits
        // for the check below, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.item_photo_add_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoAddWordBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // If both views are absent, the message names imgIcon, because its lookup runs first and
        // the block exits there.
        missingId: {
            id = R.id.imgIcon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast; other root types fail with
            // ClassCastException.
            return new ItemPhotoAddWordBinding((LinearLayout) rootView, imgIcon, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
