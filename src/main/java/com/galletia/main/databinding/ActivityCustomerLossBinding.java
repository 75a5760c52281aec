/*
 * Binds the customer loss screen's layout to fifteen typed view references under a RelativeLayout
 * root. inflate expands the layout resource and passes the root to bind. bind looks up every
 * required id in a fixed order, and only when all of them resolve does the private constructor
 * store them. A single missing view makes bind throw, so a returned binding never has a null
 * field, and callers can wire listeners on any field directly.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ActivityCustomerLossBinding implements ViewBinding {
    /**
     * The same object passed to bind, cast to RelativeLayout, and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is the descendant found under the id of the same name; the id names
     * sometimes differ in spelling, such as img_more for imgMore and title_back for titleBack.
     */
    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final LinearLayout llIssueCoupons;

    @NonNull
    public final LinearLayout llScreen;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlbottomChoose;

    @NonNull
    public final RelativeLayout rltop;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final LinearLayout titleBack;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvvv1;

    @NonNull
    public final TextView txtBack;

    @NonNull
    public final TextView txtMore;

    /**
     * Private so that instances come only from bind, after all fifteen lookups have passed their
     * null checks.
     */
    private ActivityCustomerLossBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbSelectAll, @NonNull TextView emptyView, @NonNull ImageView imgMore,
            @NonNull LinearLayout llIssueCoupons, @NonNull LinearLayout llScreen,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlbottomChoose,
            @NonNull RelativeLayout rltop, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull LinearLayout titleBack, @NonNull TextView tvCancel, @NonNull TextView tvSave,
            @NonNull TextView tvvv1, @NonNull TextView txtBack, @NonNull TextView txtMore) {
        this.rootView = rootView;
        this.cbSelectAll = cbSelectAll;
        this.emptyView = emptyView;
        this.imgMore = imgMore;
        this.llIssueCoupons = llIssueCoupons;
        this.llScreen = llScreen;
        this.recyclerView = recyclerView;
        this.rlbottomChoose = rlbottomChoose;
        this.rltop = rltop;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBack = titleBack;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.tvvv1 = tvvv1;
        this.txtBack = txtBack;
        this.txtMore = txtMore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerLossBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout_ attributes from the XML
        // are not applied at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerLossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. The parent only provides
        // layout params, and attaching is done with addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_customer_loss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Sharing bind means views inflated here are checked exactly like a root the caller
        // inflated elsewhere.
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerLossBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, after a break, it holds the id of the view that was
        // not found.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the
        // exception. Only the first miss is reported: if tvvv1 is absent, the first twelve checks
        // pass, id is left at R.id.tvvv1, and txt_back and txt_more are never looked up.
        missingId: {
            // The checks follow the constructor's parameter order, starting with the checkbox.
            id = R.id.cbSelectAll;
            CheckBox cbSelectAll = (CheckBox) rootView.findViewById(id);
            if (cbSelectAll == null) {
                break missingId;
            }

            id = R.id.emptyView;
            TextView emptyView = (TextView) rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.img_more;
            ImageView imgMore = (ImageView) rootView.findViewById(id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.llIssueCoupons;
            LinearLayout llIssueCoupons = (LinearLayout) rootView.findViewById(id);
            if (llIssueCoupons == null) {
                break missingId;
            }

            id = R.id.llScreen;
            LinearLayout llScreen = (LinearLayout) rootView.findViewById(id);
            if (llScreen == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlbottomChoose;
            RelativeLayout rlbottomChoose = (RelativeLayout) rootView.findViewById(id);
            if (rlbottomChoose == null) {
                break missingId;
            }

            id = R.id.rltop;
            RelativeLayout rltop = (RelativeLayout) rootView.findViewById(id);
            if (rltop == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.title_back;
            LinearLayout titleBack = (LinearLayout) rootView.findViewById(id);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = (TextView) rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvvv1;
            TextView tvvv1 = (TextView) rootView.findViewById(id);
            if (tvvv1 == null) {
                break missingId;
            }

            id = R.id.txt_back;
            TextView txtBack = (TextView) rootView.findViewById(id);
            if (txtBack == null) {
                break missingId;
            }

            id = R.id.txt_more;
            TextView txtMore = (TextView) rootView.findViewById(id);
            if (txtMore == null) {
                break missingId;
            }

            // Reached only when all fifteen views were found. The cast of the root to
            // RelativeLayout throws ClassCastException if bind was given a root of another type.
            return new ActivityCustomerLossBinding((RelativeLayout) rootView, cbSelectAll, emptyView,
                    imgMore, llIssueCoupons, llScreen, recyclerView, rlbottomChoose, rltop,
                    swipeRefreshLayout, titleBack, tvCancel, tvSave, tvvv1, txtBack, txtMore);
        }
        // Converts the numeric id to its package:id/name resource name for the message, so the
        // failure points at the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
