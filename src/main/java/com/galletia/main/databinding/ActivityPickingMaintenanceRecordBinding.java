/*
 * Gives typed access to the activity_picking_maintenance_record layout: its RelativeLayout root
 * and five required views, emptyView, recyclerView, rlTop, swipeRefreshLayout and
 * titleMaintenanceRecord. Both inflate overloads end in bind, which resolves the five IDs in that
 * order. It either returns a complete binding or throws a NullPointerException naming the first ID
 * not found.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityPickingMaintenanceRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleMaintenanceRecord;

  /**
   * Private and called only from bind, so each field holds a view that bind actually found. The
   * root and rlTop are both RelativeLayout, so their argument positions in that call must match
   * these parameters.
   */
  private ActivityPickingMaintenanceRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTop, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleMaintenanceRecord) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleMaintenanceRecord = titleMaintenanceRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickingMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickingMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from adding the view; the flag decides below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_picking_maintenance_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickingMaintenanceRecordBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rlTop may sit anywhere under the root. If a view with this ID has another class, the
      // assignment cast throws ClassCastException before the null check.
      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleMaintenanceRecord;
      TemplateTitle titleMaintenanceRecord = rootView.findViewById(id);
      if (titleMaintenanceRecord == null) {
        break missingId;
      }

      return new ActivityPickingMaintenanceRecordBinding((RelativeLayout) rootView, emptyView,
          recyclerView, rlTop, swipeRefreshLayout, titleMaintenanceRecord);
    }
    // id still holds the last ID tried, which is the missing one. With emptyView, recyclerView and
    // rlTop found but swipeRefreshLayout absent, the message names swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
