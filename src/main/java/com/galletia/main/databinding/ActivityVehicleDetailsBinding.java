/*
 * Holds references into the activity_vehicle_details layout: a LinearLayout root containing a
 * FixedIndicatorView, a TemplateTitle and a ViewPager. Callers either use one of the inflate
 * overloads, which both end in bind, or call bind directly on a tree that already exists. bind
 * returns a fully populated instance or throws.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityVehicleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleCommodity;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller and has already rejected any null view.
   */
  private ActivityVehicleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FixedIndicatorView scrolledIndicatorView, @NonNull TemplateTitle titleCommodity,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleCommodity = titleCommodity;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.activity_vehicle_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.scrolledIndicatorView;
      // Lookups run in this fixed order, so when several ids are absent only the earliest is
      // reported, starting with scrolledIndicatorView.
      FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleCommodity;
      TemplateTitle titleCommodity = rootView.findViewById(id);
      if (titleCommodity == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityVehicleDetailsBinding((LinearLayout) rootView, scrolledIndicatorView,
          titleCommodity, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
