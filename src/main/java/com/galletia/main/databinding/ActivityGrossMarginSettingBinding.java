/*
 * Holds typed references to the views of the activity_gross_margin_setting layout: a
 * FixedIndicatorView, a TemplateTitle and a ViewPager, all under a RelativeLayout root. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each required child by
 * id and throws as soon as one is absent, so a returned binding always has every field set.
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

public final class ActivityGrossMarginSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleStoredValue;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGrossMarginSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FixedIndicatorView scrolledIndicatorView, @NonNull TemplateTitle titleStoredValue,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleStoredValue = titleStoredValue;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrossMarginSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and is never
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrossMarginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a non-null parent only supplies layout
    // params. Attaching happens in the addView call below, so attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_gross_margin_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrossMarginSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are tried in this fixed order, so when several views are absent the message names the
      // earliest one: a tree lacking both titleStoredValue and viewPager reports titleStoredValue.
      id = R.id.scrolledIndicatorView;
      // findViewById searches rootView and its descendants. A view that has this id but a
      // different type raises ClassCastException on assignment instead of reaching the missing-id
      // path.
      FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleStoredValue;
      TemplateTitle titleStoredValue = rootView.findViewById(id);
      if (titleStoredValue == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityGrossMarginSettingBinding((RelativeLayout) rootView, scrolledIndicatorView,
          titleStoredValue, viewPager);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
