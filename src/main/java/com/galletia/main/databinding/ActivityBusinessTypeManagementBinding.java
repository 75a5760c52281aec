/*
 * Binds the activity_business_type_management layout, rooted at a RelativeLayout, to four typed
 * fields: emptyView, recyclerView, swipeRefreshLayout and titleBusinessTypeManagement. inflate and
 * bind share one path, since inflate ends by calling bind on the new root. Both therefore throw
 * the same NullPointerException when a child id is not found.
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

public final class ActivityBusinessTypeManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleBusinessTypeManagement;

  /**
   * Only bind calls this, with views it has already checked against null.
   */
  private ActivityBusinessTypeManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleBusinessTypeManagement) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBusinessTypeManagement = titleBusinessTypeManagement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessTypeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessTypeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only and is never attached at this step. With
    // attachToParent true, the addView below attaches the root, and a null parent would then
    // throw.
    View root = inflater.inflate(R.layout.activity_business_type_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessTypeManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label lets any failed lookup jump past the return straight to the error path. At that
    // point id holds the last value assigned, which is the id of the view that was null.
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

      id = R.id.titleBusinessTypeManagement;
      TemplateTitle titleBusinessTypeManagement = rootView.findViewById(id);
      if (titleBusinessTypeManagement == null) {
        break missingId;
      }

      return new ActivityBusinessTypeManagementBinding((RelativeLayout) rootView, emptyView,
          recyclerView, swipeRefreshLayout, titleBusinessTypeManagement);
    }
    // Resolves the int id to its full resource name for the message, for example one ending in
    // id/swipeRefreshLayout when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
