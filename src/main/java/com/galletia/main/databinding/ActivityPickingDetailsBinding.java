/*
 * Wraps the view tree of the activity_picking_details layout so callers reach its twelve named
 * widgets through typed final fields instead of repeated lookups. Either inflate overload builds
 * the tree from that layout and hands it to bind, or bind can be called directly on a tree that
 * already exists. bind finds each view by ID in a fixed order. It either returns a fully populated
 * binding or throws naming the first ID it could not find, so a returned instance never holds a
 * null field.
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

public final class ActivityPickingDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the passed root to that type;
   * getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final VerticalRecyclerView recyclerView2;

  @NonNull
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVIN;

  /**
   * Private, so every instance comes from bind after all twelve lookups have succeeded; it only
   * stores its arguments.
   */
  private ActivityPickingDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img10, @NonNull ImageView img2, @NonNull ImageView img4,
      @NonNull ImageView imgHead, @NonNull VerticalRecyclerView recyclerView,
      @NonNull VerticalRecyclerView recyclerView2, @NonNull TemplateTitle titleMaintenance,
      @NonNull TextView tvCarNum, @NonNull TextView tvRightBtn, @NonNull TextView tvTitle,
      @NonNull TextView tvVIN) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img10 = img10;
    this.img2 = img2;
    this.img4 = img4;
    this.imgHead = imgHead;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.titleMaintenance = titleMaintenance;
    this.tvCarNum = tvCarNum;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
    this.tvVIN = tvVIN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout parameters suited to parent without
    // adding the view; adding happens below and only when asked. With attachToParent true and a
    // null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_picking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the tree has already
    // been attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPickingDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is overwritten before every lookup, so when a break leaves the block it still holds the
      // ID that failed. Example: img1 and img10 are found and img2 is null, so the throw names
      // img2 and nothing after it is searched.
      id = R.id.img1;
      // findViewById searches rootView and all its descendants. The result is cast to ImageView at
      // this assignment, so a view with this ID but another class throws ClassCastException
      // instead of reaching the null check.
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

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      VerticalRecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even though every
      // child was found.
      return new ActivityPickingDetailsBinding((LinearLayout) rootView, img1, img10, img2, img4,
          imgHead, recyclerView, recyclerView2, titleMaintenance, tvCarNum, tvRightBtn, tvTitle,
          tvVIN);
    }
    // getResourceName gives the full package:type/entry name, such as package:id/img2, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
