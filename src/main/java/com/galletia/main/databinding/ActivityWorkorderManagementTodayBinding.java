/*
 * Wraps a layout whose root is a RelativeLayout and holds direct references to its indicator,
 * title and pager views. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required view by id in a fixed order and builds the binding only when all
 * three are found; otherwise it throws, naming the first id that was absent.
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
 * A view binding for {@link View}
 * instances generated from <code>R.layout.activity_workorder_management_today</code> or other {@literal layout}
 * configurations.
 * The binding object gives direct access to the view hierarchy without the use of
 * {@link android.view.View#findViewById(int)}.
 *
 * @see ActivityWorkorderManagementTodayBinding#inflate(LayoutInflater, ViewGroup, boolean)
 *
 * @see ActivityWorkorderManagementTodayBinding#inflate(LayoutInflater)
 */
public final class ActivityWorkorderManagementTodayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityWorkorderManagementTodayBinding(@NonNull RelativeLayout rootView,
      @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull TemplateTitle titleMaintenance, @NonNull ViewPager viewPager) {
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
  public static ActivityWorkorderManagementTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkorderManagementTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with false lets the root take layout parameters suited to the
    // parent, and leaves attaching to the next step; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_workorder_management_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkorderManagementTodayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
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

      // The cast requires the given view to be a RelativeLayout, as the layout's root is; any
      // other root type fails with a ClassCastException.
      return new ActivityWorkorderManagementTodayBinding((RelativeLayout) rootView,
          scrolledIndicatorView, titleMaintenance, viewPager);
    }
    // Example: with the indicator present but the title absent, id still holds
    // R.id.titleMaintenance here, so the message ends with a name of the form
    // package:id/titleMaintenance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
