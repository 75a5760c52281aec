/*
 * Binds a dialog layout rooted at a RelativeLayout and exposes thirteen child views: one EditText,
 * two RelativeLayouts, nine TextViews and one plain View. The inflate overloads turn the layout
 * resource into a view tree and pass its root to bind, which resolves the views one by one in
 * declaration order. Any absent id stops the lookups at once and raises a NullPointerException
 * naming that id, so a returned binding always has all thirteen references set.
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

/**
 * A view binding for {@link View}
 * instances generated from <code>R.layout.dialog_bonus_employee_management_screen</code> or other {@literal
 * layout} configurations.
 * The binding object gives direct access to the view hierarchy without the use of
 * {@link android.view.View#findViewById(int)}.
 *
 * @see DialogBonusEmployeeManagementScreenBinding#inflate(LayoutInflater, ViewGroup, boolean)
 *
 * @see DialogBonusEmployeeManagementScreenBinding#inflate(LayoutInflater)
 */
public final class DialogBonusEmployeeManagementScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtYGXX;

  @NonNull
  public final RelativeLayout rlFWGW;

  @NonNull
  public final RelativeLayout rlJSRQ;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvFHFA;

  @NonNull
  public final TextView tvJRSJL;

  @NonNull
  public final TextView tvJRSJR;

  @NonNull
  public final TextView tvJSRQ;

  @NonNull
  public final TextView tvKH;

  @NonNull
  public final TextView tvM3;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSub;

  /**
   * Typed as a plain View, so a widget of any class under this id satisfies the lookup; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View vv2022;

  private DialogBonusEmployeeManagementScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtYGXX, @NonNull RelativeLayout rlFWGW, @NonNull RelativeLayout rlJSRQ,
      @NonNull TextView tv1, @NonNull TextView tvFHFA, @NonNull TextView tvJRSJL,
      @NonNull TextView tvJRSJR, @NonNull TextView tvJSRQ, @NonNull TextView tvKH,
      @NonNull TextView tvM3, @NonNull TextView tvReset, @NonNull TextView tvSub, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtYGXX = edtYGXX;
    this.rlFWGW = rlFWGW;
    this.rlJSRQ = rlJSRQ;
    this.tv1 = tv1;
    this.tvFHFA = tvFHFA;
    this.tvJRSJL = tvJRSJL;
    this.tvJRSJR = tvJRSJR;
    this.tvJSRQ = tvJSRQ;
    this.tvKH = tvKH;
    this.tvM3 = tvM3;
    this.tvReset = tvReset;
    this.tvSub = tvSub;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBonusEmployeeManagementScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides later where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBonusEmployeeManagementScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the inflater itself never attaches; adding to parent happens only below
    // when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bonus_employee_management_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBonusEmployeeManagementScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.edtYGXX;
      EditText edtYGXX = rootView.findViewById(id);
      if (edtYGXX == null) {
        break missingId;
      }

      id = R.id.rlFWGW;
      RelativeLayout rlFWGW = rootView.findViewById(id);
      if (rlFWGW == null) {
        break missingId;
      }

      id = R.id.rlJSRQ;
      RelativeLayout rlJSRQ = rootView.findViewById(id);
      if (rlJSRQ == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvFHFA;
      TextView tvFHFA = rootView.findViewById(id);
      if (tvFHFA == null) {
        break missingId;
      }

      id = R.id.tvJRSJL;
      TextView tvJRSJL = rootView.findViewById(id);
      if (tvJRSJL == null) {
        break missingId;
      }

      id = R.id.tvJRSJR;
      TextView tvJRSJR = rootView.findViewById(id);
      if (tvJRSJR == null) {
        break missingId;
      }

      id = R.id.tvJSRQ;
      TextView tvJSRQ = rootView.findViewById(id);
      if (tvJSRQ == null) {
        break missingId;
      }

      id = R.id.tvKH;
      TextView tvKH = rootView.findViewById(id);
      if (tvKH == null) {
        break missingId;
      }

      id = R.id.tvM3;
      TextView tvM3 = rootView.findViewById(id);
      if (tvM3 == null) {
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

      // This is the last check, so a layout missing only this view still costs all twelve earlier
      // lookups before failing.
      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // The cast to RelativeLayout requires that the root passed to bind be of that class.
      return new DialogBonusEmployeeManagementScreenBinding((RelativeLayout) rootView, edtYGXX,
          rlFWGW, rlJSRQ, tv1, tvFHFA, tvJRSJL, tvJRSJR, tvJSRQ, tvKH, tvM3, tvReset, tvSub, vv2022);
    }
    // Example: a layout lacking tvReset but containing every view before it breaks out after ten
    // successful lookups with id equal to R.id.tvReset, and getResourceName turns that id into the
    // text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
