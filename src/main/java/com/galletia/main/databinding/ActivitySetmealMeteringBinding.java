/*
 * Binds the activity_setmeal_metering layout: inflate builds the view tree, and bind resolves five
 * child views by id into final fields, throwing on the first one that is absent. Among these
 * fields are a FixedIndicatorView and a ViewPager; the binding connects none of the views to each
 * other and keeps no state beyond these references.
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

public final class ActivitySetmealMeteringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Reachable only from bind, after all five lookups have succeeded.
   */
  private ActivitySetmealMeteringBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rrbottom, @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull TemplateTitle titleStoredValue, @NonNull TextView tvSave,
      @NonNull ViewPager viewPager) {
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
  public static ActivitySetmealMeteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetmealMeteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setmeal_metering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetmealMeteringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that view's id, so
    // the views after it are never looked up.
    missingId: {
      id = R.id.rrbottom;
      RelativeLayout rrbottom = rootView.findViewById(id);
      if (rrbottom == null) {
        break missingId;
      }

      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleStoredValue;
      TemplateTitle titleStoredValue = rootView.findViewById(id);
      if (titleStoredValue == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySetmealMeteringBinding((RelativeLayout) rootView, rrbottom,
          scrolledIndicatorView, titleStoredValue, tvSave, viewPager);
    }
    // Example: a layout that lacks viewPager passes the first four checks, leaves id at
    // R.id.viewPager, and the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
