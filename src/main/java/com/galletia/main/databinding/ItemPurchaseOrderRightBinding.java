/*
 * Wraps the item_purchase_order_right layout, whose root is a RelativeLayout, with typed
 * references to eleven child views. The inflate overloads produce the tree and pass it to bind,
 * the only caller of the private constructor. bind resolves the children in declaration order,
 * casts the root, and throws with the first unresolved id's name, so a returned binding always has
 * every field set.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemPurchaseOrderRightBinding implements ViewBinding {
  /**
   * Returned as RelativeLayout by getRoot; this is the same view bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById returns the first match in the tree, so if an id appears more than once in the
   * layout, the field refers to that first view.
   */
  @NonNull
  public final ImageView imgDelet;

  @NonNull
  public final RelativeLayout rlCGDJ;

  @NonNull
  public final RelativeLayout rlCGSL;

  @NonNull
  public final TextView tvCGDJ;

  @NonNull
  public final TextView tvCGSL;

  @NonNull
  public final TextView tvCKCGJ;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSCCGJ;

  @NonNull
  public final TextView tvShouJia;

  @NonNull
  public final TextView tvYRK;

  /**
   * Private, so bind is the only source of instances, and nulls never reach these fields.
   */
  private ItemPurchaseOrderRightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelet, @NonNull RelativeLayout rlCGDJ, @NonNull RelativeLayout rlCGSL,
      @NonNull TextView tvCGDJ, @NonNull TextView tvCGSL, @NonNull TextView tvCKCGJ,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSCCGJ,
      @NonNull TextView tvShouJia, @NonNull TextView tvYRK) {
    this.rootView = rootView;
    this.imgDelet = imgDelet;
    this.rlCGDJ = rlCGDJ;
    this.rlCGSL = rlCGSL;
    this.tvCGDJ = tvCGDJ;
    this.tvCGSL = tvCGSL;
    this.tvCKCGJ = tvCKCGJ;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSCCGJ = tvSCCGJ;
    this.tvShouJia = tvShouJia;
    this.tvYRK = tvYRK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseOrderRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller places the root and gives it layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseOrderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root even when
    // parent is given. Attaching happens below.
    View root = inflater.inflate(R.layout.item_purchase_order_right, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseOrderRightBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imgDelet;
      ImageView imgDelet = rootView.findViewById(id);
      if (imgDelet == null) {
        break missingId;
      }

      id = R.id.rlCGDJ;
      RelativeLayout rlCGDJ = rootView.findViewById(id);
      if (rlCGDJ == null) {
        break missingId;
      }

      id = R.id.rlCGSL;
      RelativeLayout rlCGSL = rootView.findViewById(id);
      if (rlCGSL == null) {
        break missingId;
      }

      id = R.id.tvCGDJ;
      TextView tvCGDJ = rootView.findViewById(id);
      if (tvCGDJ == null) {
        break missingId;
      }

      id = R.id.tvCGSL;
      TextView tvCGSL = rootView.findViewById(id);
      if (tvCGSL == null) {
        break missingId;
      }

      id = R.id.tvCKCGJ;
      TextView tvCKCGJ = rootView.findViewById(id);
      if (tvCKCGJ == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSCCGJ;
      TextView tvSCCGJ = rootView.findViewById(id);
      if (tvSCCGJ == null) {
        break missingId;
      }

      id = R.id.tvShouJia;
      TextView tvShouJia = rootView.findViewById(id);
      if (tvShouJia == null) {
        break missingId;
      }

      id = R.id.tvYRK;
      TextView tvYRK = rootView.findViewById(id);
      if (tvYRK == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after all eleven lookups have
      // passed.
      return new ItemPurchaseOrderRightBinding((RelativeLayout) rootView, imgDelet, rlCGDJ, rlCGSL,
          tvCGDJ, tvCGSL, tvCKCGJ, tvName, tvPrice, tvSCCGJ, tvShouJia, tvYRK);
    }
    // For example, if imgDelet through tvCKCGJ resolve but tvName does not, id is R.id.tvName, and
    // the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
