/*
 * Binds the coupon management screen's layout to typed view references: inflate expands the layout
 * resource, and bind looks up ten descendant views by id under the root. A private constructor
 * stores those views in final fields. Both inflate overloads end in bind, so the same lookups run
 * whether the caller inflates here or passes in an already inflated root. A binding is returned
 * only when every lookup succeeds; otherwise bind throws, so code holding an instance can read any
 * public field without a null check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ActivityCouponManagementBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which is the one method ViewBinding requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below holds the descendant that bind found under the matching id, and it
     * was checked to be non-null before the constructor ran.
     */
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
    public final RelativeLayout rlTop;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final LinearLayout titleBack;

    @NonNull
    public final TextView txtBack;

    @NonNull
    public final TextView txtMore;

    /**
     * The constructor is private, so bind is the only way to build an instance, and that is what
     * guarantees every field holds a view that was found.
     */
    private ActivityCouponManagementBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
            @NonNull ImageView imgMore, @NonNull LinearLayout llIssueCoupons, @NonNull LinearLayout llScreen,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout titleBack,
            @NonNull TextView txtBack, @NonNull TextView txtMore) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.imgMore = imgMore;
        this.llIssueCoupons = llIssueCoupons;
        this.llScreen = llScreen;
        this.recyclerView = recyclerView;
        this.rlTop = rlTop;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBack = titleBack;
        this.txtBack = txtBack;
        this.txtMore = txtMore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCouponManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the layout_
        // attributes on the root element in the XML are not applied until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params.
        // attachToRoot stays false and attaching is done explicitly below, so parent must be
        // non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_coupon_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCouponManagementBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the first view that was not
        // found.
        int id;
        // findViewById searches the root and its descendants, and the lookups run in a fixed
        // order. The first null breaks out of the labeled block; for example, if emptyView is
        // found but img_more is not, the block exits at the second check with id set to
        // R.id.img_more.
        missingId: {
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

            id = R.id.rlTop;
            RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
            if (rlTop == null) {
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

            // This line is reached only when all ten views were found. The cast of the root to
            // RelativeLayout throws ClassCastException if bind was given a view of another type.
            return new ActivityCouponManagementBinding((RelativeLayout) rootView, emptyView, imgMore,
                    llIssueCoupons, llScreen, recyclerView, rlTop, swipeRefreshLayout, titleBack, txtBack,
                    txtMore);
        }
        // Turns the numeric id into its full resource name, in the package:id/name form, so the
        // exception message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
