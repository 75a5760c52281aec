/*
 * Binds the dialog_settlement_method_management_add layout, whose LinearLayout root holds one
 * EditText and two TextViews, to typed fields. inflate creates the views and calls bind. bind
 * looks up the three children by id, returns the binding when all are present, and otherwise
 * throws with the name of the first id it could not find.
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

public final class DialogSettlementMethodManagementAddBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so the layout's outer element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private so that only bind, after checking the three views for null, can create an instance.
   */
  private DialogSettlementMethodManagementAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtName, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettlementMethodManagementAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettlementMethodManagementAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.dialog_settlement_method_management_add, parent, false);
    // parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettlementMethodManagementAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Looked up in the order edtName, tvCancel, tvConfirm. If tvCancel is missing, tvConfirm is
      // never searched for and the message names tvCancel.
      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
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

      return new DialogSettlementMethodManagementAddBinding((LinearLayout) rootView, edtName,
          tvCancel, tvConfirm);
    }
    // id holds the failed lookup's id here, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
