/*
 * Wraps the item_booking_management layout, whose LinearLayout root holds one ImageView, ten
 * TextViews and a plain View, and exposes each as a typed final field. Callers get an instance
 * from inflate, which inflates the layout and optionally attaches it, or from bind, given a view
 * that was already inflated. bind looks up the twelve ids in a fixed order and builds the object
 * only when all of them resolve, so every public field is non-null for the binding's lifetime. A
 * missing id or a root of another type ends in an exception.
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

public final class ItemBookingManagementBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; this is the view to add to a list or parent, while
     * the public fields point into its subtree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final TextView tvCarName;

    @NonNull
    public final TextView tvCarNum;

    @NonNull
    public final TextView tvDH;

    @NonNull
    public final TextView tvLeftBtn;

    @NonNull
    public final TextView tvManagement;

    @NonNull
    public final TextView tvMiddleBtn;

    @NonNull
    public final TextView tvRightBtn;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vv1;

    /**
     * Reachable only from bind, which has already checked every argument for null.
     */
    private ItemBookingManagementBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
            @NonNull TextView tvCarName, @NonNull TextView tvCarNum, @NonNull TextView tvDH,
            @NonNull TextView tvLeftBtn, @NonNull TextView tvManagement,
            @NonNull TextView tvMiddleBtn, @NonNull TextView tvRightBtn,
            @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull View vv1) {
        this.rootView = rootView;
        this.imgHead = imgHead;
        this.tvCarName = tvCarName;
        this.tvCarNum = tvCarNum;
        this.tvDH = tvDH;
        this.tvLeftBtn = tvLeftBtn;
        this.tvManagement = tvManagement;
        this.tvMiddleBtn = tvMiddleBtn;
        this.tvRightBtn = tvRightBtn;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vv1 = vv1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookingManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the result is detached and its root has no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookingManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here keeps the inflater from attaching, so the returned view is always the
        // layout's own root and not the parent, which is what bind expects.
        View root = inflater.inflate(R.layout.item_booking_management, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookingManagementBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so that the error path after the block can report
        // which view was missing.
        int id;
        // Each check breaks out on the first null, so at most one missing view is reported per
        // call even if several are absent.
        missingId: {
            id = R.id.imgHead;
            ImageView imgHead = rootView.findViewById(id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.tvCarName;
            TextView tvCarName = rootView.findViewById(id);
            if (tvCarName == null) {
                break missingId;
            }

            id = R.id.tvCarNum;
            TextView tvCarNum = rootView.findViewById(id);
            if (tvCarNum == null) {
                break missingId;
            }

            id = R.id.tvDH;
            TextView tvDH = rootView.findViewById(id);
            if (tvDH == null) {
                break missingId;
            }

            id = R.id.tvLeftBtn;
            TextView tvLeftBtn = rootView.findViewById(id);
            if (tvLeftBtn == null) {
                break missingId;
            }

            id = R.id.tvManagement;
            TextView tvManagement = rootView.findViewById(id);
            if (tvManagement == null) {
                break missingId;
            }

            id = R.id.tvMiddleBtn;
            TextView tvMiddleBtn = rootView.findViewById(id);
            if (tvMiddleBtn == null) {
                break missingId;
            }

            id = R.id.tvRightBtn;
            TextView tvRightBtn = rootView.findViewById(id);
            if (tvRightBtn == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Typed as a plain View, so any kind of view carrying this id satisfies the check.
            id = R.id.vv1;
            View vv1 = rootView.findViewById(id);
            if (vv1 == null) {
                break missingId;
            }

            // Throws ClassCastException when the root passed to bind is not a LinearLayout, after
            // all twelve lookups have succeeded.
            return new ItemBookingManagementBinding((LinearLayout) rootView, imgHead, tvCarName,
                    tvCarNum, tvDH, tvLeftBtn, tvManagement, tvMiddleBtn, tvRightBtn, tvStatus,
                    tvTime, tvTitle, vv1);
        }
        // Example: if tvLeftBtn is absent, the block exits with id equal to R.id.tvLeftBtn,
        // tvManagement through vv1 are never looked up, and the message names tvLeftBtn's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
