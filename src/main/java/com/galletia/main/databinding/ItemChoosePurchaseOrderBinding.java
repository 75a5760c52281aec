/*
 * Holds the views of one inflated item_choose_purchase_order layout, whose root is a LinearLayout:
 * two image views, a check box, a nested VerticalRecyclerView, a RelativeLayout and five text
 * views. Callers create it through either inflate overload, which inflates the layout and hands
 * the root to bind, or they call bind directly on a view they already have. bind resolves all ten
 * children by id before the private constructor runs, so every public field is set once and is
 * never null afterwards.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.main.R;

public final class ItemChoosePurchaseOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOpenFalse;

  @NonNull
  public final ImageView imgOpenTrue;

  @NonNull
  public final CheckBox rbtn;

  @NonNull
  public final VerticalRecyclerView recyclerView1;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView rvCGSJ;

  @NonNull
  public final TextView tvGYSXM;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemChoosePurchaseOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOpenFalse, @NonNull ImageView imgOpenTrue, @NonNull CheckBox rbtn,
      @NonNull VerticalRecyclerView recyclerView1, @NonNull RelativeLayout rlMore,
      @NonNull TextView rvCGSJ, @NonNull TextView tvGYSXM, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgOpenFalse = imgOpenFalse;
    this.imgOpenTrue = imgOpenTrue;
    this.rbtn = rbtn;
    this.recyclerView1 = recyclerView1;
    this.rlMore = rlMore;
    this.rvCGSJ = rvCGSJ;
    this.tvGYSXM = tvGYSXM;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's XML
    // layout attributes are dropped until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root, which bind needs;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_choose_purchase_order, parent, false);
    // Manual attach: attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePurchaseOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Checks run in field order starting with imgOpenFalse, so when several views are missing,
      // only the first one in this order is reported.
      id = R.id.imgOpenFalse;
      ImageView imgOpenFalse = rootView.findViewById(id);
      if (imgOpenFalse == null) {
        break missingId;
      }

      id = R.id.imgOpenTrue;
      ImageView imgOpenTrue = rootView.findViewById(id);
      if (imgOpenTrue == null) {
        break missingId;
      }

      id = R.id.rbtn;
      CheckBox rbtn = rootView.findViewById(id);
      if (rbtn == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      VerticalRecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rvCGSJ;
      TextView rvCGSJ = rootView.findViewById(id);
      if (rvCGSJ == null) {
        break missingId;
      }

      id = R.id.tvGYSXM;
      TextView tvGYSXM = rootView.findViewById(id);
      if (tvGYSXM == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new ItemChoosePurchaseOrderBinding((LinearLayout) rootView, imgOpenFalse, imgOpenTrue,
          rbtn, recyclerView1, rlMore, rvCGSJ, tvGYSXM, tvMore, tvName, tvStatus);
    }
    // getResourceName gives the package:type/entry form, so a missing tvStatus produces a message
    // ending in id/tvStatus rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
