/*
 * Binds the construction commission layout: a LinearLayout root with an empty-state text, a
 * RecyclerView, a SwipeRefreshLayout and a TemplateTitle referenced as titleStoredValueRecord.
 * Inflation always produces a detached root, optionally added to a parent, and then goes through
 * bind. bind checks the four ids in a fixed order and constructs the binding only when every one
 * resolves. Otherwise it throws a NullPointerException carrying the first missing resource name.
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

public final class ActivityTheConstructionCommissionBinding implements ViewBinding {
  /**
   * Private top view, returned by getRoot as a LinearLayout.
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
  public final TemplateTitle titleStoredValueRecord;

  /**
   * Private, so a binding with a null view cannot be built from outside bind.
   */
  private ActivityTheConstructionCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleStoredValueRecord) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleStoredValueRecord = titleStoredValueRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheConstructionCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheConstructionCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root itself, not the parent. An optional
    // addView then attaches it.
    View root = inflater.inflate(R.layout.activity_the_construction_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheConstructionCommissionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup leave with one break, while id keeps the value that
    // failed. If titleStoredValueRecord is missing, the three views found before it are discarded
    // and that id is reported.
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

      id = R.id.titleStoredValueRecord;
      TemplateTitle titleStoredValueRecord = rootView.findViewById(id);
      if (titleStoredValueRecord == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to hold. Otherwise bind throws
      // ClassCastException instead of the missing-view error.
      return new ActivityTheConstructionCommissionBinding((LinearLayout) rootView, emptyView,
          recyclerView, swipeRefreshLayout, titleStoredValueRecord);
    }
    // Converts the failing integer id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
