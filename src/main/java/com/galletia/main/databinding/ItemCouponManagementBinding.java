/*
 * Binds the item_coupon_management layout to typed fields. Inflate builds the view tree and hands
 * its root to bind, which looks up fifteen child views by id and passes them, with the root, to
 * the private constructor. Callers either inflate a new view or call bind on a view already
 * inflated from the same layout, then use the public fields instead of calling findViewById
 * themselves. A binding is returned only when every lookup succeeds, so all of its fields are
 * non-null. A missing view ends bind with a NullPointerException that names the id.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

/**
 * Holds the root plus one final reference per child view. Because the constructor is private,
 * instances come only from bind, directly or through inflate.
 */
public final class ItemCouponManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgrlRedact;

  @NonNull
  public final RelativeLayout rlEWM;

  @NonNull
  public final RelativeLayout rlRedact;

  /**
   * Declared as Switch, so the view with this id must be a Switch or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchVoice;

  @NonNull
  public final TextView tvFXSL;

  @NonNull
  public final TextView tvIsUser;

  @NonNull
  public final TextView tvMianE;

  @NonNull
  public final TextView tvMianELeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSYSL;

  @NonNull
  public final TextView tvSYTJ;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYLSL;

  private ItemCouponManagementBinding(@NonNull LinearLayout rootView, @NonNull ImageView img2,
      @NonNull ImageView imgrlRedact, @NonNull RelativeLayout rlEWM,
      @NonNull RelativeLayout rlRedact, @NonNull Switch switchVoice, @NonNull TextView tvFXSL,
      @NonNull TextView tvIsUser, @NonNull TextView tvMianE, @NonNull TextView tvMianELeft,
      @NonNull TextView tvName, @NonNull TextView tvSYSL, @NonNull TextView tvSYTJ,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvYLSL) {
    this.rootView = rootView;
    this.img2 = img2;
    this.imgrlRedact = imgrlRedact;
    this.rlEWM = rlEWM;
    this.rlRedact = rlRedact;
    this.switchVoice = switchVoice;
    this.tvFXSL = tvFXSL;
    this.tvIsUser = tvIsUser;
    this.tvMianE = tvMianE;
    this.tvMianELeft = tvMianELeft;
    this.tvName = tvName;
    this.tvSYSL = tvSYSL;
    this.tvSYTJ = tvSYTJ;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvYLSL = tvYLSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view separately below. Passing parent
    // still lets the inflater build the root's layout params from that parent.
    View root = inflater.inflate(R.layout.item_coupon_management, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any addView, so the returned binding wraps the same root that was attached.
    return bind(root);
  }

  @NonNull
  public static ItemCouponManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, leaving id set to the
    // view that was not found. The lookups run in a fixed order, so if both tvName and tvYLSL are
    // missing, the message names tvName.
    missingId: {
      id = R.id.img2;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException.
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgrlRedact;
      ImageView imgrlRedact = rootView.findViewById(id);
      if (imgrlRedact == null) {
        break missingId;
      }

      id = R.id.rlEWM;
      RelativeLayout rlEWM = rootView.findViewById(id);
      if (rlEWM == null) {
        break missingId;
      }

      id = R.id.rlRedact;
      RelativeLayout rlRedact = rootView.findViewById(id);
      if (rlRedact == null) {
        break missingId;
      }

      id = R.id.switchVoice;
      Switch switchVoice = rootView.findViewById(id);
      if (switchVoice == null) {
        break missingId;
      }

      id = R.id.tvFXSL;
      TextView tvFXSL = rootView.findViewById(id);
      if (tvFXSL == null) {
        break missingId;
      }

      id = R.id.tvIsUser;
      TextView tvIsUser = rootView.findViewById(id);
      if (tvIsUser == null) {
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

      id = R.id.tvSYSL;
      TextView tvSYSL = rootView.findViewById(id);
      if (tvSYSL == null) {
        break missingId;
      }

      id = R.id.tvSYTJ;
      TextView tvSYTJ = rootView.findViewById(id);
      if (tvSYTJ == null) {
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

      id = R.id.tvYLSL;
      TextView tvYLSL = rootView.findViewById(id);
      if (tvYLSL == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new ItemCouponManagementBinding((LinearLayout) rootView, img2, imgrlRedact, rlEWM,
          rlRedact, switchVoice, tvFXSL, tvIsUser, tvMianE, tvMianELeft, tvName, tvSYSL, tvSYTJ,
          tvStatus, tvTime, tvYLSL);
    }
    // id still holds the failed lookup, giving a message such as "Missing required view with ID:
    // com.galletia.main:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens at bind time, so a layout without a required id is reported by name here
    // rather than surfacing later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
