/*
 * Gives typed, ready-found references to the views of the dialog_purchase_refund_management_screen
 * layout, so callers skip their own lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each of the nineteen child views by id under the root and hands them,
 * with the root cast to RelativeLayout, to the private constructor. Since only bind calls that
 * constructor, and only after every lookup has succeeded, every field of a returned instance is
 * non-null. A layout that lacks any of these ids makes bind throw rather than return a partial
 * binding.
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
 * 购买退款管理筛选
 */
public final class DialogPurchaseRefundManagementScreenBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot so a caller can show the whole tree or add it to a
   * container; the cast in bind fixes its type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtGYS;

  @NonNull
  public final EditText edtTCMC;

  @NonNull
  public final RelativeLayout rlXCBYRQ;

  @NonNull
  public final RelativeLayout rrJSZT;

  @NonNull
  public final RelativeLayout rrTHR;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvJSZT;

  @NonNull
  public final TextView tvJSZT1;

  @NonNull
  public final TextView tvKHTJ;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSJ;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTHR;

  @NonNull
  public final TextView tvTHR1;

  @NonNull
  public final TextView tvTHSJL;

  @NonNull
  public final TextView tvTHSJR;

  /**
   * Declared as plain View, so bind accepts any view class under this id; only the id has to be
   * present.
   */
  @NonNull
  public final View vv2022;

  /**
   * Only stores references; it is private, so instances come from bind alone and never hold a null
   * view.
   */
  private DialogPurchaseRefundManagementScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtGYS, @NonNull EditText edtTCMC, @NonNull RelativeLayout rlXCBYRQ,
      @NonNull RelativeLayout rrJSZT, @NonNull RelativeLayout rrTHR, @NonNull TextView tv1,
      @NonNull TextView tvDH, @NonNull TextView tvJSZT, @NonNull TextView tvJSZT1,
      @NonNull TextView tvKHTJ, @NonNull TextView tvM, @NonNull TextView tvReset,
      @NonNull TextView tvSJ, @NonNull TextView tvSub, @NonNull TextView tvTHR,
      @NonNull TextView tvTHR1, @NonNull TextView tvTHSJL, @NonNull TextView tvTHSJR,
      @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtGYS = edtGYS;
    this.edtTCMC = edtTCMC;
    this.rlXCBYRQ = rlXCBYRQ;
    this.rrJSZT = rrJSZT;
    this.rrTHR = rrTHR;
    this.tv1 = tv1;
    this.tvDH = tvDH;
    this.tvJSZT = tvJSZT;
    this.tvJSZT1 = tvJSZT1;
    this.tvKHTJ = tvKHTJ;
    this.tvM = tvM;
    this.tvReset = tvReset;
    this.tvSJ = tvSJ;
    this.tvSub = tvSub;
    this.tvTHR = tvTHR;
    this.tvTHR1 = tvTHR1;
    this.tvTHSJL = tvTHSJL;
    this.tvTHSJR = tvTHSJR;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container, and the caller must place
   * getRoot() itself.
   */
  @NonNull
  public static DialogPurchaseRefundManagementScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseRefundManagementScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but still passes parent so LayoutInflater can build layout
    // params for the root; attaching is left to addView below so that bind always receives the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.dialog_purchase_refund_management_screen, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseRefundManagementScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first absent id: if both edtGYS and tvSub are
    // missing, only edtGYS is reported and the later lookups never run.
    missingId: {
      id = R.id.edtGYS;
      EditText edtGYS = rootView.findViewById(id);
      if (edtGYS == null) {
        break missingId;
      }

      id = R.id.edtTCMC;
      EditText edtTCMC = rootView.findViewById(id);
      if (edtTCMC == null) {
        break missingId;
      }

      id = R.id.rlXCBYRQ;
      RelativeLayout rlXCBYRQ = rootView.findViewById(id);
      if (rlXCBYRQ == null) {
        break missingId;
      }

      id = R.id.rrJSZT;
      RelativeLayout rrJSZT = rootView.findViewById(id);
      if (rrJSZT == null) {
        break missingId;
      }

      id = R.id.rrTHR;
      RelativeLayout rrTHR = rootView.findViewById(id);
      if (rrTHR == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDH;
      TextView tvDH = rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvJSZT;
      TextView tvJSZT = rootView.findViewById(id);
      if (tvJSZT == null) {
        break missingId;
      }

      id = R.id.tvJSZT1;
      TextView tvJSZT1 = rootView.findViewById(id);
      if (tvJSZT1 == null) {
        break missingId;
      }

      id = R.id.tvKHTJ;
      TextView tvKHTJ = rootView.findViewById(id);
      if (tvKHTJ == null) {
        break missingId;
      }

      id = R.id.tvM;
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSJ;
      TextView tvSJ = rootView.findViewById(id);
      if (tvSJ == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTHR;
      TextView tvTHR = rootView.findViewById(id);
      if (tvTHR == null) {
        break missingId;
      }

      id = R.id.tvTHR1;
      TextView tvTHR1 = rootView.findViewById(id);
      if (tvTHR1 == null) {
        break missingId;
      }

      id = R.id.tvTHSJL;
      TextView tvTHSJL = rootView.findViewById(id);
      if (tvTHSJL == null) {
        break missingId;
      }

      id = R.id.tvTHSJR;
      TextView tvTHSJR = rootView.findViewById(id);
      if (tvTHSJR == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a RelativeLayout fails
      // here with ClassCastException rather than the missing-view error.
      return new DialogPurchaseRefundManagementScreenBinding((RelativeLayout) rootView, edtGYS,
          edtTCMC, rlXCBYRQ, rrJSZT, rrTHR, tv1, tvDH, tvJSZT, tvJSZT1, tvKHTJ, tvM, tvReset, tvSJ,
          tvSub, tvTHR, tvTHR1, tvTHSJL, tvTHSJR, vv2022);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName turns
    // the integer into its package:type/entry name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
