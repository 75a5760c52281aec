/*
 * Binds the item_pay_type layout, a RelativeLayout root holding an EditText, an ImageView and a
 * TextView, to public final fields. inflate creates the tree and hands it to bind. bind finds
 * edtPrice, imgDel and tvName in that order, returning a holder when all exist. Otherwise it
 * throws, naming the first missing id.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemPayTypeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edtPrice;

    @NonNull
    public final ImageView imgDel;

    @NonNull
    public final TextView tvName;

    /**
     * Only bind constructs instances, and only once all three lookups have succeeded.
     */
    private ItemPayTypeBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtPrice, @NonNull ImageView imgDel,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.edtPrice = edtPrice;
        this.imgDel = imgDel;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root gets no LayoutParams from its layout_ attributes and
        // is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent shapes the root's LayoutParams here; attaching happens below only if
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_pay_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayTypeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The first failed lookup ends the block. Example: if imgDel is absent, id is R.id.imgDel
        // and tvName is never searched.
        missingId: {
            id = R.id.edtPrice;
            // The assignment casts the result to EditText, so the view under this id must be an
            // EditText or a subclass, or ClassCastException is thrown.
            EditText edtPrice = rootView.findViewById(id);
            if (edtPrice == null) {
                break missingId;
            }

            id = R.id.imgDel;
            ImageView imgDel = rootView.findViewById(id);
            if (imgDel == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast needs rootView to be a RelativeLayout, as it is when built by inflate.
            return new ItemPayTypeBinding((RelativeLayout) rootView, edtPrice, imgDel, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
