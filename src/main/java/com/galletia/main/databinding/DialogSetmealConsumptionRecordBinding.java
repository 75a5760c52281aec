/*
 * Maps the dialog_setmeal_consumption_record layout onto fifteen typed child views and a
 * RelativeLayout root. A caller either inflates the layout through one of the two inflate methods
 * or hands an existing tree to bind. Both routes end in bind, which runs a fixed sequence of id
 * lookups. Only when every lookup succeeds does bind call the private constructor. As a result, a
 * returned binding never holds a null field, and a tree missing any id yields an exception instead
 * of a binding.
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
 * 套餐消费记录
 */
public final class DialogSetmealConsumptionRecordBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept for getRoot; its RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCPH;

  @NonNull
  public final EditText edtCX;

  @NonNull
  public final EditText edtDH;

  @NonNull
  public final EditText edtTCMC;

  @NonNull
  public final RelativeLayout rlKDSJ;

  @NonNull
  public final RelativeLayout rr1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCPH;

  @NonNull
  public final TextView tvCX;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvKDSJ;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvSYDJ;

  @NonNull
  public final TextView tvTCMC;

  /**
   * Only a View is required here, so the lookup succeeds for any widget with this id.
   */
  @NonNull
  public final View vv2022;

  /**
   * Stores the references bind has already checked; being private, it cannot be reached with a
   * missing view.
   */
  private DialogSetmealConsumptionRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCPH, @NonNull EditText edtCX, @NonNull EditText edtDH,
      @NonNull EditText edtTCMC, @NonNull RelativeLayout rlKDSJ, @NonNull RelativeLayout rr1,
      @NonNull TextView tv1, @NonNull TextView tvCPH, @NonNull TextView tvCX,
      @NonNull TextView tvDH, @NonNull TextView tvKDSJ, @NonNull TextView tvM,
      @NonNull TextView tvSYDJ, @NonNull TextView tvTCMC, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtCPH = edtCPH;
    this.edtCX = edtCX;
    this.edtDH = edtDH;
    this.edtTCMC = edtTCMC;
    this.rlKDSJ = rlKDSJ;
    this.rr1 = rr1;
    this.tv1 = tv1;
    this.tvCPH = tvCPH;
    this.tvCX = tvCX;
    this.tvDH = tvDH;
    this.tvKDSJ = tvKDSJ;
    this.tvM = tvM;
    this.tvSYDJ = tvSYDJ;
    this.tvTCMC = tvTCMC;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller decides where getRoot() goes and the root gets no
   * container layout params.
   */
  @NonNull
  public static DialogSetmealConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetmealConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind gets the layout's own root; parent is still given so the
    // inflater can build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_setmeal_consumption_record, parent, false);
    // When true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetmealConsumptionRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Each lookup runs only if every earlier one succeeded: with edtDH and tvSYDJ both missing,
    // the break happens at edtDH and the error names only that view.
    missingId: {
      id = R.id.edtCPH;
      EditText edtCPH = rootView.findViewById(id);
      if (edtCPH == null) {
        break missingId;
      }

      id = R.id.edtCX;
      EditText edtCX = rootView.findViewById(id);
      if (edtCX == null) {
        break missingId;
      }

      id = R.id.edtDH;
      EditText edtDH = rootView.findViewById(id);
      if (edtDH == null) {
        break missingId;
      }

      id = R.id.edtTCMC;
      EditText edtTCMC = rootView.findViewById(id);
      if (edtTCMC == null) {
        break missingId;
      }

      id = R.id.rlKDSJ;
      RelativeLayout rlKDSJ = rootView.findViewById(id);
      if (rlKDSJ == null) {
        break missingId;
      }

      id = R.id.rr1;
      RelativeLayout rr1 = rootView.findViewById(id);
      if (rr1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCPH;
      TextView tvCPH = rootView.findViewById(id);
      if (tvCPH == null) {
        break missingId;
      }

      id = R.id.tvCX;
      TextView tvCX = rootView.findViewById(id);
      if (tvCX == null) {
        break missingId;
      }

      id = R.id.tvDH;
      TextView tvDH = rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvKDSJ;
      TextView tvKDSJ = rootView.findViewById(id);
      if (tvKDSJ == null) {
        break missingId;
      }

      id = R.id.tvM;
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tvSYDJ;
      TextView tvSYDJ = rootView.findViewById(id);
      if (tvSYDJ == null) {
        break missingId;
      }

      id = R.id.tvTCMC;
      TextView tvTCMC = rootView.findViewById(id);
      if (tvTCMC == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups; a root of another class throws
      // ClassCastException here.
      return new DialogSetmealConsumptionRecordBinding((RelativeLayout) rootView, edtCPH, edtCX,
          edtDH, edtTCMC, rlKDSJ, rr1, tv1, tvCPH, tvCX, tvDH, tvKDSJ, tvM, tvSYDJ, tvTCMC, vv2022);
    }
    // Reached only through a break, so id still holds the first absent view, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
