/*
 * Wraps the inflated activity_integral_exchange_rule layout, holding its root RelativeLayout and
 * five required children: an EditText, a nested RelativeLayout, a TemplateTitle and two TextViews.
 * Callers reach bind either through an inflate overload, which builds the tree first, or directly
 * with a tree they already have. bind resolves every child by id before constructing, so the
 * private constructor only ever receives non-null views and the public fields never change
 * afterwards.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityIntegralExchangeRuleBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so the layout's top element must be a
   * RelativeLayout; getRoot hands back this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtMoeny;

  @NonNull
  public final RelativeLayout rrBottom;

  @NonNull
  public final TemplateTitle titleIntegralExchangeRule;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSave;

  private ActivityIntegralExchangeRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtMoeny, @NonNull RelativeLayout rrBottom,
      @NonNull TemplateTitle titleIntegralExchangeRule, @NonNull TextView tv1,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtMoeny = edtMoeny;
    this.rrBottom = rrBottom;
    this.titleIntegralExchangeRule = titleIntegralExchangeRule;
    this.tv1 = tv1;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralExchangeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralExchangeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root instead of the parent;
    // parent, if given, is used only for layout params here. The explicit addView then attaches
    // it, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_integral_exchange_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralExchangeRuleBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    // Each step overwrites id before its lookup, so on a break id names the first view not found;
    // e.g. with edtMoeny present but rrBottom missing, the error reports R.id.rrBottom and later
    // ids are never checked.
    missingId: {
      id = R.id.edtMoeny;
      EditText edtMoeny = rootView.findViewById(id);
      if (edtMoeny == null) {
        break missingId;
      }

      id = R.id.rrBottom;
      RelativeLayout rrBottom = rootView.findViewById(id);
      if (rrBottom == null) {
        break missingId;
      }

      id = R.id.titleIntegralExchangeRule;
      TemplateTitle titleIntegralExchangeRule = rootView.findViewById(id);
      if (titleIntegralExchangeRule == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityIntegralExchangeRuleBinding((RelativeLayout) rootView, edtMoeny, rrBottom,
          titleIntegralExchangeRule, tv1, tvSave);
    }
    // The resource name, not the raw integer, goes into the message to make the missing view
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
