/*
 * Binds the order management layout, whose root is a RelativeLayout holding a FixedIndicatorView,
 * a TemplateTitle and a ViewPager. Callers either inflate the layout or pass an existing root to
 * bind. bind fetches the three children by ID and either builds the binding or throws an exception
 * naming the first one absent.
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

public final class ActivityOrderManagementBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the passed root to that type, and getRoot returns it
   * with the same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOrderManagementBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; when attachToParent is true it is
    // added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.activity_order_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set ahead of each lookup, so a null result that breaks out of this block leaves the
    // missing view's ID for the message. Checks run in the order scrolledIndicatorView,
    // titleMaintenance, viewPager and stop at the first failure.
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

      // Requires a RelativeLayout root; otherwise the cast throws ClassCastException.
      return new ActivityOrderManagementBinding((RelativeLayout) rootView, scrolledIndicatorView,
          titleMaintenance, viewPager);
    }
    // Converts id to its resource name so the exception identifies the missing entry rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
