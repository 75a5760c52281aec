/*
 * Binds the activity_picking_maintenance_details layout to twenty-three typed, non-null fields
 * plus its RelativeLayout root, so callers reach its images, lists, containers and text views
 * directly. Construction goes one way: an inflate overload builds the tree and calls bind, or bind
 * is given an existing tree. bind walks the IDs in a fixed order, stopping at the first absent one
 * and throwing with that ID's resource name. Otherwise it passes every found view, in the same
 * order, to the private constructor.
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

public final class ActivityPickingMaintenanceDetailsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the narrower RelativeLayout type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llSPMX;

  @NonNull
  public final LinearLayout llXMMX;

  @NonNull
  public final VerticalRecyclerView recyclerView1;

  @NonNull
  public final VerticalRecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rlLTLJL;

  @NonNull
  public final RelativeLayout rlbottom;

  @NonNull
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final TextView tvCarColour;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvGZMS;

  @NonNull
  public final TextView tvKDSJ;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVIN;

  @NonNull
  public final TextView tvWXJY;

  /**
   * Many parameters share a type, such as ten TextViews, two RelativeLayouts and three
   * LinearLayouts. Arguments in the wrong order would still compile and silently mix up fields, so
   * the call in bind must list them in exactly this order.
   */
  private ActivityPickingMaintenanceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img10, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView imgHead, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llSPMX, @NonNull LinearLayout llXMMX,
      @NonNull VerticalRecyclerView recyclerView1, @NonNull VerticalRecyclerView recyclerView2,
      @NonNull RelativeLayout rlLTLJL, @NonNull RelativeLayout rlbottom,
      @NonNull TemplateTitle titleMaintenance, @NonNull TextView tvCarColour,
      @NonNull TextView tvCarNum, @NonNull TextView tvDH, @NonNull TextView tvGZMS,
      @NonNull TextView tvKDSJ, @NonNull TextView tvLeftBtn, @NonNull TextView tvRightBtn,
      @NonNull TextView tvTitle, @NonNull TextView tvVIN, @NonNull TextView tvWXJY) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img10 = img10;
    this.img2 = img2;
    this.img3 = img3;
    this.imgHead = imgHead;
    this.ll1 = ll1;
    this.llSPMX = llSPMX;
    this.llXMMX = llXMMX;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.rlLTLJL = rlLTLJL;
    this.rlbottom = rlbottom;
    this.titleMaintenance = titleMaintenance;
    this.tvCarColour = tvCarColour;
    this.tvCarNum = tvCarNum;
    this.tvDH = tvDH;
    this.tvGZMS = tvGZMS;
    this.tvKDSJ = tvKDSJ;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
    this.tvVIN = tvVIN;
    this.tvWXJY = tvWXJY;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickingMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickingMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parameters that fit parent. The
    // conditional addView then attaches it; a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_picking_maintenance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickingMaintenanceDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so a break carries the failing ID out of the block. For
      // example, if tvDH is absent, the fifteen lookups before it have run, the rest are skipped,
      // and the message names tvDH.
      id = R.id.img1;
      // The generic findViewById result is cast to the declared type at each assignment, so a view
      // with the right ID but a different class throws ClassCastException rather than being
      // reported as missing.
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img10;
      ImageView img10 = rootView.findViewById(id);
      if (img10 == null) {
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

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll1;
      // Container views such as ll1, llSPMX and llXMMX are looked up the same way; a match
      // anywhere under rootView counts, not only a direct child.
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llSPMX;
      LinearLayout llSPMX = rootView.findViewById(id);
      if (llSPMX == null) {
        break missingId;
      }

      id = R.id.llXMMX;
      LinearLayout llXMMX = rootView.findViewById(id);
      if (llXMMX == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      VerticalRecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      VerticalRecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rlLTLJL;
      RelativeLayout rlLTLJL = rootView.findViewById(id);
      if (rlLTLJL == null) {
        break missingId;
      }

      id = R.id.rlbottom;
      RelativeLayout rlbottom = rootView.findViewById(id);
      if (rlbottom == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tvCarColour;
      TextView tvCarColour = rootView.findViewById(id);
      if (tvCarColour == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvDH;
      TextView tvDH = rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvGZMS;
      TextView tvGZMS = rootView.findViewById(id);
      if (tvGZMS == null) {
        break missingId;
      }

      id = R.id.tvKDSJ;
      TextView tvKDSJ = rootView.findViewById(id);
      if (tvKDSJ == null) {
        break missingId;
      }

      id = R.id.tvLeftBtn;
      TextView tvLeftBtn = rootView.findViewById(id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      TextView tvRightBtn = rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVIN;
      TextView tvVIN = rootView.findViewById(id);
      if (tvVIN == null) {
        break missingId;
      }

      id = R.id.tvWXJY;
      TextView tvWXJY = rootView.findViewById(id);
      if (tvWXJY == null) {
        break missingId;
      }

      // Runs only when all twenty-three lookups succeeded; the root cast throws ClassCastException
      // for a root that is not a RelativeLayout.
      return new ActivityPickingMaintenanceDetailsBinding((RelativeLayout) rootView, img1, img10,
          img2, img3, imgHead, ll1, llSPMX, llXMMX, recyclerView1, recyclerView2, rlLTLJL,
          rlbottom, titleMaintenance, tvCarColour, tvCarNum, tvDH, tvGZMS, tvKDSJ, tvLeftBtn,
          tvRightBtn, tvTitle, tvVIN, tvWXJY);
    }
    // Converts the numeric ID kept in id into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
