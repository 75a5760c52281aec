/*
 * Binds the item_order_management layout to a holder with a LinearLayout root, an ImageView, a
 * nested RelativeLayout, nine TextViews and one plain View. Both inflate overloads create the tree
 * and then call bind. bind resolves all twelve ids under rootView in declaration order and builds
 * the holder only when every one is found. Otherwise it throws a NullPointerException naming the
 * first id it could not resolve. An instance only keeps references to these views.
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

public final class ItemOrderManagementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final RelativeLayout rll;

    @NonNull
    public final TextView tvDH;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRightBtn;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvYH;

    @NonNull
    public final TextView tvZE;

    /**
     * Typed as plain View, so the layout can put any widget under this id without breaking the
     * lookup.
     */
    @NonNull
    public final View vv1;

    /**
     * Private; bind is the only caller, and it passes non-null views for all twelve children.
     */
    private ItemOrderManagementBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
            @NonNull RelativeLayout rll, @NonNull TextView tvDH, @NonNull TextView tvName, @NonNull TextView tvNum,
            @NonNull TextView tvPrice, @NonNull TextView tvRightBtn, @NonNull TextView tvStatus,
            @NonNull TextView tvType, @NonNull TextView tvYH, @NonNull TextView tvZE, @NonNull View vv1) {
        this.rootView = rootView;
        this.imgHead = imgHead;
        this.rll = rll;
        this.tvDH = tvDH;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvRightBtn = tvRightBtn;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
        this.tvYH = tvYH;
        this.tvZE = tvZE;
        this.vv1 = vv1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root without LayoutParams from its layout_
        // attributes and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false builds the root's LayoutParams for parent without adding the
        // view; attaching is left to the check below.
        View root = inflater.inflate(R.layout.item_order_management, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderManagementBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // id is updated before each of the twelve searches, so a break leaves it on the first
        // absent view. Example: if the eleven views before vv1 exist but vv1 does not, id ends as
        // R.id.vv1.
        missingId: {
            id = R.id.imgHead;
            // Assigning to an ImageView casts the found view. A view of another type under this id
            // throws ClassCastException instead of reaching the missing-view message.
            ImageView imgHead = rootView.findViewById(id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.rll;
            // rll must be a RelativeLayout, or this assignment's cast fails in the same way.
            RelativeLayout rll = rootView.findViewById(id);
            if (rll == null) {
                break missingId;
            }

            id = R.id.tvDH;
            TextView tvDH = rootView.findViewById(id);
            if (tvDH == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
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

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tvYH;
            TextView tvYH = rootView.findViewById(id);
            if (tvYH == null) {
                break missingId;
            }

            id = R.id.tvZE;
            TextView tvZE = rootView.findViewById(id);
            if (tvZE == null) {
                break missingId;
            }

            id = R.id.vv1;
            View vv1 = rootView.findViewById(id);
            if (vv1 == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast; trees from inflate satisfy that.
            return new ItemOrderManagementBinding((LinearLayout) rootView, imgHead, rll, tvDH, tvName,
                    tvNum, tvPrice, tvRightBtn, tvStatus, tvType, tvYH, tvZE, vv1);
        }
        // The exception names the view by its resource name, so a layout edit that removes any of
        // the twelve ids is reported precisely.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
