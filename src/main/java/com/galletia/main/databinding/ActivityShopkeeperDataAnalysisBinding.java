/*
 * Binds the layout activity_shopkeeper_data_analysis, whose root is a RelativeLayout, to
 * references for a FixedIndicatorView, a TemplateTitle and a ViewPager. inflate creates the tree
 * and passes it to bind, which finds the three children by id in that order and returns the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * id not found.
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

public final class ActivityShopkeeperDataAnalysisBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, which is cast to RelativeLayout, so the layout root has to
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleShopkeeperDataAnalysis;

  @NonNull
  public final ViewPager viewPager;

  private ActivityShopkeeperDataAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull TemplateTitle titleShopkeeperDataAnalysis, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleShopkeeperDataAnalysis = titleShopkeeperDataAnalysis;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopkeeperDataAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopkeeperDataAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the result is always this layout's root; a supplied parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_shopkeeper_data_analysis, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopkeeperDataAnalysisBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleShopkeeperDataAnalysis;
      TemplateTitle titleShopkeeperDataAnalysis = rootView.findViewById(id);
      if (titleShopkeeperDataAnalysis == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityShopkeeperDataAnalysisBinding((RelativeLayout) rootView,
          scrolledIndicatorView, titleShopkeeperDataAnalysis, viewPager);
    }
    // id here is whichever lookup failed, because each failing check breaks out right after
    // setting it; getResourceName gives its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
