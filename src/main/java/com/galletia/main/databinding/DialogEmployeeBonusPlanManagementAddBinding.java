/*
 * Binds the dialog_employee_bonus_plan_management_add layout, whose root is a LinearLayout, to
 * typed fields for two text inputs, two radio buttons and two text views. The inflate overloads
 * build the layout and pass its root to bind. bind resolves each required view in order and throws
 * a NullPointerException naming the first missing one.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogEmployeeBonusPlanManagementAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtFHBL;

  @NonNull
  public final EditText edtName;

  /**
   * Declared as a RadioButton, so the view with this ID must be one or a subclass, or the typed
   * lookup fails with a ClassCastException.
   */
  @NonNull
  public final RadioButton rbtnAJE;

  @NonNull
  public final RadioButton rbtnAML;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; bind constructs the object only after all six views are found.
   */
  private DialogEmployeeBonusPlanManagementAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtFHBL, @NonNull EditText edtName, @NonNull RadioButton rbtnAJE,
      @NonNull RadioButton rbtnAML, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtFHBL = edtFHBL;
    this.edtName = edtName;
    this.rbtnAJE = rbtnAJE;
    this.rbtnAML = rbtnAML;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmployeeBonusPlanManagementAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmployeeBonusPlanManagementAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout-parameter type while false defers attaching, so the root is added
    // to parent at most once, below.
    View root = inflater.inflate(R.layout.dialog_employee_bonus_plan_management_add, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmployeeBonusPlanManagementAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.edtFHBL;
      EditText edtFHBL = rootView.findViewById(id);
      if (edtFHBL == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.rbtnAJE;
      RadioButton rbtnAJE = rootView.findViewById(id);
      if (rbtnAJE == null) {
        break missingId;
      }

      id = R.id.rbtnAML;
      RadioButton rbtnAML = rootView.findViewById(id);
      if (rbtnAML == null) {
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

      // For example, if rbtnAML were absent, the fourth lookup would break with id equal to
      // R.id.rbtnAML, and this return would be skipped.
      return new DialogEmployeeBonusPlanManagementAddBinding((LinearLayout) rootView, edtFHBL,
          edtName, rbtnAJE, rbtnAML, tvCancel, tvConfirm);
    }
    // getResourceName maps the numeric ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
