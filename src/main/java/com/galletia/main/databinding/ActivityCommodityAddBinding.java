/*
 * Binds the activity_commodity_add layout to typed fields: a bottom bar, an indicator view, a
 * title widget, a save text view and a ViewPager, all under a RelativeLayout root. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up the five ids in order and
 * builds the instance only when all of them resolve.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityCommodityAddBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up by R.id.rrbottom. It is a RelativeLayout, so the cast in bind fails with
     * ClassCastException if the layout uses another container type for this id.
     */
    @NonNull
    public final RelativeLayout rrbottom;

    @NonNull
    public final FixedIndicatorView scrolledIndicatorView;

    @NonNull
    public final TemplateTitle titleStoredValue;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so bind is the only producer of instances, and bind passes in only views it has
     * found non-null.
     */
    private ActivityCommodityAddBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rrbottom,
            @NonNull FixedIndicatorView scrolledIndicatorView, @NonNull TemplateTitle titleStoredValue,
            @NonNull TextView tvSave, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.rrbottom = rrbottom;
        this.scrolledIndicatorView = scrolledIndicatorView;
        this.titleStoredValue = titleStoredValue;
        this.tvSave = tvSave;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommodityAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommodityAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, when given, supplies the root's layout parameters. Attaching is done in the step
        // below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_commodity_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view leaves the root already added to
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityCommodityAddBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported in the exception.
        int id;
        missingId: {
            // id always holds the id of the lookup in progress, so a break reports exactly the
            // view that was absent. The lookups run in this order, and only the first missing one
            // is named.
            id = R.id.rrbottom;
            RelativeLayout rrbottom = (RelativeLayout) rootView.findViewById(id);
            if (rrbottom == null) {
                break missingId;
            }

            id = R.id.scrolledIndicatorView;
            FixedIndicatorView scrolledIndicatorView = (FixedIndicatorView) rootView.findViewById(id);
            if (scrolledIndicatorView == null) {
                break missingId;
            }

            id = R.id.titleStoredValue;
            TemplateTitle titleStoredValue = (TemplateTitle) rootView.findViewById(id);
            if (titleStoredValue == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = (TextView) rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast makes bind reject a root that is not a RelativeLayout, even when all five
            // children are present.
            return new ActivityCommodityAddBinding((RelativeLayout) rootView, rrbottom, scrolledIndicatorView,
                    titleStoredValue, tvSave, viewPager);
        }
        // getResourceName expands the integer id to its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
