/*
 * Binds the activity_maintenance_historical_consumption layout, whose root is a LinearLayout
 * holding an empty-state text view, a recycler view, a swipe-to-refresh container and a title
 * widget. inflate creates the view tree from that layout and delegates to bind. bind resolves the
 * four children by id in order. It either throws, naming the first one not found, or returns a
 * binding with all four set.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityMaintenanceHistoricalConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * emptyView and recyclerView are both required and bound regardless of which one is showing; the
   * binding itself changes no visibility.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleMaintenance;

  private ActivityMaintenanceHistoricalConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleMaintenance) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleMaintenance = titleMaintenance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceHistoricalConsumptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceHistoricalConsumptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated LinearLayout rather than parent,
    // while parent can still supply layout params. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_maintenance_historical_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceHistoricalConsumptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only when bind receives this layout's root; a different
      // root type fails here with ClassCastException.
      return new ActivityMaintenanceHistoricalConsumptionBinding((LinearLayout) rootView, emptyView,
          recyclerView, swipeRefreshLayout, titleMaintenance);
    }
    // Reached only when the labelled block was left by break. getResourceName turns the integer id
    // into its full name, of the form package:id/entry, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
