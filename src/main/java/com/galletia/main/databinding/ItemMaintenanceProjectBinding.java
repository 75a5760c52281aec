/*
 * Binds the item_maintenance_project layout, with six ImageViews, two nested RelativeLayouts and
 * nine TextViews under a RelativeLayout root. Callers reach it only through inflate or bind.
 * inflate creates the view tree and hands its root to bind, which looks up all seventeen children
 * in the order the fields are declared and throws on the first one missing. The private
 * constructor then stores each reference once, so every field of a returned binding is non-null
 * and fixed for its lifetime.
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

public final class ItemMaintenanceProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgGS;

  @NonNull
  public final ImageView imgGSDJ;

  @NonNull
  public final ImageView imgGSf;

  @NonNull
  public final ImageView imgSL;

  @NonNull
  public final ImageView imgTCNDJ;

  @NonNull
  public final RelativeLayout rlSL;

  @NonNull
  public final RelativeLayout rlTCNDJ;

  @NonNull
  public final TextView tvGS;

  @NonNull
  public final TextView tvGSDJ;

  @NonNull
  public final TextView tvGSF;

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

  /**
   * Takes the seventeen children in the same order bind finds them. Adding a view to the layout
   * means adding a field, a parameter here and a lookup in bind.
   */
  private ItemMaintenanceProjectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDel,
      @NonNull ImageView imgGS, @NonNull ImageView imgGSDJ, @NonNull ImageView imgGSf,
      @NonNull ImageView imgSL, @NonNull ImageView imgTCNDJ, @NonNull RelativeLayout rlSL,
      @NonNull RelativeLayout rlTCNDJ, @NonNull TextView tvGS, @NonNull TextView tvGSDJ,
      @NonNull TextView tvGSF, @NonNull TextView tvID, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyLeft, @NonNull TextView tvName, @NonNull TextView tvSL,
      @NonNull TextView tvTCNDJ) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.imgGS = imgGS;
    this.imgGSDJ = imgGSDJ;
    this.imgGSf = imgGSf;
    this.imgSL = imgSL;
    this.imgTCNDJ = imgTCNDJ;
    this.rlSL = rlSL;
    this.rlTCNDJ = rlTCNDJ;
    this.tvGS = tvGS;
    this.tvGSDJ = tvGSDJ;
    this.tvGSF = tvGSF;
    this.tvID = tvID;
    this.tvMoney = tvMoney;
    this.tvMoneyLeft = tvMoneyLeft;
    this.tvName = tvName;
    this.tvSL = tvSL;
    this.tvTCNDJ = tvTCNDJ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the layout's top element are dropped and
    // the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout parameters of its type. addView below attaches when
    // asked and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_maintenance_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceProjectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so leaving the block early keeps the ID of the first
    // missing view. For example, a layout lacking both tvGS and tvName reports tvGS.
    missingId: {
      id = R.id.imgDel;
      // findViewById matches the root or any descendant. A view with this ID but another type
      // fails the cast with ClassCastException rather than the missing-ID error.
      ImageView imgDel = (ImageView) rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.imgGS;
      ImageView imgGS = (ImageView) rootView.findViewById(id);
      if (imgGS == null) {
        break missingId;
      }

      id = R.id.imgGSDJ;
      ImageView imgGSDJ = (ImageView) rootView.findViewById(id);
      if (imgGSDJ == null) {
        break missingId;
      }

      // R.id.imgGSf and R.id.tvGSF differ in letter case, and resource IDs are case-sensitive, so
      // the layout must use these exact spellings.
      id = R.id.imgGSf;
      ImageView imgGSf = (ImageView) rootView.findViewById(id);
      if (imgGSf == null) {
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

      id = R.id.tvGS;
      TextView tvGS = (TextView) rootView.findViewById(id);
      if (tvGS == null) {
        break missingId;
      }

      id = R.id.tvGSDJ;
      TextView tvGSDJ = (TextView) rootView.findViewById(id);
      if (tvGSDJ == null) {
        break missingId;
      }

      id = R.id.tvGSF;
      TextView tvGSF = (TextView) rootView.findViewById(id);
      if (tvGSF == null) {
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

      // Every lookup succeeded. The root cast needs the layout's top element to be a
      // RelativeLayout.
      return new ItemMaintenanceProjectBinding((RelativeLayout) rootView, imgDel, imgGS, imgGSDJ,
          imgGSf, imgSL, imgTCNDJ, rlSL, rlTCNDJ, tvGS, tvGSDJ, tvGSF, tvID, tvMoney, tvMoneyLeft,
          tvName, tvSL, tvTCNDJ);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
