/*
 * Binds the item_shopkeeper_management layout, whose fourteen views are two image views, a radio
 * button, two relative layouts, a switch and eight text views under a LinearLayout root. inflate
 * creates the tree from the resource and hands the root to bind. bind looks up each view by id in
 * field order and passes them to the private constructor only when all are present. The root is
 * reached only through getRoot.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemShopkeeperManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgrlChange;

  @NonNull
  public final ImageView imgrlRedact;

  @NonNull
  public final RadioButton rbtn;

  @NonNull
  public final RelativeLayout rlGBTZ;

  @NonNull
  public final RelativeLayout rlRedact;

  /**
   * This is android.widget.Switch, a CompoundButton, so its checked state is read and set through
   * the CompoundButton methods.
   */
  @NonNull
  public final Switch switchVoice;

  @NonNull
  public final TextView tvFHFA;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRGJSR;

  @NonNull
  public final TextView tvRGSJ;

  @NonNull
  public final TextView tvSSGJ;

  @NonNull
  public final TextView tvSYGB;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWXNC;

  /**
   * The parameter order matches the field order and the order of lookups in bind, with rootView
   * first.
   */
  private ItemShopkeeperManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgrlChange, @NonNull ImageView imgrlRedact, @NonNull RadioButton rbtn,
      @NonNull RelativeLayout rlGBTZ, @NonNull RelativeLayout rlRedact,
      @NonNull Switch switchVoice, @NonNull TextView tvFHFA, @NonNull TextView tvName,
      @NonNull TextView tvRGJSR, @NonNull TextView tvRGSJ, @NonNull TextView tvSSGJ,
      @NonNull TextView tvSYGB, @NonNull TextView tvStatus, @NonNull TextView tvWXNC) {
    this.rootView = rootView;
    this.imgrlChange = imgrlChange;
    this.imgrlRedact = imgrlRedact;
    this.rbtn = rbtn;
    this.rlGBTZ = rlGBTZ;
    this.rlRedact = rlRedact;
    this.switchVoice = switchVoice;
    this.tvFHFA = tvFHFA;
    this.tvName = tvName;
    this.tvRGJSR = tvRGJSR;
    this.tvRGSJ = tvRGSJ;
    this.tvSSGJ = tvSSGJ;
    this.tvSYGB = tvSYGB;
    this.tvStatus = tvStatus;
    this.tvWXNC = tvWXNC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopkeeperManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopkeeperManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false regardless of attachToParent so that inflate returns the layout root, which
    // bind needs. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_shopkeeper_management, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopkeeperManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById infers its result type from the variable. If the view with this id were of
      // another class, the assignment would throw ClassCastException rather than reach the null
      // check.
      id = R.id.imgrlChange;
      ImageView imgrlChange = rootView.findViewById(id);
      if (imgrlChange == null) {
        break missingId;
      }

      id = R.id.imgrlRedact;
      ImageView imgrlRedact = rootView.findViewById(id);
      if (imgrlRedact == null) {
        break missingId;
      }

      id = R.id.rbtn;
      RadioButton rbtn = rootView.findViewById(id);
      if (rbtn == null) {
        break missingId;
      }

      // The two RelativeLayout containers are found like any other view, and any views inside them
      // are not bound here unless listed in this method.
      id = R.id.rlGBTZ;
      RelativeLayout rlGBTZ = rootView.findViewById(id);
      if (rlGBTZ == null) {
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

      id = R.id.tvFHFA;
      TextView tvFHFA = rootView.findViewById(id);
      if (tvFHFA == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRGJSR;
      TextView tvRGJSR = rootView.findViewById(id);
      if (tvRGJSR == null) {
        break missingId;
      }

      id = R.id.tvRGSJ;
      TextView tvRGSJ = rootView.findViewById(id);
      if (tvRGSJ == null) {
        break missingId;
      }

      id = R.id.tvSSGJ;
      TextView tvSSGJ = rootView.findViewById(id);
      if (tvSSGJ == null) {
        break missingId;
      }

      id = R.id.tvSYGB;
      TextView tvSYGB = rootView.findViewById(id);
      if (tvSYGB == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvWXNC;
      TextView tvWXNC = rootView.findViewById(id);
      if (tvWXNC == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups succeed, so a root that is not a
      // LinearLayout is detected last.
      return new ItemShopkeeperManagementBinding((LinearLayout) rootView, imgrlChange, imgrlRedact,
          rbtn, rlGBTZ, rlRedact, switchVoice, tvFHFA, tvName, tvRGJSR, tvRGSJ, tvSSGJ, tvSYGB,
          tvStatus, tvWXNC);
    }
    // For example, if every view is present except tvWXNC, the block breaks at the last check and
    // the message names the tvWXNC resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
