/*
 * Gives typed access to the views of the item_sell_card_commission_record layout so that a caller
 * can fill one row without looking views up again. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each required child by ID and stops at the first one that is absent,
 * throwing with that ID's resource name. A successful bind yields final fields that all point into
 * one tree, and getRoot returns that tree's top-level LinearLayout.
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

public final class ItemSellCardCommissionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root once for this field and again
   * for the constructor.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvJE;

  @NonNull
  public final TextView tvLX;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTCBL;

  @NonNull
  public final TextView tvTCJE;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXFHY;

  @NonNull
  public final TextView tvXM;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemSellCardCommissionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvDH, @NonNull TextView tvJE,
      @NonNull TextView tvLX, @NonNull TextView tvStatus, @NonNull TextView tvTCBL,
      @NonNull TextView tvTCJE, @NonNull TextView tvTime, @NonNull TextView tvXFHY,
      @NonNull TextView tvXM) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvDH = tvDH;
    this.tvJE = tvJE;
    this.tvLX = tvLX;
    this.tvStatus = tvStatus;
    this.tvTCBL = tvTCBL;
    this.tvTCJE = tvTCJE;
    this.tvTime = tvTime;
    this.tvXFHY = tvXFHY;
    this.tvXM = tvXM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellCardCommissionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellCardCommissionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the parent only supplies layout
    // params and addView does the attaching. Because addView is called on parent, parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sell_card_commission_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellCardCommissionRecordBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the root view is not a LinearLayout.
    LinearLayout itemView = (LinearLayout) rootView;

    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves the block, id holds
    // the first missing view. The lookups run in field order, so if both tvJE and tvTime are
    // absent, the error names tvJE.
    missingId: {
      id = R.id.tvDH;
      TextView tvDH = (TextView) rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvJE;
      TextView tvJE = (TextView) rootView.findViewById(id);
      if (tvJE == null) {
        break missingId;
      }

      id = R.id.tvLX;
      TextView tvLX = (TextView) rootView.findViewById(id);
      if (tvLX == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTCBL;
      TextView tvTCBL = (TextView) rootView.findViewById(id);
      if (tvTCBL == null) {
        break missingId;
      }

      id = R.id.tvTCJE;
      TextView tvTCJE = (TextView) rootView.findViewById(id);
      if (tvTCJE == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvXFHY;
      TextView tvXFHY = (TextView) rootView.findViewById(id);
      if (tvXFHY == null) {
        break missingId;
      }

      id = R.id.tvXM;
      TextView tvXM = (TextView) rootView.findViewById(id);
      if (tvXM == null) {
        break missingId;
      }

      return new ItemSellCardCommissionRecordBinding((LinearLayout) rootView, itemView, tvDH, tvJE,
          tvLX, tvStatus, tvTCBL, tvTCJE, tvTime, tvXFHY, tvXM);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
