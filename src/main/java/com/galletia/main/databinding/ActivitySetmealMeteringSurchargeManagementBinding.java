/*
 * Binds the activity_setmeal_metering_surcharge_management layout to typed fields: a
 * RelativeLayout root plus a TextView, a RecyclerView, a SwipeRefreshLayout and a TemplateTitle.
 * Both inflate overloads inflate the layout and pass the result to bind. bind can also be called
 * on its own with a view inflated elsewhere. It looks up every child by ID before calling the
 * private constructor, so a built instance holds no null view.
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

public final class ActivitySetmealMeteringSurchargeManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleSetmMeteringSurcharge;

  /**
   * Private, so bind is the only path that creates an instance.
   */
  private ActivitySetmealMeteringSurchargeManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleSetmMeteringSurcharge) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleSetmMeteringSurcharge = titleSetmMeteringSurcharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetmealMeteringSurchargeManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetmealMeteringSurchargeManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than the parent,
    // which bind needs. The parent only shapes the LayoutParams, and attaching is done on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_setmeal_metering_surcharge_management, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetmealMeteringSurchargeManagementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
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

      id = R.id.titleSetmMeteringSurcharge;
      TemplateTitle titleSetmMeteringSurcharge = rootView.findViewById(id);
      if (titleSetmMeteringSurcharge == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, or a ClassCastException follows
      // even though every child was found.
      return new ActivitySetmealMeteringSurchargeManagementBinding((RelativeLayout) rootView,
          emptyView, recyclerView, swipeRefreshLayout, titleSetmMeteringSurcharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
