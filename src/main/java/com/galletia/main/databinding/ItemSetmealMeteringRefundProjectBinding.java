/*
 * Binds the item_setmeal_metering_refund_project layout to sixteen TextView fields, the same set
 * of names as the refund goods item binding. inflate builds the layout and forwards its root to
 * bind. bind can also be called on a view that already exists, and it finds each view by ID in a
 * fixed order. A binding is returned only when every lookup succeeds; otherwise bind throws naming
 * the first missing ID, so the fields never hold null.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

/**
 * 计时退款 项目条目
 */
public final class ItemSetmealMeteringRefundProjectBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the view that bind was given, cast to
     * LinearLayout, so the layout must start with a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every TextView field below is final and assigned once from the matching lookup in bind.
     */
    @NonNull
    public final TextView tv111;

    @NonNull
    public final TextView tv222;

    @NonNull
    public final TextView tv333;

    @NonNull
    public final TextView tv444;

    @NonNull
    public final TextView tv4444;

    @NonNull
    public final TextView tv555;

    @NonNull
    public final TextView tv5555;

    @NonNull
    public final TextView tvAllPrice;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSYSL;

    @NonNull
    public final TextView tvTCNDJ;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvXJ;

    @NonNull
    public final TextView tvZJleft;

    private ItemSetmealMeteringRefundProjectBinding(@NonNull LinearLayout rootView, @NonNull TextView tv111,
            @NonNull TextView tv222, @NonNull TextView tv333, @NonNull TextView tv444, @NonNull TextView tv4444,
            @NonNull TextView tv555, @NonNull TextView tv5555, @NonNull TextView tvAllPrice, @NonNull TextView tvName,
            @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvSYSL, @NonNull TextView tvTCNDJ,
            @NonNull TextView tvType, @NonNull TextView tvXJ, @NonNull TextView tvZJleft) {
        this.rootView = rootView;
        this.tv111 = tv111;
        this.tv222 = tv222;
        this.tv333 = tv333;
        this.tv444 = tv444;
        this.tv4444 = tv4444;
        this.tv555 = tv555;
        this.tv5555 = tv5555;
        this.tvAllPrice = tvAllPrice;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvSYSL = tvSYSL;
        this.tvTCNDJ = tvTCNDJ;
        this.tvType = tvType;
        this.tvXJ = tvXJ;
        this.tvZJleft = tvZJleft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. The root's layout_ attributes therefore produce no layout params,
     * and the root gets its container's defaults when it is added.
     */
    @NonNull
    public static ItemSetmealMeteringRefundProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is then called on it.
     */
    @NonNull
    public static ItemSetmealMeteringRefundProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so inflate returns the item root and
        // not the parent. The parent still supplies the type of layout params for that root.
        View root = inflater.inflate(R.layout.item_setmeal_metering_refund_project, parent, false);
        // Attaching after inflation has the same effect as attachToRoot true, while root keeps
        // pointing at the item view for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout holding all sixteen IDs. A missing ID throws
     * NullPointerException, and a root of another type throws ClassCastException.
     */
    @NonNull
    public static ItemSetmealMeteringRefundProjectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from this block means a lookup returned null. Control skips the return and
        // reaches the error lines with id set to the ID that failed; for instance a missing tvNum
        // leaves id equal to R.id.tvNum.
        missingId:
        {
            // Lookups run in field order, so when several views are missing only the first one in
            // this order is reported.
            id = R.id.tv111;
            TextView tv111 = rootView.findViewById(id);
            if (tv111 == null) {
                break missingId;
            }

            id = R.id.tv222;
            TextView tv222 = rootView.findViewById(id);
            if (tv222 == null) {
                break missingId;
            }

            id = R.id.tv333;
            TextView tv333 = rootView.findViewById(id);
            if (tv333 == null) {
                break missingId;
            }

            id = R.id.tv444;
            TextView tv444 = rootView.findViewById(id);
            if (tv444 == null) {
                break missingId;
            }

            id = R.id.tv4444;
            TextView tv4444 = rootView.findViewById(id);
            if (tv4444 == null) {
                break missingId;
            }

            id = R.id.tv555;
            TextView tv555 = rootView.findViewById(id);
            if (tv555 == null) {
                break missingId;
            }

            id = R.id.tv5555;
            TextView tv5555 = rootView.findViewById(id);
            if (tv5555 == null) {
                break missingId;
            }

            id = R.id.tvAllPrice;
            TextView tvAllPrice = rootView.findViewById(id);
            if (tvAllPrice == null) {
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

            id = R.id.tvSYSL;
            TextView tvSYSL = rootView.findViewById(id);
            if (tvSYSL == null) {
                break missingId;
            }

            id = R.id.tvTCNDJ;
            TextView tvTCNDJ = rootView.findViewById(id);
            if (tvTCNDJ == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tvXJ;
            TextView tvXJ = rootView.findViewById(id);
            if (tvXJ == null) {
                break missingId;
            }

            id = R.id.tvZJleft;
            TextView tvZJleft = rootView.findViewById(id);
            if (tvZJleft == null) {
                break missingId;
            }

            // All views were found by this point. The cast here is the last thing that can fail.
            return new ItemSetmealMeteringRefundProjectBinding((LinearLayout) rootView, tv111, tv222, tv333, tv444,
                    tv4444, tv555, tv5555, tvAllPrice, tvName, tvNum, tvPrice, tvSYSL, tvTCNDJ, tvType, tvXJ, tvZJleft);
        }
        // Builds a readable message from the failed ID. getResourceName throws
        // Resources.NotFoundException if these resources do not define the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
