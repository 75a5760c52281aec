/*
 * Exposes the root LinearLayout and four child views of activity_employee_bonus_plan_management as
 * final fields. Both inflate overloads funnel into bind, which may also be given a tree inflated
 * elsewhere. bind finds the four children by id and returns a binding only when none is missing.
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

public final class ActivityEmployeeBonusPlanManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleDividendScheme;

  /**
   * Private; bind supplies arguments it has already checked, so no field is null.
   */
  private ActivityEmployeeBonusPlanManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleDividendScheme) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleDividendScheme = titleDividendScheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeBonusPlanManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static ActivityEmployeeBonusPlanManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to inflate so the root gets matching layout parameters, yet it is attached
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_employee_bonus_plan_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds emptyView, recyclerView, swipeRefreshLayout and titleDividendScheme in that order.
   * Example: a layout without emptyView fails at once, id stays R.id.emptyView and the other three
   * are never looked up.
   */
  @NonNull
  public static ActivityEmployeeBonusPlanManagementBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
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

      id = R.id.titleDividendScheme;
      TemplateTitle titleDividendScheme = rootView.findViewById(id);
      if (titleDividendScheme == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; another root type raises ClassCastException
      // here.
      return new ActivityEmployeeBonusPlanManagementBinding((LinearLayout) rootView, emptyView,
          recyclerView, swipeRefreshLayout, titleDividendScheme);
    }
    // The resource name, not the bare integer, is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
