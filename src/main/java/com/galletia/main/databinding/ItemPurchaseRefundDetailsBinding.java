/*
 * Wraps the item_purchase_refund_details layout, rooted at a RelativeLayout, exposing two
 * RelativeLayout containers and six TextViews, plus the root a second time as itemRelativeLayout.
 * inflate builds the tree and hands it to bind. bind resolves each child by id in a fixed order
 * and either returns a fully populated instance or throws, naming the first id that is missing.
 * Every field is final and set once in the private constructor, so one instance stays tied to one
 * view tree.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemPurchaseRefundDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills both from the root it is given.
   */
  @NonNull
  public final RelativeLayout itemRelativeLayout;

  @NonNull
  public final RelativeLayout rlGS;

  @NonNull
  public final RelativeLayout rlSGRY;

  @NonNull
  public final TextView tvCGDJ;

  @NonNull
  public final TextView tvCGSL;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShouJia;

  @NonNull
  public final TextView tvYRKSL;

  private ItemPurchaseRefundDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRelativeLayout, @NonNull RelativeLayout rlGS,
      @NonNull RelativeLayout rlSGRY, @NonNull TextView tvCGDJ, @NonNull TextView tvCGSL,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvShouJia,
      @NonNull TextView tvYRKSL) {
    this.rootView = rootView;
    this.itemRelativeLayout = itemRelativeLayout;
    this.rlGS = rlGS;
    this.rlSGRY = rlSGRY;
    this.tvCGDJ = tvCGDJ;
    this.tvCGSL = tvCGSL;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShouJia = tvShouJia;
    this.tvYRKSL = tvYRKSL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's LayoutParams. Attaching waits for
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_purchase_refund_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseRefundDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child is present.
      RelativeLayout itemRelativeLayout = (RelativeLayout) rootView;

      id = R.id.rlGS;
      // Each lookup searches the root and its descendants. The typed assignment throws
      // ClassCastException if the view carrying this id is not a RelativeLayout.
      RelativeLayout rlGS = rootView.findViewById(id);
      if (rlGS == null) {
        break missingId;
      }

      id = R.id.rlSGRY;
      RelativeLayout rlSGRY = rootView.findViewById(id);
      if (rlSGRY == null) {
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

      id = R.id.tvShouJia;
      TextView tvShouJia = rootView.findViewById(id);
      if (tvShouJia == null) {
        break missingId;
      }

      id = R.id.tvYRKSL;
      TextView tvYRKSL = rootView.findViewById(id);
      if (tvYRKSL == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so no field of the new instance is
      // ever null.
      return new ItemPurchaseRefundDetailsBinding((RelativeLayout) rootView, itemRelativeLayout,
          rlGS, rlSGRY, tvCGDJ, tvCGSL, tvName, tvPrice, tvShouJia, tvYRKSL);
    }
    // Example: with rlGS present but rlSGRY absent, the block exits with id equal to R.id.rlSGRY,
    // and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
