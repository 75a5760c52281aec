/*
 * Wraps one inflated item_inventory_management_in_details layout, whose root is a RelativeLayout,
 * in final typed fields. The inflate overloads create the tree and delegate to bind, which checks
 * six child ids in turn and builds the binding only if every one is found. Otherwise it throws
 * with the resource name of the first absent id. itemRelativeLayout and getRoot refer to the same
 * root object.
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

public final class ItemInventoryManagementInDetailsBinding implements ViewBinding {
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

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private ItemInventoryManagementInDetailsBinding(@NonNull RelativeLayout rootView,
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
  public static ItemInventoryManagementInDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryManagementInDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; adding to it is done separately below
    // so the root itself is returned.
    View root = inflater.inflate(R.layout.item_inventory_management_in_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryManagementInDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself, cast rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout itemRelativeLayout = (RelativeLayout) rootView;

      id = R.id.rlGS;
      // The generic findViewById casts on assignment, so a view with this id that is not a
      // RelativeLayout throws ClassCastException instead of breaking.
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

      return new ItemInventoryManagementInDetailsBinding((RelativeLayout) rootView,
          itemRelativeLayout, rlGS, tvCKCB, tvCKSL, tvName, tvPrice, tvShouJia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When tvPrice is the first id not found, the exception reads Missing required view with ID:
    // followed by a name such as <package>:id/tvPrice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
