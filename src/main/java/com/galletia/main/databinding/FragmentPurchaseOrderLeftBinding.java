/*
 * Binds the fragment_purchase_order_left layout, rooted in a LinearLayout, to six EditText inputs,
 * three LinearLayout containers and four TextViews. An inflate overload builds the tree and passes
 * its root to bind. bind looks up all thirteen children in a fixed order, then calls the private
 * constructor, which stores them in final fields. A single missing child aborts the whole bind
 * with a NullPointerException naming that resource, so an instance either has every reference or
 * does not exist.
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

public final class FragmentPurchaseOrderLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six EditText fields are looked up first in bind. A missing input is therefore reported
   * before any missing container or label.
   */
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
   * These three containers are plain LinearLayouts; the binding gives them no behaviour of its
   * own.
   */
  @NonNull
  public final LinearLayout llAddGYS;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCGR;

  @NonNull
  public final TextView tvGYS;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind calls it, with thirteen children already checked for null and the root
   * already cast.
   */
  private FragmentPurchaseOrderLeftBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtBZ, @NonNull EditText edtFPH, @NonNull EditText edtGYSDH,
      @NonNull EditText edtSL, @NonNull EditText edtWLGS, @NonNull EditText edtYF,
      @NonNull LinearLayout llAddGYS, @NonNull LinearLayout llSupplier,
      @NonNull LinearLayout llTime, @NonNull TextView tvCGR, @NonNull TextView tvGYS,
      @NonNull TextView tvNum, @NonNull TextView tvTime) {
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
    this.tvCGR = tvCGR;
    this.tvGYS = tvGYS;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseOrderLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters until something attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseOrderLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the returned root is the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_purchase_order_left, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseOrderLeftBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // Each ID is stored before its lookup. For example, if all six inputs and llAddGYS resolve
      // but llSupplier does not, the break leaves id at R.id.llSupplier and that name is reported.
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

      id = R.id.tvCGR;
      TextView tvCGR = (TextView) rootView.findViewById(id);
      if (tvCGR == null) {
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

      // Last of the thirteen lookups; tvTime is named only if every earlier child was found.
      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Many share a type, so a
      // reordering would compile but bind the wrong views.
      return new FragmentPurchaseOrderLeftBinding((LinearLayout) rootView, edtBZ, edtFPH, edtGYSDH,
          edtSL, edtWLGS, edtYF, llAddGYS, llSupplier, llTime, tvCGR, tvGYS, tvNum, tvTime);
    }
    // Only reached through a break. The numeric ID is turned into its resource name so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
