/*
 * Gives typed access to the item_booking_order_right layout: a RelativeLayout root with an
 * ImageView and four TextViews. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind resolves the five ids in a fixed order and constructs
 * the binding only when every one is found, so no public field is ever null. Otherwise it throws,
 * naming the first missing id.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemBookingOrderRightBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgDelet;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvShouJia;

    @NonNull
    public final TextView tvYWLX;

    private ItemBookingOrderRightBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgDelet, @NonNull TextView tvName, @NonNull TextView tvPrice,
            @NonNull TextView tvShouJia, @NonNull TextView tvYWLX) {
        this.rootView = rootView;
        this.imgDelet = imgDelet;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvShouJia = tvShouJia;
        this.tvYWLX = tvYWLX;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookingOrderRightBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no parent layout params, and the view is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookingOrderRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so parent only supplies layout params; the explicit addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.item_booking_order_right, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookingOrderRightBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it identifies the view that could
        // not be found.
        int id;
        // Any null lookup jumps past the constructor to the error path, so later ids in the
        // sequence are not examined.
        missingId: {
            id = R.id.imgDelet;
            ImageView imgDelet = rootView.findViewById(id);
            if (imgDelet == null) {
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

            id = R.id.tvShouJia;
            TextView tvShouJia = rootView.findViewById(id);
            if (tvShouJia == null) {
                break missingId;
            }

            id = R.id.tvYWLX;
            TextView tvYWLX = rootView.findViewById(id);
            if (tvYWLX == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other type throws
            // ClassCastException.
            return new ItemBookingOrderRightBinding((RelativeLayout) rootView, imgDelet, tvName,
                    tvPrice, tvShouJia, tvYWLX);
        }
        // Example: with imgDelet and tvName present but tvPrice absent, id is R.id.tvPrice and the
        // message ends with ":id/tvPrice".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
