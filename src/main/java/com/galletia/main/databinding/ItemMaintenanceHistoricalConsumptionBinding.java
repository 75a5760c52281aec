/*
 * Binds the item_maintenance_historical_consumption layout, exposing its LinearLayout ll1 and
 * TextView tvTime under a RelativeLayout root. The inflate overloads delegate to bind, which
 * resolves both children and throws if either is absent.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemMaintenanceHistoricalConsumptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvTime;

  private ItemMaintenanceHistoricalConsumptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ll1, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceHistoricalConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceHistoricalConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout parameters of the parent's type. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_maintenance_historical_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceHistoricalConsumptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll1, then tvTime. If both are missing, the exception names ll1
    // because the block exits at the first null.
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new ItemMaintenanceHistoricalConsumptionBinding((RelativeLayout) rootView, ll1, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
