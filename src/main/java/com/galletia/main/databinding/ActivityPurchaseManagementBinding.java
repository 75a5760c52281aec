/*
 * Binds the activity_purchase_management layout, which places a FixedIndicatorView, a
 * TemplateTitle and a ViewPager under a LinearLayout root. The inflate overloads create that tree
 * and call bind. bind finds the three views by id and keeps them in final fields. A missing view
 * stops binding with a NullPointerException naming its id.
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

public final class ActivityPurchaseManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleConstructionGroup;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind, after each of the three views has been found.
   */
  private ActivityPurchaseManagementBinding(@NonNull LinearLayout rootView,
      @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull TemplateTitle titleConstructionGroup, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleConstructionGroup = titleConstructionGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. Attachment happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseManagementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // With the views found in this order, a layout lacking both the title and the ViewPager is
    // reported as missing titleConstructionGroup, since that lookup fails first.
    missingId: {
      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleConstructionGroup;
      TemplateTitle titleConstructionGroup = rootView.findViewById(id);
      if (titleConstructionGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with a ClassCastException.
      return new ActivityPurchaseManagementBinding((LinearLayout) rootView, scrolledIndicatorView,
          titleConstructionGroup, viewPager);
    }
    // id is left at the failed lookup's value and is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
