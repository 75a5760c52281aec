/*
 * Binds the item_technician_level_management layout: two RelativeLayout areas, two ImageViews and
 * two text views under a LinearLayout root. Inflate builds the tree and calls bind. Bind looks up
 * the six children in order and returns a holder, or throws NullPointerException naming the first
 * missing ID. Callers use the public fields and getRoot; nothing changes after construction.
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

import com.galletia.main.R;

/**
 * The ImageView and RelativeLayout fields are bound independently; the code does not check that
 * one contains the other.
 */
public final class ItemTechnicianLevelManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound first, so its absence is reported before any other missing child.
   */
  @NonNull
  public final ImageView imgDelet;

  @NonNull
  public final ImageView imgrlRedact;

  @NonNull
  public final RelativeLayout rlDelet;

  @NonNull
  public final RelativeLayout rlRedact;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQZ;

  /**
   * Each parameter is stored as-is; the constructor performs no checks of its own.
   */
  private ItemTechnicianLevelManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelet, @NonNull ImageView imgrlRedact, @NonNull RelativeLayout rlDelet,
      @NonNull RelativeLayout rlRedact, @NonNull TextView tvName, @NonNull TextView tvQZ) {
    this.rootView = rootView;
    this.imgDelet = imgDelet;
    this.imgrlRedact = imgrlRedact;
    this.rlDelet = rlDelet;
    this.rlRedact = rlRedact;
    this.tvName = tvName;
    this.tvQZ = tvQZ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was cast in bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ItemTechnicianLevelManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechnicianLevelManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource fixes the tree, and bind below depends on its IDs and view types
    // matching these fields.
    View root = inflater.inflate(R.layout.item_technician_level_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechnicianLevelManagementBinding bind(@NonNull View rootView) {
    int id;
    // Failing any check jumps past the return straight to the error path.
    missingId: {
      id = R.id.imgDelet;
      ImageView imgDelet = rootView.findViewById(id);
      if (imgDelet == null) {
        break missingId;
      }

      id = R.id.imgrlRedact;
      ImageView imgrlRedact = rootView.findViewById(id);
      if (imgrlRedact == null) {
        break missingId;
      }

      id = R.id.rlDelet;
      RelativeLayout rlDelet = rootView.findViewById(id);
      if (rlDelet == null) {
        break missingId;
      }

      id = R.id.rlRedact;
      RelativeLayout rlRedact = rootView.findViewById(id);
      if (rlRedact == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQZ;
      TextView tvQZ = rootView.findViewById(id);
      if (tvQZ == null) {
        break missingId;
      }

      // All six children were found, but the root must still be a LinearLayout for the cast to
      // succeed.
      return new ItemTechnicianLevelManagementBinding((LinearLayout) rootView, imgDelet, imgrlRedact,
          rlDelet, rlRedact, tvName, tvQZ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, for example the one for tvQZ when only
    // that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
