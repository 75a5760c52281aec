/*
 * Binds the item_booking_management_details layout, a RelativeLayout holding three TextViews, to
 * typed fields. inflate inflates and may attach the layout, then calls bind, which resolves
 * tvMoney, tvTitle and tvYWLX in that order and builds the binding only when all three exist.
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

public final class ItemBookingManagementDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYWLX;

    private ItemBookingManagementDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvMoney, @NonNull TextView tvTitle, @NonNull TextView tvYWLX) {
        this.rootView = rootView;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
        this.tvYWLX = tvYWLX;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookingManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookingManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach, so the returned view is the RelativeLayout root that
        // bind will cast.
        View root = inflater.inflate(R.layout.item_booking_management_details, parent, false);
        // Requires a non-null parent when attachToParent is true; a null parent throws a
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookingManagementDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early, on the first id that resolves to null, skips the constructor
        // and leads to the throw below.
        missingId: {
            id = R.id.tvMoney;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvYWLX;
            TextView tvYWLX = rootView.findViewById(id);
            if (tvYWLX == null) {
                break missingId;
            }

            // ClassCastException results if the root given to bind is not a RelativeLayout.
            return new ItemBookingManagementDetailsBinding((RelativeLayout) rootView, tvMoney,
                    tvTitle, tvYWLX);
        }
        // id still holds the failed lookup; for example, a missing tvTitle reports a name ending
        // in ":id/tvTitle", and tvYWLX is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
