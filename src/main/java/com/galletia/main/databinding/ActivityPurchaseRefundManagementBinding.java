/*
 * Binds the activity_purchase_refund_management layout, keeping a FixedIndicatorView, a
 * TemplateTitle and a ViewPager found under a LinearLayout root as final fields. Both inflate
 * overloads create the view tree and pass it to bind. bind looks up the three ids in order and
 * either builds the object or throws naming the first id it could not find.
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

public final class ActivityPurchaseRefundManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three public fields is non-null once constructed, because bind checks every lookup
   * before calling the constructor.
   */
  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleConstructionGroup;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPurchaseRefundManagementBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPurchaseRefundManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new root is not added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseRefundManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. The parent, if given, only
    // supplies layout params until the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_refund_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseRefundManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order is scrolledIndicatorView, titleConstructionGroup, viewPager. If only
    // viewPager is absent, id is R.id.viewPager when the block is left, and that resource name
    // appears in the exception.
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

      // The cast requires bind to have been given this layout's LinearLayout root; any other root
      // type throws a ClassCastException.
      return new ActivityPurchaseRefundManagementBinding((LinearLayout) rootView,
          scrolledIndicatorView, titleConstructionGroup, viewPager);
    }
    // Converts the numeric id into its resource name, so the message identifies the missing view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
