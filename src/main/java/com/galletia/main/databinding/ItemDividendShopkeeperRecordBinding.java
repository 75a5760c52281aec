/*
 * Turns an item_dividend_shopkeeper_record layout into a holder of thirteen typed child views plus
 * its LinearLayout root. Both inflate overloads go through bind, which finds each child by id in a
 * fixed order and stops at the first one that is absent. It then either builds the binding through
 * the private constructor or throws an exception carrying the missing id's resource name. vv1 is
 * held only as a plain View, so any view type with that id satisfies the lookup.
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

public final class ItemDividendShopkeeperRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like the TextViews, so it is a separate LinearLayout somewhere in the tree and
   * need not be the root held in rootView.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvFenhong;

  @NonNull
  public final TextView tvFenhongbili;

  @NonNull
  public final TextView tvMaoli;

  @NonNull
  public final TextView tvMaolilv;

  @NonNull
  public final TextView tvMoeny;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameDown;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXiangmu;

  /**
   * Typed as View, so the lookup for vv1 accepts any widget. Only its absence makes bind fail.
   */
  @NonNull
  public final View vv1;

  /**
   * Reached only from bind, after all thirteen lookups have returned non-null views.
   */
  private ItemDividendShopkeeperRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull TextView tvCarNum, @NonNull TextView tvFenhong,
      @NonNull TextView tvFenhongbili, @NonNull TextView tvMaoli, @NonNull TextView tvMaolilv,
      @NonNull TextView tvMoeny, @NonNull TextView tvName, @NonNull TextView tvNameDown,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvXiangmu,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvCarNum = tvCarNum;
    this.tvFenhong = tvFenhong;
    this.tvFenhongbili = tvFenhongbili;
    this.tvMaoli = tvMaoli;
    this.tvMaolilv = tvMaolilv;
    this.tvMoeny = tvMoeny;
    this.tvName = tvName;
    this.tvNameDown = tvNameDown;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvXiangmu = tvXiangmu;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemDividendShopkeeperRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no container layout params are applied to the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividendShopkeeperRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while still returning the item view itself.
    View root = inflater.inflate(R.layout.item_dividend_shopkeeper_record, parent, false);
    if (attachToParent) {
      // addView with one argument puts the item after parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividendShopkeeperRecordBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the throw below with id still set. Normal
    // flow cannot fall out of the block, because it ends in a return.
    missingId: {
      id = R.id.llTop;
      // If two views in the tree share an id, findViewById returns the first one it meets, so only
      // one of them is bound.
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvFenhong;
      TextView tvFenhong = rootView.findViewById(id);
      if (tvFenhong == null) {
        break missingId;
      }

      id = R.id.tvFenhongbili;
      TextView tvFenhongbili = rootView.findViewById(id);
      if (tvFenhongbili == null) {
        break missingId;
      }

      id = R.id.tvMaoli;
      TextView tvMaoli = rootView.findViewById(id);
      if (tvMaoli == null) {
        break missingId;
      }

      id = R.id.tvMaolilv;
      TextView tvMaolilv = rootView.findViewById(id);
      if (tvMaolilv == null) {
        break missingId;
      }

      id = R.id.tvMoeny;
      TextView tvMoeny = rootView.findViewById(id);
      if (tvMoeny == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameDown;
      TextView tvNameDown = rootView.findViewById(id);
      if (tvNameDown == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvXiangmu;
      TextView tvXiangmu = rootView.findViewById(id);
      if (tvXiangmu == null) {
        break missingId;
      }

      // This is the last lookup. If only vv1 is absent, the twelve earlier views have been found
      // and then dropped, and the exception names vv1.
      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once all thirteen children were found.
      return new ItemDividendShopkeeperRecordBinding((LinearLayout) rootView, llTop, tvCarNum,
          tvFenhong, tvFenhongbili, tvMaoli, tvMaolilv, tvMoeny, tvName, tvNameDown, tvNum, tvTime,
          tvXiangmu, vv1);
    }
    // id holds whichever lookup broke out first. A missing tvMaoli, for example, yields a message
    // ending in id/tvMaoli.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
