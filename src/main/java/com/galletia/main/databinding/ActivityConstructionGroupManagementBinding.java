/*
 * Binds the activity_construction_group_management layout, a LinearLayout root with four required
 * children, to final fields for direct access. The inflate overloads create the view tree and hand
 * it to bind, which resolves each child in turn. The object is built only once all four are
 * present, so its fields are never null.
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

public final class ActivityConstructionGroupManagementBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts to LinearLayout, so the layout's outer element must be
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleConstructionGroup;

  /**
   * The argument order used in bind must follow this parameter order.
   */
  private ActivityConstructionGroupManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleConstructionGroup) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleConstructionGroup = titleConstructionGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstructionGroupManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstructionGroupManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the layout params here. attachToParent with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_construction_group_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstructionGroupManagementBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of this block, and id keeps the value that failed.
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

      id = R.id.titleConstructionGroup;
      TemplateTitle titleConstructionGroup = rootView.findViewById(id);
      if (titleConstructionGroup == null) {
        break missingId;
      }

      // Runs only after all four lookups return views. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityConstructionGroupManagementBinding((LinearLayout) rootView, emptyView,
          recyclerView, swipeRefreshLayout, titleConstructionGroup);
    }
    // For example, if recyclerView is found but swipeRefreshLayout is not, id is
    // R.id.swipeRefreshLayout, titleConstructionGroup is never looked up, and the message names
    // swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
