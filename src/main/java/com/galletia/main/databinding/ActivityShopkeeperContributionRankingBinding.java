/*
 * Binds the layout activity_shopkeeper_contribution_ranking to typed references for its root and
 * four children. Both inflate overloads end in bind, which checks each child id in a fixed order
 * and builds the binding only when every view exists, otherwise throwing with the first missing
 * id's name; bind can also be used on a tree inflated elsewhere.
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

public final class ActivityShopkeeperContributionRankingBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to LinearLayout; a different root type fails that cast with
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
  public final TemplateTitle titleStoredValueRecord;

  private ActivityShopkeeperContributionRankingBinding(@NonNull LinearLayout rootView,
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
  public static ActivityShopkeeperContributionRankingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is created with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopkeeperContributionRankingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root itself, which bind
    // needs; the parent, if any, is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_shopkeeper_contribution_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopkeeperContributionRankingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run emptyView, recyclerView, swipeRefreshLayout, titleStoredValueRecord; a null
    // result skips the return below, so if two are absent only the earlier one in this order is
    // named.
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

      return new ActivityShopkeeperContributionRankingBinding((LinearLayout) rootView, emptyView,
          recyclerView, swipeRefreshLayout, titleStoredValueRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
