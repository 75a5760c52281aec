/*
 * Binds the fragment_purchase_return_order_left layout, exposing its LinearLayout root and
 * thirteen child views: six EditText fields, three LinearLayout containers and four TextView
 * labels. inflate builds the tree, and bind resolves every child by ID in a fixed order, edtBZ
 * first and tvTime last, then passes them all to the private constructor. A single missing child
 * aborts the whole binding with a NullPointerException naming it, so callers get either every
 * field or no binding at all.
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

public final class FragmentPurchaseReturnOrderLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtBZ;

  @NonNull
  public final EditText edtFPH;

  @NonNull
  public final EditText edtGYSDH;

  @NonNull
  public final EditText edtSL;

  @NonNull
  public final EditText edtWLGS;

  @NonNull
  public final EditText edtYF;

  /**
   * llAddGYS, llSupplier and llTime are typed LinearLayout, so the layout must use LinearLayout or
   * a subclass for each of them, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llAddGYS;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvGYS;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTHR;

  @NonNull
  public final TextView tvTime;

  /**
   * The only caller is bind, which has already checked every argument for null.
   */
  private FragmentPurchaseReturnOrderLeftBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtBZ, @NonNull EditText edtFPH, @NonNull EditText edtGYSDH,
      @NonNull EditText edtSL, @NonNull EditText edtWLGS, @NonNull EditText edtYF,
      @NonNull LinearLayout llAddGYS, @NonNull LinearLayout llSupplier, @NonNull LinearLayout llTime,
      @NonNull TextView tvGYS, @NonNull TextView tvNum, @NonNull TextView tvTHR,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edtBZ = edtBZ;
    this.edtFPH = edtFPH;
    this.edtGYSDH = edtGYSDH;
    this.edtSL = edtSL;
    this.edtWLGS = edtWLGS;
    this.edtYF = edtYF;
    this.llAddGYS = llAddGYS;
    this.llSupplier = llSupplier;
    this.llTime = llTime;
    this.tvGYS = tvGYS;
    this.tvNum = tvNum;
    this.tvTHR = tvTHR;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseReturnOrderLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params from a container apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseReturnOrderLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does so when asked, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase_return_order_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseReturnOrderLeftBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run top to bottom and stop at the first null. If both edtSL and tvTime are absent,
    // only edtSL is reported, and fixing one missing view can expose the next.
    missingId: {
      id = R.id.edtBZ;
      EditText edtBZ = (EditText) rootView.findViewById(id);
      if (edtBZ == null) {
        break missingId;
      }

      id = R.id.edtFPH;
      EditText edtFPH = (EditText) rootView.findViewById(id);
      if (edtFPH == null) {
        break missingId;
      }

      id = R.id.edtGYSDH;
      EditText edtGYSDH = (EditText) rootView.findViewById(id);
      if (edtGYSDH == null) {
        break missingId;
      }

      id = R.id.edtSL;
      EditText edtSL = (EditText) rootView.findViewById(id);
      if (edtSL == null) {
        break missingId;
      }

      id = R.id.edtWLGS;
      EditText edtWLGS = (EditText) rootView.findViewById(id);
      if (edtWLGS == null) {
        break missingId;
      }

      id = R.id.edtYF;
      EditText edtYF = (EditText) rootView.findViewById(id);
      if (edtYF == null) {
        break missingId;
      }

      id = R.id.llAddGYS;
      LinearLayout llAddGYS = (LinearLayout) rootView.findViewById(id);
      if (llAddGYS == null) {
        break missingId;
      }

      id = R.id.llSupplier;
      LinearLayout llSupplier = (LinearLayout) rootView.findViewById(id);
      if (llSupplier == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvGYS;
      TextView tvGYS = (TextView) rootView.findViewById(id);
      if (tvGYS == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTHR;
      TextView tvTHR = (TextView) rootView.findViewById(id);
      if (tvTHR == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the unchecked cast of the root to
      // LinearLayout can still throw ClassCastException.
      return new FragmentPurchaseReturnOrderLeftBinding((LinearLayout) rootView, edtBZ, edtFPH,
          edtGYSDH, edtSL, edtWLGS, edtYF, llAddGYS, llSupplier, llTime, tvGYS, tvNum, tvTHR,
          tvTime);
    }
    // id still holds the ID from the failing lookup, which getResourceName renders as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
