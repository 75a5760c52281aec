/*
 * Binds the activity_insurance_sales_billing layout to final fields under a RelativeLayout root: a
 * RelativeLayout, a FixedIndicatorView, a TemplateTitle, five TextViews and a ViewPager. inflate
 * builds the tree, adds it to a parent if asked, and calls bind. bind resolves the nine required
 * children in declaration order and returns a fully populated binding, or throws naming the first
 * absent id.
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

public final class ActivityInsuranceSalesBillingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlbottom;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final TextView tvBC;

  @NonNull
  public final TextView tvHJJE;

  @NonNull
  public final TextView tvSH;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   * Several adjacent parameters are TextViews, so argument order alone decides which view lands in
   * which field.
   */
  private ActivityInsuranceSalesBillingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlbottom, @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull TemplateTitle titleMaintenance, @NonNull TextView tvBC, @NonNull TextView tvHJJE,
      @NonNull TextView tvSH, @NonNull TextView tvSave, @NonNull TextView tvv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rlbottom = rlbottom;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleMaintenance = titleMaintenance;
    this.tvBC = tvBC;
    this.tvHJJE = tvHJJE;
    this.tvSH = tvSH;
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
  public static ActivityInsuranceSalesBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no parent-derived layout params. Attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceSalesBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means the parent only supplies layout params. The addView call
    // below does the attaching, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_insurance_sales_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceSalesBillingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so the break leaves id at the failing entry. If tvHJJE is
      // absent but everything before it resolves, the message names tvHJJE and the later views are
      // never looked up.
      id = R.id.rlbottom;
      // findViewById also matches rootView itself. If the root carried this id, this field would
      // point at the root rather than at an inner layout.
      RelativeLayout rlbottom = rootView.findViewById(id);
      if (rlbottom == null) {
        break missingId;
      }

      id = R.id.scrolledIndicatorView;
      // A view with this id but of a different type raises ClassCastException on assignment
      // instead of reaching the missing-id path.
      FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tvBC;
      TextView tvBC = rootView.findViewById(id);
      if (tvBC == null) {
        break missingId;
      }

      id = R.id.tvHJJE;
      TextView tvHJJE = rootView.findViewById(id);
      if (tvHJJE == null) {
        break missingId;
      }

      id = R.id.tvSH;
      TextView tvSH = rootView.findViewById(id);
      if (tvSH == null) {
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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout. Nine
      // lookups must succeed before this point is reached.
      return new ActivityInsuranceSalesBillingBinding((RelativeLayout) rootView, rlbottom,
          scrolledIndicatorView, titleMaintenance, tvBC, tvHJJE, tvSH, tvSave, tvv, viewPager);
    }
    // Converts the int id to its resource name for the exception text. An id unknown to these
    // resources would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
