/*
 * Gives typed access to the eleven TextViews of the item_setmeal_refund_record_details_good
 * layout. The two inflate overloads create the view tree and pass its root to bind. bind looks up
 * the eleven IDs in a fixed order and either builds an immutable binding or throws, naming the
 * first absent ID. Callers then read or set text through the public final fields and place getRoot
 * in whatever container shows the item.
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

public final class ItemSetmealRefundRecordDetailsGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tv2222;

  @NonNull
  public final TextView tv333;

  @NonNull
  public final TextView tv3333;

  @NonNull
  public final TextView tvBT;

  @NonNull
  public final TextView tvLX;

  @NonNull
  public final TextView tvSEleft;

  @NonNull
  public final TextView tvSYSL;

  @NonNull
  public final TextView tvTCNDJ;

  @NonNull
  public final TextView tvXJ;

  @NonNull
  public final TextView tvYJ;

  /**
   * Only bind calls this constructor, and only after each of the eleven lookups has returned a
   * view, so no field of a constructed binding is null.
   */
  private ItemSetmealRefundRecordDetailsGoodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tv222, @NonNull TextView tv2222, @NonNull TextView tv333,
      @NonNull TextView tv3333, @NonNull TextView tvBT, @NonNull TextView tvLX,
      @NonNull TextView tvSEleft, @NonNull TextView tvSYSL, @NonNull TextView tvTCNDJ,
      @NonNull TextView tvXJ, @NonNull TextView tvYJ) {
    this.rootView = rootView;
    this.tv222 = tv222;
    this.tv2222 = tv2222;
    this.tv333 = tv333;
    this.tv3333 = tv3333;
    this.tvBT = tvBT;
    this.tvLX = tvLX;
    this.tvSEleft = tvSEleft;
    this.tvSYSL = tvSYSL;
    this.tvTCNDJ = tvTCNDJ;
    this.tvXJ = tvXJ;
    this.tvYJ = tvYJ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetmealRefundRecordDetailsGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetmealRefundRecordDetailsGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: inflate would otherwise return the
    // parent, and bind needs the inflated layout's own root.
    View root = inflater.inflate(R.layout.item_setmeal_refund_record_details_good, parent, false);
    // Requires a non-null parent when true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetmealRefundRecordDetailsGoodBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view ID, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv222;
      // If the view found under an ID is not a TextView, the implicit cast in this assignment
      // throws ClassCastException rather than the NullPointerException at the end of bind.
      TextView tv222 = rootView.findViewById(id);
      if (tv222 == null) {
        break missingId;
      }

      id = R.id.tv2222;
      TextView tv2222 = rootView.findViewById(id);
      if (tv2222 == null) {
        break missingId;
      }

      id = R.id.tv333;
      TextView tv333 = rootView.findViewById(id);
      if (tv333 == null) {
        break missingId;
      }

      id = R.id.tv3333;
      TextView tv3333 = rootView.findViewById(id);
      if (tv3333 == null) {
        break missingId;
      }

      id = R.id.tvBT;
      TextView tvBT = rootView.findViewById(id);
      if (tvBT == null) {
        break missingId;
      }

      id = R.id.tvLX;
      TextView tvLX = rootView.findViewById(id);
      if (tvLX == null) {
        break missingId;
      }

      id = R.id.tvSEleft;
      TextView tvSEleft = rootView.findViewById(id);
      if (tvSEleft == null) {
        break missingId;
      }

      id = R.id.tvSYSL;
      TextView tvSYSL = rootView.findViewById(id);
      if (tvSYSL == null) {
        break missingId;
      }

      id = R.id.tvTCNDJ;
      TextView tvTCNDJ = rootView.findViewById(id);
      if (tvTCNDJ == null) {
        break missingId;
      }

      id = R.id.tvXJ;
      TextView tvXJ = rootView.findViewById(id);
      if (tvXJ == null) {
        break missingId;
      }

      id = R.id.tvYJ;
      TextView tvYJ = rootView.findViewById(id);
      if (tvYJ == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all eleven lookups have already
      // succeeded.
      return new ItemSetmealRefundRecordDetailsGoodBinding((LinearLayout) rootView, tv222, tv2222,
          tv333, tv3333, tvBT, tvLX, tvSEleft, tvSYSL, tvTCNDJ, tvXJ, tvYJ);
    }
    // Example: if tvSYSL is the only missing view, the seven lookups before it succeed and id
    // holds R.id.tvSYSL at the break. The message is then the fixed prefix followed by that ID's
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
