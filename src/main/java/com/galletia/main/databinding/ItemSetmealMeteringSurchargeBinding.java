/*
 * Binds the item_setmeal_metering_surcharge layout to five views: two ImageViews, two
 * RelativeLayouts and one TextView. inflate builds the layout and passes its root to bind, which
 * finds each view by ID and throws on the first missing one. The returned binding therefore has
 * every field set.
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

/**
 * 加价购 条目(编辑 删除)
 */
public final class ItemSetmealMeteringSurchargeBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so the layout must start with one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * ImageView, RelativeLayout and TextView fields are each found by the ID of the same name. A
     * view of a different class under one of these IDs would fail when assigned in bind.
     */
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

    /**
     * Only bind constructs this, after every lookup has succeeded.
     */
    private ItemSetmealMeteringSurchargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelet,
            @NonNull ImageView imgrlRedact, @NonNull RelativeLayout rlDelet, @NonNull RelativeLayout rlRedact,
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
    public static ItemSetmealMeteringSurchargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. attachToRoot stays false so root is the
     * item view.
     */
    @NonNull
    public static ItemSetmealMeteringSurchargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_setmeal_metering_surcharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks imgDelet, imgrlRedact, rlDelet, rlRedact and tvName in that order, reporting only the
     * first one that is missing.
     */
    @NonNull
    public static ItemSetmealMeteringSurchargeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out leaves id set to the missing ID; a missing rlDelet gives R.id.rlDelet in
        // the message.
        missingId:
        {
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

            // Reached only when all five views exist.
            return new ItemSetmealMeteringSurchargeBinding((LinearLayout) rootView, imgDelet, imgrlRedact, rlDelet,
                    rlRedact, tvName);
        }
        // getResourceName throws Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
