/*
 * Holds typed references to the views of the activity_integral_exchange layout: a RelativeLayout
 * root with three EditText inputs, the LinearLayout llCarType, a bottom RelativeLayout, a
 * TemplateTitle and seven TextViews. Either inflate overload inflates without attaching, adds the
 * root to the parent only when asked, and hands it to bind. bind looks up all thirteen ids in a
 * fixed order and throws on the first missing one. Otherwise it passes the views to the private
 * constructor, so every public field of a returned instance is non-null.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityIntegralExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtBZ;

  @NonNull
  public final EditText edtDHSL;

  @NonNull
  public final EditText edtSJHM;

  /**
   * llCarType is the only LinearLayout here. Like the other views it is found by id under the
   * root, so moving it within the layout does not affect binding.
   */
  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final RelativeLayout rrBottom;

  @NonNull
  public final TemplateTitle titleIntegralExchange;

  @NonNull
  public final TextView tvDHHJF;

  @NonNull
  public final TextView tvDHJF;

  @NonNull
  public final TextView tvDHLP;

  @NonNull
  public final TextView tvDQJF;

  @NonNull
  public final TextView tvJSR;

  @NonNull
  public final TextView tvKHXM;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind. The parameter order must match bind's return
   * arguments, since the seven TextViews share a type and a swap would compile and mislabel views.
   */
  private ActivityIntegralExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtBZ, @NonNull EditText edtDHSL, @NonNull EditText edtSJHM,
      @NonNull LinearLayout llCarType, @NonNull RelativeLayout rrBottom,
      @NonNull TemplateTitle titleIntegralExchange, @NonNull TextView tvDHHJF,
      @NonNull TextView tvDHJF, @NonNull TextView tvDHLP, @NonNull TextView tvDQJF,
      @NonNull TextView tvJSR, @NonNull TextView tvKHXM, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtBZ = edtBZ;
    this.edtDHSL = edtDHSL;
    this.edtSJHM = edtSJHM;
    this.llCarType = llCarType;
    this.rrBottom = rrBottom;
    this.titleIntegralExchange = titleIntegralExchange;
    this.tvDHHJF = tvDHHJF;
    this.tvDHJF = tvDHJF;
    this.tvDHLP = tvDHLP;
    this.tvDQJF = tvDQJF;
    this.tvJSR = tvJSR;
    this.tvKHXM = tvKHXM;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent, while passing
    // parent still gives the root layout params suited to that parent's type.
    View root = inflater.inflate(R.layout.activity_integral_exchange, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralExchangeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // For example, if all three EditText lookups succeed but llCarType is absent, the break leaves
    // the llCarType id in id, and the remaining nine ids are never looked up.
    missingId: {
      id = R.id.edtBZ;
      EditText edtBZ = rootView.findViewById(id);
      if (edtBZ == null) {
        break missingId;
      }

      id = R.id.edtDHSL;
      EditText edtDHSL = rootView.findViewById(id);
      if (edtDHSL == null) {
        break missingId;
      }

      id = R.id.edtSJHM;
      EditText edtSJHM = rootView.findViewById(id);
      if (edtSJHM == null) {
        break missingId;
      }

      id = R.id.llCarType;
      LinearLayout llCarType = rootView.findViewById(id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.rrBottom;
      RelativeLayout rrBottom = rootView.findViewById(id);
      if (rrBottom == null) {
        break missingId;
      }

      id = R.id.titleIntegralExchange;
      TemplateTitle titleIntegralExchange = rootView.findViewById(id);
      if (titleIntegralExchange == null) {
        break missingId;
      }

      id = R.id.tvDHHJF;
      TextView tvDHHJF = rootView.findViewById(id);
      if (tvDHHJF == null) {
        break missingId;
      }

      id = R.id.tvDHJF;
      TextView tvDHJF = rootView.findViewById(id);
      if (tvDHJF == null) {
        break missingId;
      }

      id = R.id.tvDHLP;
      TextView tvDHLP = rootView.findViewById(id);
      if (tvDHLP == null) {
        break missingId;
      }

      id = R.id.tvDQJF;
      TextView tvDQJF = rootView.findViewById(id);
      if (tvDQJF == null) {
        break missingId;
      }

      id = R.id.tvJSR;
      TextView tvJSR = rootView.findViewById(id);
      if (tvJSR == null) {
        break missingId;
      }

      id = R.id.tvKHXM;
      TextView tvKHXM = rootView.findViewById(id);
      if (tvKHXM == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityIntegralExchangeBinding((RelativeLayout) rootView, edtBZ, edtDHSL, edtSJHM,
          llCarType, rrBottom, titleIntegralExchange, tvDHHJF, tvDHJF, tvDHLP, tvDQJF, tvJSR,
          tvKHXM, tvSave);
    }
    // Converts the numeric id into a readable resource name for the message. The exception that
    // follows means a partly filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
