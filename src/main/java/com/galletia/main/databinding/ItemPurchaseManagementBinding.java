/*
 * Gives typed access to eight children of the item_purchase_management layout: one RelativeLayout
 * and seven TextViews under a LinearLayout root. The inflate overloads create the tree and hand it
 * to bind, which alone calls the private constructor. bind resolves each id in a fixed order,
 * casts the root, and throws with the first missing id's resource name if any child is absent.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemPurchaseManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, which is the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every child field, this is final and never null once the binding exists, because bind
   * rejects a missing view before construction.
   */
  @NonNull
  public final RelativeLayout rrbottom;

  @NonNull
  public final TextView tvCGR;

  @NonNull
  public final TextView tvCGSJ;

  @NonNull
  public final TextView tvJSZT;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvYFJE;

  /**
   * Stores the arguments as given; the null checks happen earlier, in bind.
   */
  private ItemPurchaseManagementBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rrbottom, @NonNull TextView tvCGR, @NonNull TextView tvCGSJ,
      @NonNull TextView tvJSZT, @NonNull TextView tvName, @NonNull TextView tvSave,
      @NonNull TextView tvStatus, @NonNull TextView tvYFJE) {
    this.rootView = rootView;
    this.rrbottom = rrbottom;
    this.tvCGR = tvCGR;
    this.tvCGSJ = tvCGSJ;
    this.tvJSZT = tvJSZT;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvStatus = tvStatus;
    this.tvYFJE = tvYFJE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root instead of
    // parent, and parent still provides layout params.
    View root = inflater.inflate(R.layout.item_purchase_management, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseManagementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // id is declared without a value, but every break follows an assignment, so it is definitely
    // assigned when read after the block.
    missingId: {
      id = R.id.rrbottom;
      RelativeLayout rrbottom = rootView.findViewById(id);
      if (rrbottom == null) {
        break missingId;
      }

      id = R.id.tvCGR;
      TextView tvCGR = rootView.findViewById(id);
      if (tvCGR == null) {
        break missingId;
      }

      id = R.id.tvCGSJ;
      TextView tvCGSJ = rootView.findViewById(id);
      if (tvCGSJ == null) {
        break missingId;
      }

      id = R.id.tvJSZT;
      TextView tvJSZT = rootView.findViewById(id);
      if (tvJSZT == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvYFJE;
      TextView tvYFJE = rootView.findViewById(id);
      if (tvYFJE == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the eight lookups.
      return new ItemPurchaseManagementBinding((LinearLayout) rootView, rrbottom, tvCGR, tvCGSJ,
          tvJSZT, tvName, tvSave, tvStatus, tvYFJE);
    }
    // For example, if rrbottom through tvName resolve but tvSave does not, id is R.id.tvSave, and
    // the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
