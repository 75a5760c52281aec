/*
 * Binds the picking screen's layout, R.layout.activity_picking, to typed fields so the screen can
 * reach its remark input, list, title and text views directly. inflate hands the inflated root to
 * bind, and bind looks up each child by id and throws on the first one missing. Only a full set of
 * views reaches the private constructor, which just stores them; getRoot returns the top
 * RelativeLayout.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityPickingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Typed as the xpopup library's VerticalRecyclerView, so the layout must use that class for this
   * id, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  /**
   * vv1 and vv2 are kept as plain View, so bind does no cast for them and accepts any view class
   * under these ids.
   */
  @NonNull
  public final View vv1;

  @NonNull
  public final View vv2;

  private ActivityPickingBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtRemark,
      @NonNull LinearLayout llCarType, @NonNull LinearLayout llTime,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TemplateTitle titleMaintenance,
      @NonNull TextView tvCarType, @NonNull TextView tvSave, @NonNull TextView tvTime,
      @NonNull View vv1, @NonNull View vv2) {
    this.rootView = rootView;
    this.edtRemark = edtRemark;
    this.llCarType = llCarType;
    this.llTime = llTime;
    this.recyclerView = recyclerView;
    this.titleMaintenance = titleMaintenance;
    this.tvCarType = tvCarType;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.vv1 = vv1;
    this.vv2 = vv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root itself is returned, then adds it to parent by
    // hand when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_picking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.edtRemark;
      EditText edtRemark = (EditText) rootView.findViewById(id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.llCarType;
      LinearLayout llCarType = (LinearLayout) rootView.findViewById(id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = (VerticalRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = (TemplateTitle) rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = (TextView) rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      id = R.id.vv2;
      View vv2 = rootView.findViewById(id);
      if (vv2 == null) {
        break missingId;
      }

      // Reached only when all ten children were found. rootView is cast to RelativeLayout, so the
      // argument must be the layout's top view, not an inner one.
      return new ActivityPickingBinding((RelativeLayout) rootView, edtRemark, llCarType, llTime,
          recyclerView, titleMaintenance, tvCarType, tvSave, tvTime, vv1, vv2);
    }
    // Converts the failing id to its full resource name for the message. For example, a layout
    // without vv2 yields a message ending in :id/vv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
