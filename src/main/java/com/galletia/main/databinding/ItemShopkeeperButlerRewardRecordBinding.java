/*
 * Keeps direct references to the views of the item_shopkeeper_butler_reward_record layout: ten
 * text views plus the LinearLayout root, which is exposed both through getRoot and through the
 * public itemView field. inflate builds the tree from the layout resource and passes its root to
 * bind. bind looks up each child by id, and the private constructor stores them. The fields are
 * final, so a binding stays tied to the one tree it was made from.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemShopkeeperButlerRewardRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, giving callers a named field for the root in addition to getRoot.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvGJXM;

  @NonNull
  public final TextView tvJE;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTCBL;

  @NonNull
  public final TextView tvTCJE;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXFKH;

  @NonNull
  public final TextView tvXM;

  @NonNull
  public final TextView tvZGXM;

  /**
   * Private, and bind is its only caller; bind supplies the root twice, once as rootView and once
   * as itemView.
   */
  private ItemShopkeeperButlerRewardRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvDH, @NonNull TextView tvGJXM,
      @NonNull TextView tvJE, @NonNull TextView tvStatus, @NonNull TextView tvTCBL,
      @NonNull TextView tvTCJE, @NonNull TextView tvTime, @NonNull TextView tvXFKH,
      @NonNull TextView tvXM, @NonNull TextView tvZGXM) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvDH = tvDH;
    this.tvGJXM = tvGJXM;
    this.tvJE = tvJE;
    this.tvStatus = tvStatus;
    this.tvTCBL = tvTCBL;
    this.tvTCJE = tvTCJE;
    this.tvTime = tvTime;
    this.tvXFKH = tvXFKH;
    this.tvXM = tvXM;
    this.tvZGXM = tvZGXM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopkeeperButlerRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopkeeperButlerRewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root. Inflating
    // with true would return parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.item_shopkeeper_butler_reward_record, parent, false);
    // A true attachToParent requires a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopkeeperButlerRewardRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is needed for itemView because it is the root itself. A root that is not a
      // LinearLayout fails this cast with ClassCastException, which the labelled block does not
      // catch.
      LinearLayout itemView = (LinearLayout) rootView;

      // The ten text views are checked in declaration order. When several are absent, only the
      // first is reported, since the break leaves id at that view's value.
      id = R.id.tvDH;
      TextView tvDH = rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvGJXM;
      TextView tvGJXM = rootView.findViewById(id);
      if (tvGJXM == null) {
        break missingId;
      }

      id = R.id.tvJE;
      TextView tvJE = rootView.findViewById(id);
      if (tvJE == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTCBL;
      TextView tvTCBL = rootView.findViewById(id);
      if (tvTCBL == null) {
        break missingId;
      }

      id = R.id.tvTCJE;
      TextView tvTCJE = rootView.findViewById(id);
      if (tvTCJE == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvXFKH;
      TextView tvXFKH = rootView.findViewById(id);
      if (tvXFKH == null) {
        break missingId;
      }

      id = R.id.tvXM;
      TextView tvXM = rootView.findViewById(id);
      if (tvXM == null) {
        break missingId;
      }

      id = R.id.tvZGXM;
      TextView tvZGXM = rootView.findViewById(id);
      if (tvZGXM == null) {
        break missingId;
      }

      return new ItemShopkeeperButlerRewardRecordBinding((LinearLayout) rootView, itemView, tvDH,
          tvGJXM, tvJE, tvStatus, tvTCBL, tvTCJE, tvTime, tvXFKH, tvXM, tvZGXM);
    }
    // This local named missingId does not clash with the label of the same name, because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
