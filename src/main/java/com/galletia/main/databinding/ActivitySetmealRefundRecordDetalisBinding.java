/*
 * Maps the activity_setmeal_refund_record_detalis layout onto final fields: a LinearLayout root,
 * three ImageViews, two VerticalRecyclerViews from the com.lxj.xpopup widget package, a
 * TemplateTitle and thirteen TextViews. The inflate overloads inflate the layout and pass its root
 * to bind, which is the only caller of the private constructor. bind resolves the nineteen
 * children one by one in a fixed order and stops at the first missing ID with a
 * NullPointerException naming it, so no instance holds a null view.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivitySetmealRefundRecordDetalisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final VerticalRecyclerView recyclerView1;

  @NonNull
  public final VerticalRecyclerView recyclerView2;

  @NonNull
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final TextView tvBZ;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvGLDH;

  @NonNull
  public final TextView tvHYKH;

  @NonNull
  public final TextView tvJSFS;

  @NonNull
  public final TextView tvJSR;

  @NonNull
  public final TextView tvJSSJ;

  @NonNull
  public final TextView tvKDSJ;

  @NonNull
  public final TextView tvSJH;

  @NonNull
  public final TextView tvSJTK;

  @NonNull
  public final TextView tvTCMC;

  @NonNull
  public final TextView tvTCSY;

  @NonNull
  public final TextView tvXM;

  /**
   * Arguments arrive in bind's lookup order and map one to one onto the fields. Adding or removing
   * a view means changing the field, this signature, the assignments and bind together.
   */
  private ActivitySetmealRefundRecordDetalisBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull VerticalRecyclerView recyclerView1, @NonNull VerticalRecyclerView recyclerView2,
      @NonNull TemplateTitle titleMaintenance, @NonNull TextView tvBZ, @NonNull TextView tvDH,
      @NonNull TextView tvGLDH, @NonNull TextView tvHYKH, @NonNull TextView tvJSFS,
      @NonNull TextView tvJSR, @NonNull TextView tvJSSJ, @NonNull TextView tvKDSJ,
      @NonNull TextView tvSJH, @NonNull TextView tvSJTK, @NonNull TextView tvTCMC,
      @NonNull TextView tvTCSY, @NonNull TextView tvXM) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.titleMaintenance = titleMaintenance;
    this.tvBZ = tvBZ;
    this.tvDH = tvDH;
    this.tvGLDH = tvGLDH;
    this.tvHYKH = tvHYKH;
    this.tvJSFS = tvJSFS;
    this.tvJSR = tvJSR;
    this.tvJSSJ = tvJSSJ;
    this.tvKDSJ = tvKDSJ;
    this.tvSJH = tvSJH;
    this.tvSJTK = tvSJTK;
    this.tvTCMC = tvTCMC;
    this.tvTCSY = tvTCSY;
    this.tvXM = tvXM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers get the root's concrete
    // type without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySetmealRefundRecordDetalisBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetmealRefundRecordDetalisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent;
    // otherwise bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_setmeal_refund_record_detalis, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetmealRefundRecordDetalisBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if both img2 and tvXM are absent, the block
      // breaks at img2 and tvXM is never checked.
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      // findViewById infers the target type from the variable, so a view of another class under
      // this ID throws ClassCastException here instead of breaking out.
      VerticalRecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      VerticalRecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      // findViewById also matches the root itself and descendants at any depth, so these IDs need
      // not belong to direct children.
      TemplateTitle titleMaintenance = rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tvBZ;
      TextView tvBZ = rootView.findViewById(id);
      if (tvBZ == null) {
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

      id = R.id.tvHYKH;
      TextView tvHYKH = rootView.findViewById(id);
      if (tvHYKH == null) {
        break missingId;
      }

      id = R.id.tvJSFS;
      TextView tvJSFS = rootView.findViewById(id);
      if (tvJSFS == null) {
        break missingId;
      }

      id = R.id.tvJSR;
      TextView tvJSR = rootView.findViewById(id);
      if (tvJSR == null) {
        break missingId;
      }

      id = R.id.tvJSSJ;
      TextView tvJSSJ = rootView.findViewById(id);
      if (tvJSSJ == null) {
        break missingId;
      }

      id = R.id.tvKDSJ;
      TextView tvKDSJ = rootView.findViewById(id);
      if (tvKDSJ == null) {
        break missingId;
      }

      id = R.id.tvSJH;
      TextView tvSJH = rootView.findViewById(id);
      if (tvSJH == null) {
        break missingId;
      }

      id = R.id.tvSJTK;
      TextView tvSJTK = rootView.findViewById(id);
      if (tvSJTK == null) {
        break missingId;
      }

      id = R.id.tvTCMC;
      TextView tvTCMC = rootView.findViewById(id);
      if (tvTCMC == null) {
        break missingId;
      }

      id = R.id.tvTCSY;
      TextView tvTCSY = rootView.findViewById(id);
      if (tvTCSY == null) {
        break missingId;
      }

      id = R.id.tvXM;
      TextView tvXM = rootView.findViewById(id);
      if (tvXM == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; passing any other view to bind
      // fails here after all nineteen lookups.
      return new ActivitySetmealRefundRecordDetalisBinding((LinearLayout) rootView, img1, img2,
          img3, recyclerView1, recyclerView2, titleMaintenance, tvBZ, tvDH, tvGLDH, tvHYKH, tvJSFS,
          tvJSR, tvJSSJ, tvKDSJ, tvSJH, tvSJTK, tvTCMC, tvTCSY, tvXM);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tvJSR if that
    // was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
