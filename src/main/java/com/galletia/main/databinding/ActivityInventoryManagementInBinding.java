/*
 * Wraps the inflated activity_inventory_management_in layout, holding its root LinearLayout and
 * four required children: an empty-state TextView, a RecyclerView, a SwipeRefreshLayout and a
 * TemplateTitle. Either inflate overload builds the tree and passes it to bind, and bind can also
 * take a tree the caller already holds. bind resolves each child by id and throws if any is
 * absent, so a constructed instance always refers to the full set of views.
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

public final class ActivityInventoryManagementInBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the passed root to LinearLayout, so the layout's top
   * element must be a LinearLayout.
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
  public final TemplateTitle titleRefundRecord;

  private ActivityInventoryManagementInBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleRefundRecord) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleRefundRecord = titleRefundRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryManagementInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryManagementInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, not the parent, and bind
    // can use it; a given parent still informs layout params. Attaching happens afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inventory_management_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryManagementInBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    // Lookups go in order and stop at the first miss; e.g. if recyclerView and swipeRefreshLayout
    // were both absent, only R.id.recyclerView would be reported because the block is left before
    // the second check.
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

      id = R.id.titleRefundRecord;
      TemplateTitle titleRefundRecord = rootView.findViewById(id);
      if (titleRefundRecord == null) {
        break missingId;
      }

      return new ActivityInventoryManagementInBinding((LinearLayout) rootView, emptyView, recyclerView,
          swipeRefreshLayout, titleRefundRecord);
    }
    // Gives the exception the failing view's package:type/entry resource name instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
