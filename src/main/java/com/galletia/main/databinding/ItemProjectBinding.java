/*
 * Wraps an inflated item_project layout whose root is a RelativeLayout and keeps direct references
 * to fifteen of its child views, so callers read fields instead of calling findViewById each time.
 * Both inflate overloads end in bind, which is the only caller of the private constructor. bind
 * looks up every child in a fixed order, casts the root, and either returns a filled binding or
 * throws with the name of the first id it could not find.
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

public final class ItemProjectBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Child fields are final and set once, from values bind has already checked for null, so holders
   * can read them without null checks.
   */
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
   * Private, so instances come only from bind; the constructor stores the references as given,
   * without checking or copying them.
   */
  private ItemProjectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGS,
      @NonNull ImageView imgGSDJ, @NonNull ImageView imgGSf, @NonNull ImageView imgSL,
      @NonNull ImageView imgTCNDJ, @NonNull RelativeLayout rlSL, @NonNull RelativeLayout rlTCNDJ,
      @NonNull TextView tvGS, @NonNull TextView tvGSDJ, @NonNull TextView tvGSF,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyLeft, @NonNull TextView tvName,
      @NonNull TextView tvSL, @NonNull TextView tvTCNDJ) {
    this.rootView = rootView;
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

  /**
   * With no parent, the root's own layout_ attributes are not turned into layout params, and the
   * view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout params for the root, and attaching by hand below means bind
    // receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_project, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imgGS;
      ImageView imgGS = rootView.findViewById(id);
      if (imgGS == null) {
        break missingId;
      }

      id = R.id.imgGSDJ;
      ImageView imgGSDJ = rootView.findViewById(id);
      if (imgGSDJ == null) {
        break missingId;
      }

      id = R.id.imgGSf;
      ImageView imgGSf = rootView.findViewById(id);
      if (imgGSf == null) {
        break missingId;
      }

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

      id = R.id.tvGS;
      TextView tvGS = rootView.findViewById(id);
      if (tvGS == null) {
        break missingId;
      }

      id = R.id.tvGSDJ;
      TextView tvGSDJ = rootView.findViewById(id);
      if (tvGSDJ == null) {
        break missingId;
      }

      id = R.id.tvGSF;
      TextView tvGSF = rootView.findViewById(id);
      if (tvGSF == null) {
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

      // A root of another type throws ClassCastException here, and only after all fifteen lookups
      // have passed.
      return new ItemProjectBinding((RelativeLayout) rootView, imgGS, imgGSDJ, imgGSf, imgSL,
          imgTCNDJ, rlSL, rlTCNDJ, tvGS, tvGSDJ, tvGSF, tvMoney, tvMoneyLeft, tvName, tvSL, tvTCNDJ);
    }
    // Reached only through a break, so id holds the first missing child. For example, if every
    // view through tvMoney is found but tvMoneyLeft is not, id is R.id.tvMoneyLeft, and the
    // message carries its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
