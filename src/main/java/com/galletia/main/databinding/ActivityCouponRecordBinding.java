/*
 * Binds the coupon record screen's layout, whose root is a LinearLayout, to four typed view
 * references. inflate expands the layout and hands the root to bind. bind looks up each child id
 * and builds the binding only when all four views are present, and it throws otherwise.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityCouponRecordBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view object that was passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TemplateTitle titleCouponRecord;

    /**
     * Private because bind is the only caller, so an instance never holds a null view.
     */
    private ActivityCouponRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TemplateTitle titleCouponRecord) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleCouponRecord = titleCouponRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCouponRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's own layout_ attributes are not turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. attachToRoot is false and attaching happens
        // explicitly, so a null parent combined with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.activity_coupon_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCouponRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the id just tried. For example, a
        // layout without titleCouponRecord passes the first three checks and leaves id equal to
        // R.id.titleCouponRecord.
        missingId: {
            id = R.id.emptyView;
            TextView emptyView = (TextView) rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.titleCouponRecord;
            TemplateTitle titleCouponRecord = (TemplateTitle) rootView.findViewById(id);
            if (titleCouponRecord == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout throws ClassCastException if bind received
            // another view type.
            return new ActivityCouponRecordBinding((LinearLayout) rootView, emptyView, recyclerView,
                    swipeRefreshLayout, titleCouponRecord);
        }
        // The exception message reports the id by its resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
