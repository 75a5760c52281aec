/*
 * Holds typed references to the views of the activity_integral_change layout: a RelativeLayout
 * root with three EditText inputs, a bottom RelativeLayout, a TemplateTitle and five TextViews.
 * The inflate overloads inflate without attaching, attach to the parent on request, then call
 * bind. bind looks up the ten ids in order, throws on the first missing one, and otherwise builds
 * the instance through the private constructor. Fields are set once, so the binding is a fixed
 * snapshot of the views found at bind time.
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

public final class ActivityIntegralChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The EditText fields are exposed directly; this class only holds references, so reading or
   * checking their text is left to the caller.
   */
  @NonNull
  public final EditText edtBZ;

  @NonNull
  public final EditText edtSJHM;

  @NonNull
  public final EditText edtTZHJF;

  @NonNull
  public final RelativeLayout rrBottom;

  @NonNull
  public final TemplateTitle titleIntegralExchange;

  @NonNull
  public final TextView tvJFBD;

  @NonNull
  public final TextView tvJSR;

  @NonNull
  public final TextView tvKHXM;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvYJF;

  /**
   * Private, so instances exist only through bind. The eleven parameters must stay in the same
   * order as the arguments at the end of bind, because the five TextViews would swap silently if
   * reordered.
   */
  private ActivityIntegralChangeBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtBZ,
      @NonNull EditText edtSJHM, @NonNull EditText edtTZHJF, @NonNull RelativeLayout rrBottom,
      @NonNull TemplateTitle titleIntegralExchange, @NonNull TextView tvJFBD,
      @NonNull TextView tvJSR, @NonNull TextView tvKHXM, @NonNull TextView tvSave,
      @NonNull TextView tvYJF) {
    this.rootView = rootView;
    this.edtBZ = edtBZ;
    this.edtSJHM = edtSJHM;
    this.edtTZHJF = edtTZHJF;
    this.rrBottom = rrBottom;
    this.titleIntegralExchange = titleIntegralExchange;
    this.tvJFBD = tvJFBD;
    this.tvJSR = tvJSR;
    this.tvKHXM = tvKHXM;
    this.tvSave = tvSave;
    this.tvYJF = tvYJF;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true. The inflater still receives parent so
   * the root's layout params suit that parent.
   */
  @NonNull
  public static ActivityIntegralChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_integral_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralChangeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edtBZ;
      EditText edtBZ = rootView.findViewById(id);
      if (edtBZ == null) {
        break missingId;
      }

      id = R.id.edtSJHM;
      EditText edtSJHM = rootView.findViewById(id);
      if (edtSJHM == null) {
        break missingId;
      }

      id = R.id.edtTZHJF;
      EditText edtTZHJF = rootView.findViewById(id);
      if (edtTZHJF == null) {
        break missingId;
      }

      // rrBottom is found by id alone under the RelativeLayout root, so its depth in the tree does
      // not matter to binding.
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

      id = R.id.tvJFBD;
      TextView tvJFBD = rootView.findViewById(id);
      if (tvJFBD == null) {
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

      id = R.id.tvYJF;
      TextView tvYJF = rootView.findViewById(id);
      if (tvYJF == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here even after all ten lookups succeed.
      return new ActivityIntegralChangeBinding((RelativeLayout) rootView, edtBZ, edtSJHM, edtTZHJF,
          rrBottom, titleIntegralExchange, tvJFBD, tvJSR, tvKHXM, tvSave, tvYJF);
    }
    // For example, if edtBZ and edtSJHM exist but edtTZHJF does not, id holds the edtTZHJF id
    // here, the message names it, and no later lookups were done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
