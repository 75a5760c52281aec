/*
 * Binds the activity_project_classify_management layout: a TemplateTitle, a SwipeRefreshLayout, a
 * RecyclerView and a TextView named emptyView under a RelativeLayout root. The inflate methods
 * create the tree and call bind. bind locates the four views by id and wraps them together with
 * the root. A missing view ends binding with a NullPointerException that carries the missing
 * resource name.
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

public final class ActivityProjectClassifyManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleProjectClassify;

  private ActivityProjectClassifyManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleProjectClassify) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleProjectClassify = titleProjectClassify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectClassifyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectClassifyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true, so the inflater returns the
    // layout's own root; that root is then added by hand and passed to bind.
    View root = inflater.inflate(R.layout.activity_project_classify_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectClassifyManagementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only one missing id is
    // reported even if several are missing.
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

      // findViewById searches the whole subtree, so swipeRefreshLayout is found even when
      // recyclerView is nested inside it.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleProjectClassify;
      TemplateTitle titleProjectClassify = rootView.findViewById(id);
      if (titleProjectClassify == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast.
      return new ActivityProjectClassifyManagementBinding((RelativeLayout) rootView, emptyView,
          recyclerView, swipeRefreshLayout, titleProjectClassify);
    }
    // id is the one set just before the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
