/*
 * Binds the item_maintenance_goods layout, whose RelativeLayout root holds four ImageViews, two
 * nested RelativeLayouts and seven TextViews. Each is exposed as a final field set once in the
 * private constructor. Callers get an instance only through inflate or bind. inflate creates the
 * tree and delegates to bind, which checks every required child and either returns a complete
 * binding or throws, so no field of a returned binding is null.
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

public final class ItemMaintenanceGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDel;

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
  public final TextView tvID;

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

  /**
   * Private so that every instance comes from bind, which has already confirmed that each argument
   * is non-null.
   */
  private ItemMaintenanceGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDel,
      @NonNull ImageView imgSL, @NonNull ImageView imgTCNDJ, @NonNull ImageView imgXSJ,
      @NonNull RelativeLayout rlSL, @NonNull RelativeLayout rlTCNDJ, @NonNull TextView tvID,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyLeft, @NonNull TextView tvName,
      @NonNull TextView tvSL, @NonNull TextView tvTCNDJ, @NonNull TextView tvXSJ) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.imgSL = imgSL;
    this.imgTCNDJ = imgTCNDJ;
    this.imgXSJ = imgXSJ;
    this.rlSL = rlSL;
    this.rlTCNDJ = rlTCNDJ;
    this.tvID = tvID;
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
  public static ItemMaintenanceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root element are ignored and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive matching layout parameters. Attachment
    // happens below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_maintenance_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a single jump to the error path. Because id
    // holds the ID being checked, a layout missing both imgSL and tvSL reports imgSL, the earlier
    // of the two.
    missingId: {
      id = R.id.imgDel;
      // findViewById searches the root and its descendants. A match of the wrong type throws
      // ClassCastException here instead of taking the missing-ID path.
      ImageView imgDel = (ImageView) rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.imgSL;
      ImageView imgSL = (ImageView) rootView.findViewById(id);
      if (imgSL == null) {
        break missingId;
      }

      id = R.id.imgTCNDJ;
      ImageView imgTCNDJ = (ImageView) rootView.findViewById(id);
      if (imgTCNDJ == null) {
        break missingId;
      }

      id = R.id.imgXSJ;
      ImageView imgXSJ = (ImageView) rootView.findViewById(id);
      if (imgXSJ == null) {
        break missingId;
      }

      id = R.id.rlSL;
      RelativeLayout rlSL = (RelativeLayout) rootView.findViewById(id);
      if (rlSL == null) {
        break missingId;
      }

      id = R.id.rlTCNDJ;
      RelativeLayout rlTCNDJ = (RelativeLayout) rootView.findViewById(id);
      if (rlTCNDJ == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = (TextView) rootView.findViewById(id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyLeft;
      TextView tvMoneyLeft = (TextView) rootView.findViewById(id);
      if (tvMoneyLeft == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSL;
      TextView tvSL = (TextView) rootView.findViewById(id);
      if (tvSL == null) {
        break missingId;
      }

      id = R.id.tvTCNDJ;
      TextView tvTCNDJ = (TextView) rootView.findViewById(id);
      if (tvTCNDJ == null) {
        break missingId;
      }

      id = R.id.tvXSJ;
      TextView tvXSJ = (TextView) rootView.findViewById(id);
      if (tvXSJ == null) {
        break missingId;
      }

      // All thirteen children were found. The root itself must be a RelativeLayout for this cast
      // to succeed.
      return new ItemMaintenanceGoodsBinding((RelativeLayout) rootView, imgDel, imgSL, imgTCNDJ,
          imgXSJ, rlSL, rlTCNDJ, tvID, tvMoney, tvMoneyLeft, tvName, tvSL, tvTCNDJ, tvXSJ);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
