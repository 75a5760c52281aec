/*
 * Binds the dialog_shopkeeper_management_add layout, whose root is a LinearLayout, to three
 * EditText and two TextView fields. Both inflate overloads funnel into bind, which resolves each
 * id once in a fixed order and passes the results to the private constructor. If any id is absent,
 * the binding is never built and a NullPointerException naming that id is thrown instead.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogShopkeeperManagementAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtTZH;

  @NonNull
  public final EditText edtTZJE;

  @NonNull
  public final EditText edtTZQ;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this, and only with five non-null views, so the public fields never hold null.
   */
  private DialogShopkeeperManagementAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtTZH, @NonNull EditText edtTZJE, @NonNull EditText edtTZQ,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtTZH = edtTZH;
    this.edtTZJE = edtTZJE;
    this.edtTZQ = edtTZQ;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopkeeperManagementAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root stays detached and its layout params are
    // not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopkeeperManagementAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that attaching happens in exactly one place, the
    // addView call below; a true flag with a null parent reaches that call and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_shopkeeper_management_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopkeeperManagementAddBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order, so when several ids are missing only the first one appears in
    // the error; edtTZH is checked before edtTZJE, and so on.
    missingId: {
      id = R.id.edtTZH;
      EditText edtTZH = rootView.findViewById(id);
      if (edtTZH == null) {
        break missingId;
      }

      id = R.id.edtTZJE;
      EditText edtTZJE = rootView.findViewById(id);
      if (edtTZJE == null) {
        break missingId;
      }

      id = R.id.edtTZQ;
      EditText edtTZQ = rootView.findViewById(id);
      if (edtTZQ == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type would throw
      // ClassCastException here rather than the missing-view error.
      return new DialogShopkeeperManagementAddBinding((LinearLayout) rootView, edtTZH, edtTZJE,
          edtTZQ, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
