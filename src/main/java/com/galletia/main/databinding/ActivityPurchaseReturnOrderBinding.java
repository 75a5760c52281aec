/*
 * Binds the activity_purchase_return_order layout, whose root is a RelativeLayout, and keeps seven
 * views found under it as final fields: a RelativeLayout, a FixedIndicatorView, a TemplateTitle,
 * three TextViews and a ViewPager. Both inflate overloads end in bind, which looks up each id in
 * order. bind either builds the object with every view present or throws naming the first id it
 * did not find.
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

public final class ActivityPurchaseReturnOrderBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields below are never null once the object is built, since bind checks each lookup before
   * calling the constructor.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titlePurchase;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores its arguments, which bind has already checked.
   */
  private ActivityPurchaseReturnOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBottom, @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull TemplateTitle titlePurchase, @NonNull TextView tvPrice, @NonNull TextView tvSave,
      @NonNull TextView tvv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titlePurchase = titlePurchase;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
    this.tvv = tvv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so nothing is added to any view group and the
    // root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view returned is the layout root. Adding it to the parent is
    // left to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_return_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseReturnOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order. If tvSave is the first id not found, id is R.id.tvSave when the
    // block is left, and tvv and viewPager are never looked up.
    missingId: {
      id = R.id.rlBottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titlePurchase;
      TemplateTitle titlePurchase = rootView.findViewById(id);
      if (titlePurchase == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvv;
      TextView tvv = rootView.findViewById(id);
      if (tvv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Any root passed to bind must be a RelativeLayout, or this cast throws a
      // ClassCastException.
      return new ActivityPurchaseReturnOrderBinding((RelativeLayout) rootView, rlBottom,
          scrolledIndicatorView, titlePurchase, tvPrice, tvSave, tvv, viewPager);
    }
    // Turns the numeric id into its resource name, so in the example above the message names the
    // tvSave entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
