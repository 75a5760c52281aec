/*
 * Binds one item_choose_maintenance_project row, a LinearLayout with a CheckBox and six TextViews,
 * to public final fields. Inflation goes through the two inflate overloads into bind. bind can
 * also wrap a view inflated elsewhere, as long as it contains all seven ids.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemChooseMaintenanceProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox rbtn;

  @NonNull
  public final TextView rvGSDJ;

  @NonNull
  public final TextView rvSum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShouJia;

  @NonNull
  public final TextView tvYWLX;

  /**
   * Only bind calls this, after every view is found, so no field here is ever null.
   */
  private ItemChooseMaintenanceProjectBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox rbtn, @NonNull TextView rvGSDJ, @NonNull TextView rvSum,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvShouJia,
      @NonNull TextView tvYWLX) {
    this.rootView = rootView;
    this.rbtn = rbtn;
    this.rvGSDJ = rvGSDJ;
    this.rvSum = rvSum;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShouJia = tvShouJia;
    this.tvYWLX = tvYWLX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseMaintenanceProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseMaintenanceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the return value is the row, not parent. It is added to
    // parent only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_choose_maintenance_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseMaintenanceProjectBinding bind(@NonNull View rootView) {
    int id;
    // Views are searched in declaration order; the first null lookup ends the block with id set to
    // that view's id, and later ids are not checked.
    missingId: {
      id = R.id.rbtn;
      CheckBox rbtn = (CheckBox) rootView.findViewById(id);
      if (rbtn == null) {
        break missingId;
      }

      id = R.id.rvGSDJ;
      TextView rvGSDJ = (TextView) rootView.findViewById(id);
      if (rvGSDJ == null) {
        break missingId;
      }

      id = R.id.rvSum;
      TextView rvSum = (TextView) rootView.findViewById(id);
      if (rvSum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShouJia;
      TextView tvShouJia = (TextView) rootView.findViewById(id);
      if (tvShouJia == null) {
        break missingId;
      }

      id = R.id.tvYWLX;
      TextView tvYWLX = (TextView) rootView.findViewById(id);
      if (tvYWLX == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // passes the checks and then fails here with ClassCastException.
      return new ItemChooseMaintenanceProjectBinding((LinearLayout) rootView, rbtn, rvGSDJ, rvSum,
          tvName, tvPrice, tvShouJia, tvYWLX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
