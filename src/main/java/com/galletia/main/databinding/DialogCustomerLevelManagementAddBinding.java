/*
 * Binds the four required children of the dialog_customer_level_management_add layout, two
 * EditTexts and two TextViews, under a LinearLayout root. inflate produces the view and passes it
 * to bind, which checks each id in turn and then either builds the instance or throws, naming the
 * missing id.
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

public final class DialogCustomerLevelManagementAddBinding implements ViewBinding {
  /**
   * bind casts the bound view to LinearLayout, so this layout's top element must be a LinearLayout
   * or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtUp;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogCustomerLevelManagementAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtName, @NonNull EditText edtUp, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.edtUp = edtUp;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerLevelManagementAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerLevelManagementAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so this returns the inflated root rather than parent;
    // passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_customer_level_management_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerLevelManagementAddBinding bind(@NonNull View rootView) {
    int id;
    // For example, if edtName is found but edtUp is not, id is R.id.edtUp when the block is left,
    // so the exception names edtUp and both TextView lookups are skipped.
    missingId: {
      id = R.id.edtName;
      EditText edtName = (EditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtUp;
      EditText edtUp = (EditText) rootView.findViewById(id);
      if (edtUp == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogCustomerLevelManagementAddBinding((LinearLayout) rootView, edtName, edtUp,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
