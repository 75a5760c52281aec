/*
 * Wraps the root of the activity_booking_management layout and its three required children: an
 * indicator strip, a title widget and a ViewPager. inflate creates the tree and calls bind, which
 * finds each child by ID and returns the binding only when all three exist.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

/**
 * 预约管理
 */
public final class ActivityBookingManagementBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FixedIndicatorView scrolledIndicatorView;
    @NonNull
    public final TemplateTitle titleMaintenance;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Callers cannot build this directly; bind is the only path, so the fields are set only after
     * every lookup has succeeded.
     */
    private ActivityBookingManagementBinding(@NonNull RelativeLayout rootView,
                                             @NonNull FixedIndicatorView scrolledIndicatorView,
                                             @NonNull TemplateTitle titleMaintenance,
                                             @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.scrolledIndicatorView = scrolledIndicatorView;
        this.titleMaintenance = titleMaintenance;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookingManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookingManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout parameters without being attached to; if attachToParent is true the
        // root is added next, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_booking_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookingManagementBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that a break carries the failing ID; if
        // titleMaintenance is absent the block exits there and viewPager is never searched.
        missingId:
        {
            id = R.id.scrolledIndicatorView;
            FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
            if (scrolledIndicatorView == null) {
                break missingId;
            }

            id = R.id.titleMaintenance;
            TemplateTitle titleMaintenance = rootView.findViewById(id);
            if (titleMaintenance == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the top element of the layout is a RelativeLayout; any other root
            // type raises ClassCastException here instead of the missing-view exception.
            return new ActivityBookingManagementBinding((RelativeLayout) rootView,
                    scrolledIndicatorView, titleMaintenance, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
