/*
 * Wraps one inflated item_inventory_management_in layout in final typed fields so callers reach
 * its views without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves each required child by id and calls the private constructor only when all of
 * them exist. The LinearLayout root is held twice: as rootView for getRoot and as the public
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

public final class ItemInventoryManagementInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvGLDH;

  @NonNull
  public final TextView tvRKLX;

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

  private ItemInventoryManagementInBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvDH, @NonNull TextView tvGLDH,
      @NonNull TextView tvRKLX, @NonNull TextView tvSJ, @NonNull TextView tvSJH,
      @NonNull TextView tvZCB, @NonNull TextView tvZDR, @NonNull TextView tvZSL) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvDH = tvDH;
    this.tvGLDH = tvGLDH;
    this.tvRKLX = tvRKLX;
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
  public static ItemInventoryManagementInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryManagementInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is returned; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_inventory_management_in, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryManagementInBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break from this labelled block leaves id
    // holding the first missing view in declaration order.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any child is
      // searched.
      LinearLayout itemView = (LinearLayout) rootView;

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

      id = R.id.tvRKLX;
      TextView tvRKLX = rootView.findViewById(id);
      if (tvRKLX == null) {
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

      return new ItemInventoryManagementInBinding((LinearLayout) rootView, itemView, tvDH, tvGLDH,
          tvRKLX, tvSJ, tvSJH, tvZCB, tvZDR, tvZSL);
    }
    // Example: if only tvSJ is absent, the tvDH, tvGLDH and tvRKLX checks pass and the tvSJ check
    // breaks with id equal to R.id.tvSJ. getResourceName then turns that id into a name like
    // <package>:id/tvSJ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
