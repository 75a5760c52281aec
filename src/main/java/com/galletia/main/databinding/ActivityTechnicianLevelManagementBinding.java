/*
 * Binds the views of the technician level management layout, whose root is a RelativeLayout. That
 * root holds an empty-state text, a list inside a SwipeRefreshLayout, and a TemplateTitle widget
 * from the common module. The inflate overloads build the tree and delegate to bind, which
 * resolves the four children in order and builds the binding only when all are present. Otherwise
 * it throws, naming the first missing id.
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

public final class ActivityTechnicianLevelManagementBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return that type without a cast at the call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleTechnician;

  /**
   * Only bind calls this, so each argument has already been checked as non-null.
   */
  private ActivityTechnicianLevelManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleTechnician) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTechnician = titleTechnician;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianLevelManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the new root stands alone until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianLevelManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the layout root. When requested,
    // attachment happens through addView, and bind still receives the layout root.
    View root = inflater.inflate(R.layout.activity_technician_level_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianLevelManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first, then looks it up. A null result jumps past the return, and
    // the id left in place is the one reported.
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

      id = R.id.titleTechnician;
      TemplateTitle titleTechnician = rootView.findViewById(id);
      if (titleTechnician == null) {
        break missingId;
      }

      // Casts the given root to RelativeLayout, so bind fails with ClassCastException if handed a
      // view whose top element differs.
      return new ActivityTechnicianLevelManagementBinding((RelativeLayout) rootView, emptyView,
          recyclerView, swipeRefreshLayout, titleTechnician);
    }
    // Reached only after a break. The numeric id is resolved to its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
