/*
 * Binds activity_employee_account_management: the root LinearLayout plus nine child views,
 * including a RecyclerView, a SwipeRefreshLayout and several LinearLayout and TextView views.
 * inflate produces the tree and forwards its root to bind. bind looks each child up by id and
 * either constructs the binding or throws, naming the first id not found.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ActivityEmployeeAccountManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * Field names are camelCase while some ids are snake_case: imgMore is looked up as
   * R.id.img_more, and titleBack, txtBack and txtMore likewise map to title_back, txt_back and
   * txt_more.
   */
  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llIssueCoupons;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtMore;

  /**
   * Private; called from bind once all nine lookups have returned non-null views.
   */
  private ActivityEmployeeAccountManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull ImageView imgMore,
      @NonNull LinearLayout llIssueCoupons, @NonNull LinearLayout llScreen,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout titleBack, @NonNull TextView txtBack, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgMore = imgMore;
    this.llIssueCoupons = llIssueCoupons;
    this.llScreen = llScreen;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBack = titleBack;
    this.txtBack = txtBack;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates detached, with no parent and no attaching.
   */
  @NonNull
  public static ActivityEmployeeAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView runs with no null
   * check.
   */
  @NonNull
  public static ActivityEmployeeAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to inflate supplies layout parameters for the root, while attaching is done
    // separately so bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_employee_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in a fixed order from emptyView to txtMore, and the first null stops the
   * rest. Example: if txt_back were absent, the first seven succeed, id is R.id.txt_back, txtMore
   * is never checked, and the message names txt_back's resource.
   */
  @NonNull
  public static ActivityEmployeeAccountManagementBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this block bypasses the return and reaches the throw.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.llIssueCoupons;
      LinearLayout llIssueCoupons = rootView.findViewById(id);
      if (llIssueCoupons == null) {
        break missingId;
      }

      id = R.id.llScreen;
      LinearLayout llScreen = rootView.findViewById(id);
      if (llScreen == null) {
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

      id = R.id.title_back;
      LinearLayout titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = rootView.findViewById(id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast, or a ClassCastException follows the
      // successful lookups.
      return new ActivityEmployeeAccountManagementBinding((LinearLayout) rootView, emptyView,
          imgMore, llIssueCoupons, llScreen, recyclerView, swipeRefreshLayout, titleBack, txtBack,
          txtMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
