/*
 * Holds references to the views of the item_workorder_details_project layout so callers can reach
 * them without repeated lookups. The layout's root must be a RelativeLayout. There are sixteen
 * public view fields, and one of them is the root itself. Both inflate methods inflate the layout
 * and pass it to bind. bind is the only caller of the private constructor, so every instance has
 * all its views resolved and non-null.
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

public final class ItemWorkorderDetailsProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind fills this from the same object as rootView, so both references point to one layout.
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
  public final TextView tvType;

  @NonNull
  public final TextView tvYWLX;

  @NonNull
  public final TextView tvYouHui;

  @NonNull
  public final TextView tvYouHuiLeft;

  @NonNull
  public final TextView tvZK;

  private ItemWorkorderDetailsProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRelativeLayout, @NonNull RelativeLayout rlGS,
      @NonNull RelativeLayout rlGSDJ, @NonNull RelativeLayout rlSGRY, @NonNull RelativeLayout rlZK,
      @NonNull TextView tvGS, @NonNull TextView tvGSDJ, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSGRY, @NonNull TextView tvShouJia,
      @NonNull TextView tvType, @NonNull TextView tvYWLX, @NonNull TextView tvYouHui,
      @NonNull TextView tvYouHuiLeft, @NonNull TextView tvZK) {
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
    this.tvType = tvType;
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

  /**
   * With a null parent, LayoutInflater cannot build LayoutParams for the root, so the root's
   * layout_ attributes from the XML are dropped and the view stays detached.
   */
  @NonNull
  public static ItemWorkorderDetailsProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkorderDetailsProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent only supplies
    // LayoutParams, and addView below does the attaching, so inflate returns the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_workorder_details_project, parent, false);
    // When attachToParent is true and parent is null, this throws a NullPointerException, because
    // addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout first, so a root of any other type throws
   * ClassCastException before any lookup. findViewById searches the whole subtree. A view with the
   * right id but the wrong class throws ClassCastException, not the missing-view exception.
   */
  @NonNull
  public static ItemWorkorderDetailsProjectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break skips the return and leaves id naming the view that was not found. When several
    // views are absent, only the first in this order is reported. For example, if rlGSDJ and tvZK
    // are both missing, the message names rlGSDJ.
    missingId: {
      RelativeLayout itemRelativeLayout = (RelativeLayout) rootView;

      id = R.id.rlGS;
      RelativeLayout rlGS = (RelativeLayout) rootView.findViewById(id);
      if (rlGS == null) {
        break missingId;
      }

      id = R.id.rlGSDJ;
      RelativeLayout rlGSDJ = (RelativeLayout) rootView.findViewById(id);
      if (rlGSDJ == null) {
        break missingId;
      }

      id = R.id.rlSGRY;
      RelativeLayout rlSGRY = (RelativeLayout) rootView.findViewById(id);
      if (rlSGRY == null) {
        break missingId;
      }

      id = R.id.rlZK;
      RelativeLayout rlZK = (RelativeLayout) rootView.findViewById(id);
      if (rlZK == null) {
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

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSGRY;
      TextView tvSGRY = (TextView) rootView.findViewById(id);
      if (tvSGRY == null) {
        break missingId;
      }

      id = R.id.tvShouJia;
      TextView tvShouJia = (TextView) rootView.findViewById(id);
      if (tvShouJia == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvYWLX;
      TextView tvYWLX = (TextView) rootView.findViewById(id);
      if (tvYWLX == null) {
        break missingId;
      }

      id = R.id.tvYouHui;
      TextView tvYouHui = (TextView) rootView.findViewById(id);
      if (tvYouHui == null) {
        break missingId;
      }

      id = R.id.tvYouHuiLeft;
      TextView tvYouHuiLeft = (TextView) rootView.findViewById(id);
      if (tvYouHuiLeft == null) {
        break missingId;
      }

      id = R.id.tvZK;
      TextView tvZK = (TextView) rootView.findViewById(id);
      if (tvZK == null) {
        break missingId;
      }

      return new ItemWorkorderDetailsProjectBinding((RelativeLayout) rootView, itemRelativeLayout,
          rlGS, rlGSDJ, rlSGRY, rlZK, tvGS, tvGSDJ, tvName, tvPrice, tvSGRY, tvShouJia, tvType,
          tvYWLX, tvYouHui, tvYouHuiLeft, tvZK);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
