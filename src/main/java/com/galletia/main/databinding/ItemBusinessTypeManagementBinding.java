/*
 * Gives typed access to the item_business_type_management layout, whose LinearLayout root holds
 * two ImageViews, two RelativeLayouts and one TextView. The inflate overloads inflate the layout,
 * attach it to a parent only on request, and delegate to bind. bind finds each required view by id
 * in a fixed order and creates the binding only after all five are found. If any is missing, it
 * throws with that view's resource name, so a binding never holds a null field.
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

public final class ItemBusinessTypeManagementBinding implements ViewBinding {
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

    private ItemBusinessTypeManagementBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgDelet, @NonNull ImageView imgrlRedact,
            @NonNull RelativeLayout rlDelet, @NonNull RelativeLayout rlRedact,
            @NonNull TextView tvName) {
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
    public static ItemBusinessTypeManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates without a parent, so the root gets no parent layout params and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBusinessTypeManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the view returned is always this layout's root
        // and parent only contributes layout params.
        View root = inflater.inflate(R.layout.item_business_type_management, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null; otherwise this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBusinessTypeManagementBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the error path can report exactly which view was not found.
        int id;
        // A null result breaks out immediately, bypassing the constructor; only the first missing
        // view is ever reported.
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

            // Throws ClassCastException if the root handed to bind is not a LinearLayout.
            return new ItemBusinessTypeManagementBinding((LinearLayout) rootView, imgDelet,
                    imgrlRedact, rlDelet, rlRedact, tvName);
        }
        // Example: if only tvName is missing, all four earlier lookups succeed, id ends as
        // R.id.tvName, and the message ends with ":id/tvName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
