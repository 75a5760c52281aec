/*
 * Holds typed references to the empty-state text, list, pull-to-refresh container and title of the
 * activity_setmeal_metering_refund_record layout, under a LinearLayout root. inflate builds the
 * layout and passes it to bind. bind looks up the four views in a fixed order and either
 * constructs the binding or throws an exception naming the first missing id. Fields are final and
 * set once, so the references stay fixed for the life of the binding.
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

public final class ActivitySetmealMeteringRefundRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as AndroidX SwipeRefreshLayout, so the layout must use that class or a subclass for
     * this id.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TemplateTitle titleRefundRecord;

    private ActivitySetmealMeteringRefundRecordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TemplateTitle titleRefundRecord) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleRefundRecord = titleRefundRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetmealMeteringRefundRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetmealMeteringRefundRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached manually after inflating, so the layout root, not the parent, is
        // returned; attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_setmeal_metering_refund_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetmealMeteringRefundRecordBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Each failed lookup breaks out of this block with id still set to the view being sought,
        // which the code after the block reports.
        missingId: {
            id = R.id.emptyView;
            // findViewById searches rootView and its descendants; a match of another class throws
            // ClassCastException rather than the missing-view error.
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

            id = R.id.titleRefundRecord;
            TemplateTitle titleRefundRecord = (TemplateTitle) rootView.findViewById(id);
            if (titleRefundRecord == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a LinearLayout.
            return new ActivitySetmealMeteringRefundRecordBinding((LinearLayout) rootView, emptyView,
                    recyclerView, swipeRefreshLayout, titleRefundRecord);
        }
        // Example: if only titleRefundRecord is absent, the first three lookups pass, id holds the
        // titleRefundRecord id, and the message ends with its full package:id/titleRefundRecord
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
