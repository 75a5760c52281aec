/*
 * Gives typed, final access to the views of one inflated item_inventory_management_out layout.
 * Callers go through either inflate overload, which builds the tree and hands it to bind, or call
 * bind directly on an existing view. bind finds eight required children by id and constructs the
 * binding only if none is missing. The LinearLayout root is exposed both by getRoot and as
 * itemView.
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

public final class ItemInventoryManagementOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvCKLX;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvGLDH;

  @NonNull
  public final TextView tvSJ;

  @NonNull
  public final TextView tvSJH;

  @NonNull
  public final TextView tvZCB;

  @NonNull
  public final TextView tvZDR;

  @NonNull
  public final TextView tvZSL;

  /**
   * Private, so fields are set only through bind after all lookups have succeeded.
   */
  private ItemInventoryManagementOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvCKLX, @NonNull TextView tvDH,
      @NonNull TextView tvGLDH, @NonNull TextView tvSJ, @NonNull TextView tvSJH,
      @NonNull TextView tvZCB, @NonNull TextView tvZDR, @NonNull TextView tvZSL) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvCKLX = tvCKLX;
    this.tvDH = tvDH;
    this.tvGLDH = tvGLDH;
    this.tvSJ = tvSJ;
    this.tvSJH = tvSJH;
    this.tvZCB = tvZCB;
    this.tvZDR = tvZDR;
    this.tvZSL = tvZSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryManagementOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is created detached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryManagementOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inventory_management_out, parent, false);
    // Setting attachToParent with a null parent ends in NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryManagementOutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so after a break it names the view that was not
    // found. Lookups stop at the first failure, so only that one is reported even if later views
    // are also absent.
    missingId: {
      LinearLayout itemView = (LinearLayout) rootView;

      // tvCKLX is checked first, so a layout lacking it fails before the remaining seven lookups
      // run.
      id = R.id.tvCKLX;
      TextView tvCKLX = rootView.findViewById(id);
      if (tvCKLX == null) {
        break missingId;
      }

      id = R.id.tvDH;
      TextView tvDH = rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvGLDH;
      TextView tvGLDH = rootView.findViewById(id);
      if (tvGLDH == null) {
        break missingId;
      }

      id = R.id.tvSJ;
      TextView tvSJ = rootView.findViewById(id);
      if (tvSJ == null) {
        break missingId;
      }

      id = R.id.tvSJH;
      TextView tvSJH = rootView.findViewById(id);
      if (tvSJH == null) {
        break missingId;
      }

      id = R.id.tvZCB;
      TextView tvZCB = rootView.findViewById(id);
      if (tvZCB == null) {
        break missingId;
      }

      id = R.id.tvZDR;
      TextView tvZDR = rootView.findViewById(id);
      if (tvZDR == null) {
        break missingId;
      }

      id = R.id.tvZSL;
      TextView tvZSL = rootView.findViewById(id);
      if (tvZSL == null) {
        break missingId;
      }

      // Casts rootView again for the private root field; it is the same object already held as
      // itemView.
      return new ItemInventoryManagementOutBinding((LinearLayout) rootView, itemView, tvCKLX, tvDH,
          tvGLDH, tvSJ, tvSJH, tvZCB, tvZDR, tvZSL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
