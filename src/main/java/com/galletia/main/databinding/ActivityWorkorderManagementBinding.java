/*
 * Binds the activity_workorder_management layout, whose root is a RelativeLayout holding a
 * FixedIndicatorView, a TemplateTitle and a ViewPager. Both inflate overloads inflate the layout
 * without attaching it, attach it on request, and then call bind. bind resolves the three ids in
 * order and throws on the first one that is absent.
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

public final class ActivityWorkorderManagementBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot gives callers RelativeLayout methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private ActivityWorkorderManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull FixedIndicatorView scrolledIndicatorView, @NonNull TemplateTitle titleMaintenance,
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
  public static ActivityWorkorderManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkorderManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs, while
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_workorder_management, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkorderManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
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

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException.
      return new ActivityWorkorderManagementBinding((RelativeLayout) rootView, scrolledIndicatorView,
          titleMaintenance, viewPager);
    }
    // With titleMaintenance absent, scrolledIndicatorView has already been found and id ends at
    // R.id.titleMaintenance, whose full name the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
