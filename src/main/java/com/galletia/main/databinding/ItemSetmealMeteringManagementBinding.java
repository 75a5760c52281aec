/*
 * Provides typed references to the views of the item_setmeal_metering_management layout: an
 * ImageView, a RelativeLayout, a Switch and five TextViews under a LinearLayout root. inflate
 * builds the tree and delegates to bind. bind searches for each ID in turn and throws at the first
 * miss, using that ID's resource name. A bound instance keeps the same view objects for its
 * lifetime, and getRoot returns the root.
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

public final class ItemSetmealMeteringManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgrlRedact;

  @NonNull
  public final RelativeLayout rlRedact;

  @NonNull
  public final Switch switchVoice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTCSJ;

  @NonNull
  public final TextView tvTCYJ;

  @NonNull
  public final TextView tvXSL;

  /**
   * The constructor is private. Only bind calls it, and only once every child has been found.
   */
  private ItemSetmealMeteringManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgrlRedact, @NonNull RelativeLayout rlRedact,
      @NonNull Switch switchVoice, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTCSJ, @NonNull TextView tvTCYJ, @NonNull TextView tvXSL) {
    this.rootView = rootView;
    this.imgrlRedact = imgrlRedact;
    this.rlRedact = rlRedact;
    this.switchVoice = switchVoice;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTCSJ = tvTCSJ;
    this.tvTCYJ = tvTCYJ;
    this.tvXSL = tvXSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetmealMeteringManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetmealMeteringManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attachment
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_setmeal_metering_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetmealMeteringManagementBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break carries the failing ID to the code after
    // the block. With tvStatus missing, for instance, the error names tvStatus even though tvTCSJ
    // and later views are never searched.
    missingId: {
      id = R.id.imgrlRedact;
      ImageView imgrlRedact = (ImageView) rootView.findViewById(id);
      if (imgrlRedact == null) {
        break missingId;
      }

      id = R.id.rlRedact;
      RelativeLayout rlRedact = (RelativeLayout) rootView.findViewById(id);
      if (rlRedact == null) {
        break missingId;
      }

      id = R.id.switchVoice;
      // If the view with this ID is not a Switch, the cast throws ClassCastException.
      Switch switchVoice = (Switch) rootView.findViewById(id);
      if (switchVoice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTCSJ;
      TextView tvTCSJ = (TextView) rootView.findViewById(id);
      if (tvTCSJ == null) {
        break missingId;
      }

      id = R.id.tvTCYJ;
      TextView tvTCYJ = (TextView) rootView.findViewById(id);
      if (tvTCYJ == null) {
        break missingId;
      }

      id = R.id.tvXSL;
      TextView tvXSL = (TextView) rootView.findViewById(id);
      if (tvXSL == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at construction, so a root of another type fails
      // here, after all lookups.
      return new ItemSetmealMeteringManagementBinding((LinearLayout) rootView, imgrlRedact,
          rlRedact, switchVoice, tvName, tvStatus, tvTCSJ, tvTCYJ, tvXSL);
    }
    // The failing ID is turned into its resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
