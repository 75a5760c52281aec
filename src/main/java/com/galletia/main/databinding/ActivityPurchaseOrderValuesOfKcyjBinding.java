/*
 * Binds the activity_purchase_order_values_of_kcyj layout: a RelativeLayout root and nine required
 * children with the same IDs and types as the values binding in this package, including a
 * ViewPager, a FixedIndicatorView and a TemplateTitle. Calls flow from inflate to bind to the
 * private constructor. bind resolves each ID in field order and throws a NullPointerException with
 * the resource name of the first one not found, so a returned binding always has every field set.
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

public final class ActivityPurchaseOrderValuesOfKcyjBinding implements ViewBinding {
  /**
   * Kept private, and getRoot returns it with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and non-null, filled from the lookup of the ID of the same name in
   * bind.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titlePurchase;

  @NonNull
  public final TextView tvBC;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRK;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvv;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPurchaseOrderValuesOfKcyjBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBottom, @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull TemplateTitle titlePurchase, @NonNull TextView tvBC, @NonNull TextView tvPrice,
      @NonNull TextView tvRK, @NonNull TextView tvSave, @NonNull TextView tvv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titlePurchase = titlePurchase;
    this.tvBC = tvBC;
    this.tvPrice = tvPrice;
    this.tvRK = tvRK;
    this.tvSave = tvSave;
    this.tvv = tvv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the layout_ attributes on the layout's root are
   * ignored.
   */
  @NonNull
  public static ActivityPurchaseOrderValuesOfKcyjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseOrderValuesOfKcyjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here. Attaching is done separately below so that the
    // returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_purchase_order_values_of_kcyj, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout's RelativeLayout, and IDs are searched
   * through rootView and its descendants.
   */
  @NonNull
  public static ActivityPurchaseOrderValuesOfKcyjBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by ID.
    int id;
    // A break from any check skips the return and leaves id set to the ID that was not found.
    missingId: {
      id = R.id.rlBottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = (FixedIndicatorView) rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titlePurchase;
      TemplateTitle titlePurchase = (TemplateTitle) rootView.findViewById(id);
      if (titlePurchase == null) {
        break missingId;
      }

      id = R.id.tvBC;
      TextView tvBC = (TextView) rootView.findViewById(id);
      if (tvBC == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRK;
      TextView tvRK = (TextView) rootView.findViewById(id);
      if (tvRK == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvv;
      TextView tvv = (TextView) rootView.findViewById(id);
      if (tvv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The ViewPager lookup comes last, so it is reported only when every earlier view exists.
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPurchaseOrderValuesOfKcyjBinding((RelativeLayout) rootView, rlBottom,
          scrolledIndicatorView, titlePurchase, tvBC, tvPrice, tvRK, tvSave, tvv, viewPager);
    }
    // getResourceName resolves the failing ID to a package:id/entry string, e.g. one ending in
    // id/viewPager when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
