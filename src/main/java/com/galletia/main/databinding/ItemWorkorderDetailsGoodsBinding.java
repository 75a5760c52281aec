/*
 * Gives typed access to the views of the item_workorder_details_goods layout: a RelativeLayout
 * root holding four nested RelativeLayouts and ten TextViews. A tree comes either from an inflate
 * overload, which inflates without attaching, adds it to the parent on request and then calls
 * bind, or from a caller passing an inflated root to bind. bind aliases the root as
 * itemRelativeLayout, then checks fourteen ids in a fixed order; the first absent one stops the
 * block and is reported by name in a NullPointerException, and only a full match reaches the
 * private constructor.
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

public final class ItemWorkorderDetailsGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as itemRelativeLayout, since bind passes the root for
   * both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout itemRelativeLayout;

  @NonNull
  public final RelativeLayout rlGS;

  @NonNull
  public final RelativeLayout rlGSDJ;

  @NonNull
  public final RelativeLayout rlSGRY;

  @NonNull
  public final RelativeLayout rlZK;

  @NonNull
  public final TextView tvGS;

  @NonNull
  public final TextView tvGSDJ;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSGRY;

  @NonNull
  public final TextView tvShouJia;

  @NonNull
  public final TextView tvYWLX;

  @NonNull
  public final TextView tvYouHui;

  @NonNull
  public final TextView tvYouHuiLeft;

  @NonNull
  public final TextView tvZK;

  /**
   * Private, so instances exist only through bind, and only when all fourteen lookups found a
   * view.
   */
  private ItemWorkorderDetailsGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRelativeLayout, @NonNull RelativeLayout rlGS,
      @NonNull RelativeLayout rlGSDJ, @NonNull RelativeLayout rlSGRY, @NonNull RelativeLayout rlZK,
      @NonNull TextView tvGS, @NonNull TextView tvGSDJ, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSGRY, @NonNull TextView tvShouJia,
      @NonNull TextView tvYWLX, @NonNull TextView tvYouHui, @NonNull TextView tvYouHuiLeft,
      @NonNull TextView tvZK) {
    this.rootView = rootView;
    this.itemRelativeLayout = itemRelativeLayout;
    this.rlGS = rlGS;
    this.rlGSDJ = rlGSDJ;
    this.rlSGRY = rlSGRY;
    this.rlZK = rlZK;
    this.tvGS = tvGS;
    this.tvGSDJ = tvGSDJ;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSGRY = tvSGRY;
    this.tvShouJia = tvShouJia;
    this.tvYWLX = tvYWLX;
    this.tvYouHui = tvYouHui;
    this.tvYouHuiLeft = tvYouHuiLeft;
    this.tvZK = tvZK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkorderDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not turned into layout parameters
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkorderDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root; with true it would return the parent,
    // which bind would then look up children in.
    View root = inflater.inflate(R.layout.item_workorder_details_goods, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkorderDetailsGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if all children exist.
      RelativeLayout itemRelativeLayout = (RelativeLayout) rootView;

      // The checks follow this order, so only the first absent id is reported: if rlZK and tvPrice
      // are both missing, the message names rlZK.
      id = R.id.rlGS;
      RelativeLayout rlGS = rootView.findViewById(id);
      if (rlGS == null) {
        break missingId;
      }

      id = R.id.rlGSDJ;
      RelativeLayout rlGSDJ = rootView.findViewById(id);
      if (rlGSDJ == null) {
        break missingId;
      }

      id = R.id.rlSGRY;
      RelativeLayout rlSGRY = rootView.findViewById(id);
      if (rlSGRY == null) {
        break missingId;
      }

      id = R.id.rlZK;
      RelativeLayout rlZK = rootView.findViewById(id);
      if (rlZK == null) {
        break missingId;
      }

      // findViewById casts to the assigned type, so a view with this id of the wrong class throws
      // ClassCastException instead of being reported as missing.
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

      id = R.id.tvSGRY;
      TextView tvSGRY = rootView.findViewById(id);
      if (tvSGRY == null) {
        break missingId;
      }

      id = R.id.tvShouJia;
      TextView tvShouJia = rootView.findViewById(id);
      if (tvShouJia == null) {
        break missingId;
      }

      id = R.id.tvYWLX;
      TextView tvYWLX = rootView.findViewById(id);
      if (tvYWLX == null) {
        break missingId;
      }

      id = R.id.tvYouHui;
      TextView tvYouHui = rootView.findViewById(id);
      if (tvYouHui == null) {
        break missingId;
      }

      id = R.id.tvYouHuiLeft;
      TextView tvYouHuiLeft = rootView.findViewById(id);
      if (tvYouHuiLeft == null) {
        break missingId;
      }

      id = R.id.tvZK;
      TextView tvZK = rootView.findViewById(id);
      if (tvZK == null) {
        break missingId;
      }

      // Every argument here is non-null, since each null lookup left the block before this point.
      return new ItemWorkorderDetailsGoodsBinding((RelativeLayout) rootView, itemRelativeLayout,
          rlGS, rlGSDJ, rlSGRY, rlZK, tvGS, tvGSDJ, tvName, tvPrice, tvSGRY, tvShouJia, tvYWLX,
          tvYouHui, tvYouHuiLeft, tvZK);
    }
    // id still holds the id from the lookup that failed, and getResourceName gives its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
