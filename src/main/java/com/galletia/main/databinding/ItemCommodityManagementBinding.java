/*
 * Holds the inflated item_commodity_management tree with references to thirteen descendant views:
 * two ImageViews, two RelativeLayouts, a Switch and eight TextViews. Both inflate overloads lead
 * into bind, which resolves each view by ID in the order the fields are declared and stops at the
 * first one absent. It calls the private constructor only when all thirteen were found. Fields are
 * final, so each binding keeps the views of the one tree passed to bind.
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

public final class ItemCommodityManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelet;

  @NonNull
  public final ImageView imgrlRedact;

  @NonNull
  public final RelativeLayout rlDelet;

  @NonNull
  public final RelativeLayout rlRedact;

  /**
   * Typed as the framework Switch, so the layout element with this ID must be that class or a
   * subclass; any other widget type throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Switch switchVoice;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSXJStatus;

  @NonNull
  public final TextView tvShouJia;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvType;

  /**
   * Private so instances come only from bind after all thirteen lookups succeeded.
   */
  private ItemCommodityManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelet, @NonNull ImageView imgrlRedact,
      @NonNull RelativeLayout rlDelet, @NonNull RelativeLayout rlRedact,
      @NonNull Switch switchVoice, @NonNull TextView tvCostPrice, @NonNull TextView tvModel,
      @NonNull TextView tvName, @NonNull TextView tvSXJStatus, @NonNull TextView tvShouJia,
      @NonNull TextView tvStatus, @NonNull TextView tvStock, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgDelet = imgDelet;
    this.imgrlRedact = imgrlRedact;
    this.rlDelet = rlDelet;
    this.rlRedact = rlRedact;
    this.switchVoice = switchVoice;
    this.tvCostPrice = tvCostPrice;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvSXJStatus = tvSXJStatus;
    this.tvShouJia = tvShouJia;
    this.tvStatus = tvStatus;
    this.tvStock = tvStock;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; addView below attaches it
    // instead, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commodity_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityManagementBinding bind(@NonNull View rootView) {
    // Any missing view ends the lookup; the exception names the first missing ID.
    int id;
    missingId: {
      // Each step records its ID before searching, so a break leaves id on the view that failed;
      // e.g., with switchVoice absent, id is R.id.switchVoice and the later TextView lookups never
      // run.
      id = R.id.imgDelet;
      ImageView imgDelet = rootView.findViewById(id);
      if (imgDelet == null) {
        break missingId;
      }

      id = R.id.imgrlRedact;
      ImageView imgrlRedact = rootView.findViewById(id);
      if (imgrlRedact == null) {
        break missingId;
      }

      id = R.id.rlDelet;
      RelativeLayout rlDelet = rootView.findViewById(id);
      if (rlDelet == null) {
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

      id = R.id.tvCostPrice;
      TextView tvCostPrice = rootView.findViewById(id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSXJStatus;
      TextView tvSXJStatus = rootView.findViewById(id);
      if (tvSXJStatus == null) {
        break missingId;
      }

      id = R.id.tvShouJia;
      TextView tvShouJia = rootView.findViewById(id);
      if (tvShouJia == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ItemCommodityManagementBinding((LinearLayout) rootView, imgDelet, imgrlRedact,
          rlDelet, rlRedact, switchVoice, tvCostPrice, tvModel, tvName, tvSXJStatus, tvShouJia,
          tvStatus, tvStock, tvType);
    }
    // Converts the failing numeric ID to its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
