/*
 * Holds the inflated item_commodity view tree and direct references to eleven of its descendant
 * views, so callers reach them as fields instead of through repeated findViewById calls. Both
 * inflate overloads build the tree and pass it to bind, which looks up each child by ID and calls
 * the private constructor only when all are found. bind also accepts a view inflated elsewhere.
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

public final class ItemCommodityBinding implements ViewBinding {
  /**
   * Returned only through getRoot; bind casts the given root to this type, so the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSL;

  @NonNull
  public final ImageView imgTCNDJ;

  @NonNull
  public final ImageView imgXSJ;

  @NonNull
  public final RelativeLayout rlSL;

  @NonNull
  public final RelativeLayout rlTCNDJ;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSL;

  @NonNull
  public final TextView tvTCNDJ;

  @NonNull
  public final TextView tvXSJ;

  private ItemCommodityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSL,
      @NonNull ImageView imgTCNDJ, @NonNull ImageView imgXSJ, @NonNull RelativeLayout rlSL,
      @NonNull RelativeLayout rlTCNDJ, @NonNull TextView tvMoney, @NonNull TextView tvMoneyLeft,
      @NonNull TextView tvName, @NonNull TextView tvSL, @NonNull TextView tvTCNDJ,
      @NonNull TextView tvXSJ) {
    this.rootView = rootView;
    this.imgSL = imgSL;
    this.imgTCNDJ = imgTCNDJ;
    this.imgXSJ = imgXSJ;
    this.rlSL = rlSL;
    this.rlTCNDJ = rlTCNDJ;
    this.tvMoney = tvMoney;
    this.tvMoneyLeft = tvMoneyLeft;
    this.tvName = tvName;
    this.tvSL = tvSL;
    this.tvTCNDJ = tvTCNDJ;
    this.tvXSJ = tvXSJ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout parameters; attach is always false
    // here, so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_commodity, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException, so true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityBinding bind(@NonNull View rootView) {
    // Any missing view ends the lookup; the exception names the first missing ID.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves id naming the view that was not
      // found; e.g., with imgSL present and imgTCNDJ absent, id is R.id.imgTCNDJ at the exit.
      id = R.id.imgSL;
      ImageView imgSL = rootView.findViewById(id);
      if (imgSL == null) {
        break missingId;
      }

      id = R.id.imgTCNDJ;
      ImageView imgTCNDJ = rootView.findViewById(id);
      if (imgTCNDJ == null) {
        break missingId;
      }

      id = R.id.imgXSJ;
      ImageView imgXSJ = rootView.findViewById(id);
      if (imgXSJ == null) {
        break missingId;
      }

      id = R.id.rlSL;
      RelativeLayout rlSL = rootView.findViewById(id);
      if (rlSL == null) {
        break missingId;
      }

      id = R.id.rlTCNDJ;
      RelativeLayout rlTCNDJ = rootView.findViewById(id);
      if (rlTCNDJ == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyLeft;
      TextView tvMoneyLeft = rootView.findViewById(id);
      if (tvMoneyLeft == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSL;
      TextView tvSL = rootView.findViewById(id);
      if (tvSL == null) {
        break missingId;
      }

      id = R.id.tvTCNDJ;
      TextView tvTCNDJ = rootView.findViewById(id);
      if (tvTCNDJ == null) {
        break missingId;
      }

      id = R.id.tvXSJ;
      TextView tvXSJ = rootView.findViewById(id);
      if (tvXSJ == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ItemCommodityBinding((RelativeLayout) rootView, imgSL, imgTCNDJ, imgXSJ, rlSL,
          rlTCNDJ, tvMoney, tvMoneyLeft, tvName, tvSL, tvTCNDJ, tvXSJ);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
