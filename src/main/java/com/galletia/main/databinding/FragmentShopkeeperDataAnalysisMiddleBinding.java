/*
 * Binds the fragment_shopkeeper_data_analysis_middle layout to ten typed child references held
 * under a RelativeLayout root. Each inflate overload inflates that layout and passes the root on
 * to bind. bind searches for the children by id in a fixed order and constructs the object only
 * once all of them are found. Otherwise it throws a NullPointerException that names the first
 * missing id. getRoot returns the root that was bound.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

/**
 * The private constructor leaves bind as the only way to obtain an instance, so no field can be
 * null.
 */
public final class FragmentShopkeeperDataAnalysisMiddleBinding implements ViewBinding {
  /**
   * Holds the view given to bind and is exposed only through getRoot; bind casts it to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout llbottom;

  /**
   * Looked up anywhere in the root's subtree, so its nesting inside other containers such as
   * swipeRefreshLayout does not affect the lookup.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvXFJE;

  @NonNull
  public final TextView tvXFKS;

  @NonNull
  public final TextView tvZGJL;

  @NonNull
  public final View vv1;

  @NonNull
  public final View vv2;

  @NonNull
  public final View vv3;

  /**
   * Only reached from bind, after each argument has passed its null check.
   */
  private FragmentShopkeeperDataAnalysisMiddleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull LinearLayout llbottom,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvXFJE, @NonNull TextView tvXFKS, @NonNull TextView tvZGJL,
      @NonNull View vv1, @NonNull View vv2, @NonNull View vv3) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llbottom = llbottom;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvXFJE = tvXFJE;
    this.tvXFKS = tvXFKS;
    this.tvZGJL = tvZGJL;
    this.vv1 = vv1;
    this.vv2 = vv2;
    this.vv3 = vv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is left detached and gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentShopkeeperDataAnalysisMiddleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopkeeperDataAnalysisMiddleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent shape the root's layout parameters without
    // attaching it yet.
    View root = inflater.inflate(R.layout.fragment_shopkeeper_data_analysis_middle, parent, false);
    // Attaching after inflation keeps the binding's root equal to the inflated layout, not to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so on failure the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentShopkeeperDataAnalysisMiddleBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // id always holds the id of the current lookup, so a break reports that view. With tvXFKS and
    // vv1 both absent, tvXFKS is named because it comes first.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.llbottom;
      LinearLayout llbottom = rootView.findViewById(id);
      if (llbottom == null) {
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

      id = R.id.tvXFJE;
      TextView tvXFJE = rootView.findViewById(id);
      if (tvXFJE == null) {
        break missingId;
      }

      id = R.id.tvXFKS;
      TextView tvXFKS = rootView.findViewById(id);
      if (tvXFKS == null) {
        break missingId;
      }

      id = R.id.tvZGJL;
      TextView tvZGJL = rootView.findViewById(id);
      if (tvZGJL == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      id = R.id.vv2;
      View vv2 = rootView.findViewById(id);
      if (vv2 == null) {
        break missingId;
      }

      id = R.id.vv3;
      View vv3 = rootView.findViewById(id);
      if (vv3 == null) {
        break missingId;
      }

      // The root's type is checked only here, so a root that is not a RelativeLayout fails with a
      // ClassCastException after all the lookups succeed.
      return new FragmentShopkeeperDataAnalysisMiddleBinding((RelativeLayout) rootView, emptyView,
          llbottom, recyclerView, swipeRefreshLayout, tvXFJE, tvXFKS, tvZGJL, vv1, vv2, vv3);
    }
    // Resolves the failing id to its package:type/entry name so the message identifies which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
