/*
 * Binds an item_return_visit_management row, which is a LinearLayout root holding six required
 * TextViews. The itemView field is not looked up: it is the root itself, so it and getRoot return
 * the same object. inflate creates the tree and passes it to bind, which casts the root first and
 * then resolves each TextView by ID, stopping at the first one that is missing.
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

public final class ItemReturnVisitManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView. Changes made through itemView affect the whole
   * row.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvHFR;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; the only caller is bind, after all six text views have been found.
   */
  private ItemReturnVisitManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvCarModel, @NonNull TextView tvCarNum,
      @NonNull TextView tvHFR, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvCarModel = tvCarModel;
    this.tvCarNum = tvCarNum;
    this.tvHFR = tvHFR;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnVisitManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is returned unattached and its root's layout_
    // attributes are not yet applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnVisitManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams during inflation; attaching happens in the
    // step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_return_visit_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnVisitManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException instead of reporting a missing ID.
      LinearLayout itemView = (LinearLayout) rootView;

      // Checks run in field order from tvCarModel to tvTime. Only the first absent ID reaches the
      // exception message.
      TextView tvCarModel = rootView.findViewById(R.id.tvCarModel);
      if (tvCarModel == null) {
        id = R.id.tvCarModel;
        break missingId;
      }

      TextView tvCarNum = rootView.findViewById(R.id.tvCarNum);
      if (tvCarNum == null) {
        id = R.id.tvCarNum;
        break missingId;
      }

      TextView tvHFR = rootView.findViewById(R.id.tvHFR);
      if (tvHFR == null) {
        id = R.id.tvHFR;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        id = R.id.tvStatus;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      // rootView is cast again here and yields the same object as itemView.
      return new ItemReturnVisitManagementBinding((LinearLayout) rootView, itemView, tvCarModel,
          tvCarNum, tvHFR, tvName, tvStatus, tvTime);
    }
    // id always holds a value here because the block above can end without returning only through
    // one of its breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
