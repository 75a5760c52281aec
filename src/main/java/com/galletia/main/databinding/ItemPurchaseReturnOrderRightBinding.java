/*
 * Wraps the item_purchase_return_order_right layout, rooted at a RelativeLayout, holding one
 * ImageView, three RelativeLayout containers and nine TextViews. The inflate overloads create the
 * tree and delegate to bind. bind checks all thirteen children by id in declaration order and
 * returns an instance only if none is missing. Otherwise it throws a NullPointerException carrying
 * the resource name of the first absent id. Once constructed, the references are final and point
 * into the single tree that was bound.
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

public final class ItemPurchaseReturnOrderRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelet;

  @NonNull
  public final RelativeLayout rlCGDJ;

  @NonNull
  public final RelativeLayout rlTHDJ;

  @NonNull
  public final RelativeLayout rlTHSL;

  @NonNull
  public final TextView tvCGSL;

  @NonNull
  public final TextView tvGLCGDH;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShouJia;

  @NonNull
  public final TextView tvTHDJ;

  @NonNull
  public final TextView tvTHSL;

  @NonNull
  public final TextView tvYRK;

  @NonNull
  public final TextView tvYTSL;

  /**
   * Private, so bind is the only way to obtain an instance. Its arguments arrive in the same order
   * as the lookups in bind.
   */
  private ItemPurchaseReturnOrderRightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelet, @NonNull RelativeLayout rlCGDJ, @NonNull RelativeLayout rlTHDJ,
      @NonNull RelativeLayout rlTHSL, @NonNull TextView tvCGSL, @NonNull TextView tvGLCGDH,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvShouJia,
      @NonNull TextView tvTHDJ, @NonNull TextView tvTHSL, @NonNull TextView tvYRK,
      @NonNull TextView tvYTSL) {
    this.rootView = rootView;
    this.imgDelet = imgDelet;
    this.rlCGDJ = rlCGDJ;
    this.rlTHDJ = rlTHDJ;
    this.rlTHSL = rlTHSL;
    this.tvCGSL = tvCGSL;
    this.tvGLCGDH = tvGLCGDH;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShouJia = tvShouJia;
    this.tvTHDJ = tvTHDJ;
    this.tvTHSL = tvTHSL;
    this.tvYRK = tvYRK;
    this.tvYTSL = tvYTSL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseReturnOrderRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseReturnOrderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps bind working on the
    // layout's own root rather than on parent. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_purchase_return_order_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseReturnOrderRightBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // The labeled block gives every failed lookup one shared exit to the throw below. The block
    // can only end by return or break, so the throw runs only when a view is missing.
    missingId: {
      // Lookup order decides which id is reported. If imgDelet and tvYTSL were both absent, only
      // imgDelet would be named, because the first break ends the search.
      id = R.id.imgDelet;
      ImageView imgDelet = rootView.findViewById(id);
      if (imgDelet == null) {
        break missingId;
      }

      id = R.id.rlCGDJ;
      // The declared type drives an implicit cast, so a view with this id that is not a
      // RelativeLayout throws ClassCastException instead of reaching the null check.
      RelativeLayout rlCGDJ = rootView.findViewById(id);
      if (rlCGDJ == null) {
        break missingId;
      }

      id = R.id.rlTHDJ;
      RelativeLayout rlTHDJ = rootView.findViewById(id);
      if (rlTHDJ == null) {
        break missingId;
      }

      id = R.id.rlTHSL;
      RelativeLayout rlTHSL = rootView.findViewById(id);
      if (rlTHSL == null) {
        break missingId;
      }

      id = R.id.tvCGSL;
      TextView tvCGSL = rootView.findViewById(id);
      if (tvCGSL == null) {
        break missingId;
      }

      id = R.id.tvGLCGDH;
      TextView tvGLCGDH = rootView.findViewById(id);
      if (tvGLCGDH == null) {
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

      id = R.id.tvTHDJ;
      TextView tvTHDJ = rootView.findViewById(id);
      if (tvTHDJ == null) {
        break missingId;
      }

      id = R.id.tvTHSL;
      TextView tvTHSL = rootView.findViewById(id);
      if (tvTHSL == null) {
        break missingId;
      }

      id = R.id.tvYRK;
      TextView tvYRK = rootView.findViewById(id);
      if (tvYRK == null) {
        break missingId;
      }

      id = R.id.tvYTSL;
      TextView tvYTSL = rootView.findViewById(id);
      if (tvYTSL == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups pass, so it requires a
      // RelativeLayout root.
      return new ItemPurchaseReturnOrderRightBinding((RelativeLayout) rootView, imgDelet, rlCGDJ,
          rlTHDJ, rlTHSL, tvCGSL, tvGLCGDH, tvName, tvPrice, tvShouJia, tvTHDJ, tvTHSL, tvYRK,
          tvYTSL);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message is
    // readable. Example: a missing tvGLCGDH yields a message ending in :id/tvGLCGDH.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
