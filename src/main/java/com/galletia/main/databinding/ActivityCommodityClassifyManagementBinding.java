/*
 * Binds the activity_commodity_classify_management layout, a LinearLayout root holding a list, its
 * refresh container, an empty-state text and header views, to typed fields. The inflate overloads
 * inflate the layout and end in bind. bind looks up eight ids in a fixed order, throws at the
 * first one missing, and otherwise returns an instance with every field set.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ActivityCommodityClassifyManagementBinding implements ViewBinding {
    /**
     * The root here is a LinearLayout, unlike the RelativeLayout roots in several other bindings.
     * getRoot returns it with that type, and bind casts to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final LinearLayout llScreen;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Looked up by R.id.title_back. The field name is the camel-case form of that id, and txtBack
     * likewise comes from txt_back.
     */
    @NonNull
    public final LinearLayout titleBack;

    @NonNull
    public final TextView tvAddCommodity;

    @NonNull
    public final TextView txtBack;

    /**
     * Arguments are positional, so bind must pass them in this exact order. Several share the
     * TextView or LinearLayout type, so a swap would still compile.
     */
    private ActivityCommodityClassifyManagementBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
            @NonNull LinearLayout llScreen, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout titleBack,
            @NonNull TextView tvAddCommodity, @NonNull TextView txtBack) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.llScreen = llScreen;
        this.recyclerView = recyclerView;
        this.rlTop = rlTop;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBack = titleBack;
        this.tvAddCommodity = tvAddCommodity;
        this.txtBack = txtBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommodityClassifyManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommodityClassifyManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent shape the root's layout
        // parameters. When attachToParent is true, parent must be non-null, or the addView call
        // below throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_commodity_classify_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attachment has already happened by this point, so a failure inside bind still leaves
        // the root inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCommodityClassifyManagementBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported in the exception.
        int id;
        missingId: {
            // id is reassigned before every lookup, so a break leaves it naming the view that came
            // back null. With both emptyView and txtBack missing, for example, only the emptyView
            // id is reported.
            id = R.id.emptyView;
            // A view that has this id but is not a TextView makes the cast throw
            // ClassCastException before the null check.
            TextView emptyView = (TextView) rootView.findViewById(id);
            if (emptyView == null) {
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

            id = R.id.tvAddCommodity;
            TextView tvAddCommodity = (TextView) rootView.findViewById(id);
            if (tvAddCommodity == null) {
                break missingId;
            }

            id = R.id.txt_back;
            TextView txtBack = (TextView) rootView.findViewById(id);
            if (txtBack == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout means a layout with a different root type fails
            // here with ClassCastException, after all eight lookups have succeeded.
            return new ActivityCommodityClassifyManagementBinding((LinearLayout) rootView, emptyView, llScreen,
                    recyclerView, rlTop, swipeRefreshLayout, titleBack, tvAddCommodity, txtBack);
        }
        // getResourceName turns the integer id into its package:type/entry name. That is the text
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
