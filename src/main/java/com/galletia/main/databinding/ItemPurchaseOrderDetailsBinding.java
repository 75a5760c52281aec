/*
 * Binds the item_purchase_order_details layout, whose root is a RelativeLayout, to typed
 * references for eight looked-up children plus the root itself, exposed a second time as
 * itemRelativeLayout. Both inflate overloads end in bind, which casts the root first, then
 * resolves each child in order and throws on the first absent id. The private constructor receives
 * only views that bind has already found.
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

public final class ItemPurchaseOrderDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as itemRelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by bind casting the root rather than by a lookup, so this field can never be the
   * missing view and always equals getRoot().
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

  /**
   * Only bind calls this, after every looked-up argument is non-null.
   */
  private ItemPurchaseOrderDetailsBinding(@NonNull RelativeLayout rootView,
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
  public static ItemPurchaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root, not parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_purchase_order_details, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseOrderDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // No id is set or checked for this one. A root that is not a RelativeLayout throws
      // ClassCastException here, before any child lookup.
      RelativeLayout itemRelativeLayout = (RelativeLayout) rootView;

      id = R.id.rlGS;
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

      // This second cast of the same view cannot fail once the cast above has passed.
      return new ItemPurchaseOrderDetailsBinding((RelativeLayout) rootView, itemRelativeLayout,
          rlGS, rlSGRY, tvCGDJ, tvCGSL, tvName, tvPrice, tvShouJia, tvYRKSL);
    }
    // For example, if rlGS through tvPrice resolve but tvShouJia does not, id is R.id.tvShouJia,
    // and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
