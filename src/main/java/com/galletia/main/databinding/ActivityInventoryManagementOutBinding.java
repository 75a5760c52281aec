/*
 * Holds direct references to the root LinearLayout of activity_inventory_management_out and its
 * four children: a TextView, a RecyclerView, a SwipeRefreshLayout and a TemplateTitle. Both
 * inflate methods inflate the layout and pass its root to bind, which finds each child by id and
 * builds the object. No field changes after construction.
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

public final class ActivityInventoryManagementOutBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a layout with a root of another class fails with a
   * ClassCastException.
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

  private ActivityInventoryManagementOutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleRefundRecord) {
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
  public static ActivityInventoryManagementOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryManagementOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only provides layout params, and
    // attachToParent decides below whether the root is added.
    View root = inflater.inflate(R.layout.activity_inventory_management_out, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryManagementOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order emptyView, recyclerView, swipeRefreshLayout, titleRefundRecord. If
    // several are absent, only the first of them in that order is reported.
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

      // All four children were found, so each field of the binding is non-null.
      return new ActivityInventoryManagementOutBinding((LinearLayout) rootView, emptyView,
          recyclerView, swipeRefreshLayout, titleRefundRecord);
    }
    // Converts the id held at the break into its resource name, so the exception message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
