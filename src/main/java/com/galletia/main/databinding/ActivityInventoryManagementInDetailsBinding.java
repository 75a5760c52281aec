/*
 * Wraps the inflated activity_inventory_management_in_details layout in an object holding direct
 * references to its root RelativeLayout and fourteen child views. An instance comes from either
 * inflate method or from bind on an existing view, and both inflate paths end in bind. bind looks
 * up every child by id once, so later code reads the public fields instead of searching the view
 * tree. The object keeps no other state, and every field is final and set once in the private
 * constructor.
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

public final class ActivityInventoryManagementInDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to RelativeLayout,
   * so a layout whose root is another class fails with a ClassCastException.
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
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a view.
   */
  private ActivityInventoryManagementInDetailsBinding(@NonNull RelativeLayout rootView,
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
   * Returns the same view that was passed to bind, the ancestor of every view held in the public
   * fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryManagementInDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryManagementInDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent. A
    // non-null parent still supplies layout params for that root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_inventory_management_in_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs for both attach modes, so a layout that lacks any required id fails here before the
    // caller receives a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryManagementInDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so a null result breaks out with that id still held.
    // Example: if img1 and img10 are found but llSPMX is not, id holds R.id.llSPMX, and only
    // llSPMX is reported even if later views are also absent.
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

      // Reached only when all fourteen lookups found a view, so every field of the new binding is
      // non-null.
      return new ActivityInventoryManagementInDetailsBinding((RelativeLayout) rootView, img1, img10,
          llSPMX, recyclerView1, titleMaintenance, tvBZ, tvCKLX, tvCKSJ, tvDH, tvGLDH, tvSumMoney,
          tvXMHJJE, tvXMHJSL, tvZDR);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the absent
    // view. The exception type is NullPointerException although nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
