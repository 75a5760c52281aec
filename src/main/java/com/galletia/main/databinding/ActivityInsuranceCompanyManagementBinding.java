/*
 * Binds the activity_insurance_company_management layout, with a TextView, a RecyclerView inside a
 * SwipeRefreshLayout and a TemplateTitle under a RelativeLayout root, to final fields. Callers use
 * inflate to create the tree, or bind on a tree they already have. bind resolves the four required
 * children in order and throws on the first one missing. getRoot then gives the root to attach or
 * set as content.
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

public final class ActivityInsuranceCompanyManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleInsuranceCompanyManagement;

  /**
   * Reached only from bind after all four lookups succeeded, so no field is ever null.
   */
  private ActivityInsuranceCompanyManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleInsuranceCompanyManagement) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleInsuranceCompanyManagement = titleInsuranceCompanyManagement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceCompanyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params. The caller is responsible for
    // placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceCompanyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, because attaching is done by
    // addView below. A true flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_insurance_company_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceCompanyManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so the message names the earliest
      // missing id. Views later in the list are not checked once one fails.
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById returns the first match in a depth-first search from rootView. If the id
      // appears twice in the tree, the first match is the one bound.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleInsuranceCompanyManagement;
      TemplateTitle titleInsuranceCompanyManagement = rootView.findViewById(id);
      if (titleInsuranceCompanyManagement == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, or ClassCastException is
      // thrown before any binding is returned.
      return new ActivityInsuranceCompanyManagementBinding((RelativeLayout) rootView, emptyView,
          recyclerView, swipeRefreshLayout, titleInsuranceCompanyManagement);
    }
    // Converts the failing int id to its resource name, for example package:id/emptyView, so the
    // exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
