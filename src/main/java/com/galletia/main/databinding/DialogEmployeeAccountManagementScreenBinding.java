/*
 * Binds the dialog_employee_account_management_screen layout to typed fields for thirteen required
 * views and its RelativeLayout root. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing root to bind. bind checks the views in a fixed order and
 * throws a NullPointerException that names the first absent ID. The returned object only holds
 * final references, which never change after construction.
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

import com.galletia.main.R;

public final class DialogEmployeeAccountManagementScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCLTJ;

  @NonNull
  public final EditText edtKHTJ;

  /**
   * Declared as a RelativeLayout, so the view with this ID must be one or a subclass, or the typed
   * lookup fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlXTJS;

  /**
   * The same type rule holds here: this ID must resolve to a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlZZZT;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCX;

  @NonNull
  public final TextView tvKHDJ;

  @NonNull
  public final TextView tvKHTJ;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvXTJS;

  @NonNull
  public final TextView tvZZZT;

  /**
   * Declared as a plain View, so a widget of any type with this ID is accepted.
   */
  @NonNull
  public final View vv2022;

  /**
   * Private, so instances come only from bind, after each of the thirteen views has been checked
   * to be non-null.
   */
  private DialogEmployeeAccountManagementScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCLTJ, @NonNull EditText edtKHTJ, @NonNull RelativeLayout rlXTJS,
      @NonNull RelativeLayout rlZZZT, @NonNull TextView tv1, @NonNull TextView tvCX,
      @NonNull TextView tvKHDJ, @NonNull TextView tvKHTJ, @NonNull TextView tvReset,
      @NonNull TextView tvSub, @NonNull TextView tvXTJS, @NonNull TextView tvZZZT,
      @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtCLTJ = edtCLTJ;
    this.edtKHTJ = edtKHTJ;
    this.rlXTJS = rlXTJS;
    this.rlZZZT = rlZZZT;
    this.tv1 = tv1;
    this.tvCX = tvCX;
    this.tvKHDJ = tvKHDJ;
    this.tvKHTJ = tvKHTJ;
    this.tvReset = tvReset;
    this.tvSub = tvSub;
    this.tvXTJS = tvXTJS;
    this.tvZZZT = tvZZZT;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmployeeAccountManagementScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no container layout parameters and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmployeeAccountManagementScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout parameters; attaching happens
    // separately below, so the root is never added twice.
    View root = inflater.inflate(R.layout.dialog_employee_account_management_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmployeeAccountManagementScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.edtCLTJ;
      EditText edtCLTJ = rootView.findViewById(id);
      if (edtCLTJ == null) {
        break missingId;
      }

      id = R.id.edtKHTJ;
      EditText edtKHTJ = rootView.findViewById(id);
      if (edtKHTJ == null) {
        break missingId;
      }

      id = R.id.rlXTJS;
      RelativeLayout rlXTJS = rootView.findViewById(id);
      if (rlXTJS == null) {
        break missingId;
      }

      id = R.id.rlZZZT;
      RelativeLayout rlZZZT = rootView.findViewById(id);
      if (rlZZZT == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCX;
      TextView tvCX = rootView.findViewById(id);
      if (tvCX == null) {
        break missingId;
      }

      id = R.id.tvKHDJ;
      TextView tvKHDJ = rootView.findViewById(id);
      if (tvKHDJ == null) {
        break missingId;
      }

      id = R.id.tvKHTJ;
      TextView tvKHTJ = rootView.findViewById(id);
      if (tvKHTJ == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvXTJS;
      TextView tvXTJS = rootView.findViewById(id);
      if (tvXTJS == null) {
        break missingId;
      }

      id = R.id.tvZZZT;
      TextView tvZZZT = rootView.findViewById(id);
      if (tvZZZT == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the arguments follow the constructor's
      // parameter order.
      return new DialogEmployeeAccountManagementScreenBinding((RelativeLayout) rootView, edtCLTJ,
          edtKHTJ, rlXTJS, rlZZZT, tv1, tvCX, tvKHDJ, tvKHTJ, tvReset, tvSub, tvXTJS, tvZZZT,
          vv2022);
    }
    // For example, if tvXTJS were missing, the eleventh lookup would break with id equal to
    // R.id.tvXTJS, and getResourceName would give its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
