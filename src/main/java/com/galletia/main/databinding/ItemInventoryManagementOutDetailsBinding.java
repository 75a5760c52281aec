/*
 * Binds the views of one inflated item_inventory_management_out_details layout to final typed
 * fields. inflate builds the tree and forwards it to bind. bind resolves the nested rlGS layout
 * and five TextViews by id in a fixed order and creates the binding only when all six exist;
 * otherwise it throws with the first missing id's resource name. The RelativeLayout root doubles
 * as itemRelativeLayout.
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

public final class ItemInventoryManagementOutDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemRelativeLayout;

  @NonNull
  public final RelativeLayout rlGS;

  @NonNull
  public final TextView tvCKCB;

  @NonNull
  public final TextView tvCKSL;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShouJia;

  private ItemInventoryManagementOutDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRelativeLayout, @NonNull RelativeLayout rlGS,
      @NonNull TextView tvCKCB, @NonNull TextView tvCKSL, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvShouJia) {
    this.rootView = rootView;
    this.itemRelativeLayout = itemRelativeLayout;
    this.rlGS = rlGS;
    this.tvCKCB = tvCKCB;
    this.tvCKSL = tvCKSL;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShouJia = tvShouJia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryManagementOutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryManagementOutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand keeps the returned view the layout
    // root in both cases.
    View root = inflater.inflate(R.layout.item_inventory_management_out_details, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryManagementOutDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump straight to the shared error path, with id
    // already set to the id being searched.
    missingId: {
      // Cast without a check: a root of any other type stops bind with ClassCastException, not
      // with the missing-view message.
      RelativeLayout itemRelativeLayout = (RelativeLayout) rootView;

      id = R.id.rlGS;
      RelativeLayout rlGS = rootView.findViewById(id);
      if (rlGS == null) {
        break missingId;
      }

      id = R.id.tvCKCB;
      TextView tvCKCB = rootView.findViewById(id);
      if (tvCKCB == null) {
        break missingId;
      }

      id = R.id.tvCKSL;
      TextView tvCKSL = rootView.findViewById(id);
      if (tvCKSL == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShouJia;
      TextView tvShouJia = rootView.findViewById(id);
      if (tvShouJia == null) {
        break missingId;
      }

      // All six children found; the same root is passed both as rootView and as
      // itemRelativeLayout.
      return new ItemInventoryManagementOutDetailsBinding((RelativeLayout) rootView,
          itemRelativeLayout, rlGS, tvCKCB, tvCKSL, tvName, tvPrice, tvShouJia);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
