/*
 * Binds the item_coupon_record layout. Inflate builds the view tree and passes its root to bind,
 * which finds ten child views by id, one LinearLayout and nine TextViews, and stores them with the
 * root in a new instance. Code that already has a view from this layout can call bind directly.
 * Every field of a returned binding is non-null, because bind throws a NullPointerException naming
 * the first id it cannot find.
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

public final class ItemCouponRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container found below the root by its own id. It is a separate view from rootView, even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvMianE;

  @NonNull
  public final TextView tvMianELeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvYXQ;

  /**
   * Private and check-free. Bind verifies every view before calling it.
   */
  private ItemCouponRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUser,
      @NonNull TextView tvClient, @NonNull TextView tvMianE, @NonNull TextView tvMianELeft,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvUseTime, @NonNull TextView tvYXQ) {
    this.rootView = rootView;
    this.llUser = llUser;
    this.tvClient = tvClient;
    this.tvMianE = tvMianE;
    this.tvMianELeft = tvMianELeft;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUseTime = tvUseTime;
    this.tvYXQ = tvYXQ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving the root without parent-derived layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Parent only informs the root's layout params, and
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_coupon_record, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id holding the failed lookup's id. Because checks run in the listed order,
    // the first missing view is the one reported: llUser before tvClient, and so on down to tvYXQ.
    missingId: {
      id = R.id.llUser;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tvClient;
      TextView tvClient = rootView.findViewById(id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tvMianE;
      TextView tvMianE = rootView.findViewById(id);
      if (tvMianE == null) {
        break missingId;
      }

      id = R.id.tvMianELeft;
      TextView tvMianELeft = rootView.findViewById(id);
      if (tvMianELeft == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = rootView.findViewById(id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tvYXQ;
      TextView tvYXQ = rootView.findViewById(id);
      if (tvYXQ == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new ItemCouponRecordBinding((LinearLayout) rootView, llUser, tvClient, tvMianE,
          tvMianELeft, tvName, tvStatus, tvTime, tvType, tvUseTime, tvYXQ);
    }
    // Turns the numeric id into a name like "com.galletia.main:id/tvYXQ" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
