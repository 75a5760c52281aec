/*
 * Wraps the inflated activity_inventory_management_out_details layout, holding its root
 * RelativeLayout and fourteen child views under the same field names and types as the in-details
 * binding. Both inflate methods inflate the layout without letting the inflater attach it,
 * optionally add it to the parent by hand, and then call bind. bind resolves every child by id in
 * a fixed order and either returns a fully populated binding or throws, naming the first id it
 * could not find. The fields are final, so a binding always points at the views it was built from.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityInventoryManagementOutDetailsBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot. bind casts its argument to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final LinearLayout llSPMX;

  @NonNull
  public final VerticalRecyclerView recyclerView1;

  @NonNull
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final TextView tvBZ;

  @NonNull
  public final TextView tvCKLX;

  @NonNull
  public final TextView tvCKSJ;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvGLDH;

  @NonNull
  public final TextView tvSumMoney;

  @NonNull
  public final TextView tvXMHJJE;

  @NonNull
  public final TextView tvXMHJSL;

  @NonNull
  public final TextView tvZDR;

  /**
   * Private, so instances come only from bind, which calls this only after confirming that every
   * argument is non-null.
   */
  private ActivityInventoryManagementOutDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img10, @NonNull LinearLayout llSPMX,
      @NonNull VerticalRecyclerView recyclerView1, @NonNull TemplateTitle titleMaintenance,
      @NonNull TextView tvBZ, @NonNull TextView tvCKLX, @NonNull TextView tvCKSJ,
      @NonNull TextView tvDH, @NonNull TextView tvGLDH, @NonNull TextView tvSumMoney,
      @NonNull TextView tvXMHJJE, @NonNull TextView tvXMHJSL, @NonNull TextView tvZDR) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img10 = img10;
    this.llSPMX = llSPMX;
    this.recyclerView1 = recyclerView1;
    this.titleMaintenance = titleMaintenance;
    this.tvBZ = tvBZ;
    this.tvCKLX = tvCKLX;
    this.tvCKSJ = tvCKSJ;
    this.tvDH = tvDH;
    this.tvGLDH = tvGLDH;
    this.tvSumMoney = tvSumMoney;
    this.tvXMHJJE = tvXMHJJE;
    this.tvXMHJSL = tvXMHJSL;
    this.tvZDR = tvZDR;
  }

  /**
   * Gives back the view bind was called with, so an activity can display it and the fields stay
   * valid for its children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryManagementOutDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryManagementOutDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on every call, so the inflater returns the inflated root itself.
    // A non-null parent is used only to build that root's layout params.
    View root = inflater.inflate(R.layout.activity_inventory_management_out_details, parent, false);
    // Adds the root by hand when asked. In that case parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both attach modes go through bind, so a layout that lacks a required id fails before a
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryManagementOutDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each search, so a break leaves it on the view that failed. Example: if
    // the first nine lookups succeed and tvGLDH returns null, id is R.id.tvGLDH, and tvSumMoney
    // and the later views are never searched.
    missingId: {
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img10;
      ImageView img10 = rootView.findViewById(id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.llSPMX;
      LinearLayout llSPMX = rootView.findViewById(id);
      if (llSPMX == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      VerticalRecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tvBZ;
      TextView tvBZ = rootView.findViewById(id);
      if (tvBZ == null) {
        break missingId;
      }

      id = R.id.tvCKLX;
      TextView tvCKLX = rootView.findViewById(id);
      if (tvCKLX == null) {
        break missingId;
      }

      id = R.id.tvCKSJ;
      TextView tvCKSJ = rootView.findViewById(id);
      if (tvCKSJ == null) {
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

      id = R.id.tvSumMoney;
      TextView tvSumMoney = rootView.findViewById(id);
      if (tvSumMoney == null) {
        break missingId;
      }

      id = R.id.tvXMHJJE;
      TextView tvXMHJJE = rootView.findViewById(id);
      if (tvXMHJJE == null) {
        break missingId;
      }

      id = R.id.tvXMHJSL;
      TextView tvXMHJSL = rootView.findViewById(id);
      if (tvXMHJSL == null) {
        break missingId;
      }

      id = R.id.tvZDR;
      TextView tvZDR = rootView.findViewById(id);
      if (tvZDR == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeeded, so no field of the new binding is null.
      return new ActivityInventoryManagementOutDetailsBinding((RelativeLayout) rootView, img1, img10,
          llSPMX, recyclerView1, titleMaintenance, tvBZ, tvCKLX, tvCKSJ, tvDH, tvGLDH, tvSumMoney,
          tvXMHJJE, tvXMHJSL, tvZDR);
    }
    // Looks up the resource name for the failing id, so the NullPointerException message names the
    // absent view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
