/*
 * Binds the item_brand_management layout, a LinearLayout root with two ImageViews, two
 * RelativeLayouts and one TextView, to typed fields. Callers go through inflate, which inflates,
 * optionally attaches and then binds, or call bind directly on a view inflated elsewhere. bind
 * checks the five ids in order and builds the binding only if all are present, so every field can
 * be used without a null check. A missing id or a wrong root type throws.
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

public final class ItemBrandManagementBinding implements ViewBinding {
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

    private ItemBrandManagementBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelet,
            @NonNull ImageView imgrlRedact, @NonNull RelativeLayout rlDelet,
            @NonNull RelativeLayout rlRedact, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgDelet = imgDelet;
        this.imgrlRedact = imgrlRedact;
        this.rlDelet = rlDelet;
        this.rlRedact = rlRedact;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrandManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrandManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forced-false attach keeps the inflater from returning the parent, so bind always
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.item_brand_management, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws a NullPointerException at
            // this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrandManagementBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run imgDelet, imgrlRedact, rlDelet, rlRedact, tvName; the first that returns
        // null exits this block with id still set to it.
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

            // Casting the root throws ClassCastException unless it is a LinearLayout.
            return new ItemBrandManagementBinding((LinearLayout) rootView, imgDelet, imgrlRedact,
                    rlDelet, rlRedact, tvName);
        }
        // Example: if rlDelet is missing, the message ends with ":id/rlDelet" and rlRedact and
        // tvName are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
