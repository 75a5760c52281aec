/*
 * Inflates the activity_purchase_order_values layout, whose root is a RelativeLayout, and exposes
 * its nine required child views as typed final fields. Among them are a ViewPager and a
 * FixedIndicatorView from the shizhefei indicator library. Either inflate overload leads to bind,
 * which finds each child by ID in field order and builds the binding only when all are present.
 * Otherwise bind throws a NullPointerException naming the first missing ID.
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

public final class ActivityPurchaseOrderValuesBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a RelativeLayout. bind requires the tree it is
   * handed to have that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Reachable only through bind, which has already confirmed that each argument is non-null.
   */
  private ActivityPurchaseOrderValuesBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ActivityPurchaseOrderValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, so parent must be
   * non-null in that case. With false, parent only supplies LayoutParams.
   */
  @NonNull
  public static ActivityPurchaseOrderValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent, which bind and its
    // cast depend on.
    View root = inflater.inflate(R.layout.activity_purchase_order_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseOrderValuesBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by ID.
    int id;
    // Any break jumps past the return and leaves id at the lookup that failed.
    missingId: {
      id = R.id.rlBottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.scrolledIndicatorView;
      // A view with this ID that is not a FixedIndicatorView fails the cast with
      // ClassCastException instead of reaching the missing-ID report.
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
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine views were found. rootView is cast to RelativeLayout here, so a
      // root of another type throws.
      return new ActivityPurchaseOrderValuesBinding((RelativeLayout) rootView, rlBottom,
          scrolledIndicatorView, titlePurchase, tvBC, tvPrice, tvRK, tvSave, tvv, viewPager);
    }
    // For example, if tvSave is absent, id holds R.id.tvSave and the message ends with id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
