/*
 * Binds the views of the activity_service_plans_management layout to ten typed public fields: text
 * views, an ImageView, LinearLayouts, a RelativeLayout, a RecyclerView and a SwipeRefreshLayout.
 * Inflating through either inflate method, or passing an existing tree to bind, leads to one
 * sequence of ID lookups. The first missing ID aborts with an exception, and a full set is stored
 * by the private constructor. Several resource IDs use underscores while their fields use camel
 * case.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ActivityServicePlansManagementBinding implements ViewBinding {
  /**
   * Holds the RelativeLayout that bind cast from its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * Looked up under R.id.img_more; the field name is the camel-case form of that ID, so a search
   * for the field name will not find the layout entry.
   */
  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llServicePlans;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stored as a LinearLayout and found under R.id.title_back, so that element must be a
   * LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtMore;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance. Arguments are
   * stored as given.
   */
  private ActivityServicePlansManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull ImageView imgMore, @NonNull LinearLayout llScreen,
      @NonNull LinearLayout llServicePlans, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTop, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout titleBack, @NonNull TextView txtBack, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgMore = imgMore;
    this.llScreen = llScreen;
    this.llServicePlans = llServicePlans;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBack = titleBack;
    this.txtBack = txtBack;
    this.txtMore = txtMore;
  }

  /**
   * Returns the RelativeLayout root instead of a plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicePlansManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePlansManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; attaching is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.activity_service_plans_management, parent, false);
    // A true flag requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, and each ID must resolve to the declared widget type, or
   * the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityServicePlansManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from anywhere in this block jumps to the error lines, with id set to the ID just
    // tried.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = (ImageView) rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.llScreen;
      LinearLayout llScreen = (LinearLayout) rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.llServicePlans;
      LinearLayout llServicePlans = (LinearLayout) rootView.findViewById(id);
      if (llServicePlans == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Like img_more, txt_back and txt_more, this ID is written with underscores while its field
      // is not.
      id = R.id.title_back;
      LinearLayout titleBack = (LinearLayout) rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = (TextView) rootView.findViewById(id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = (TextView) rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      // Runs only when all ten views were found; arguments follow the constructor's parameter
      // order.
      return new ActivityServicePlansManagementBinding((RelativeLayout) rootView, emptyView,
          imgMore, llScreen, llServicePlans, recyclerView, rlTop, swipeRefreshLayout, titleBack,
          txtBack, txtMore);
    }
    // Example: if emptyView and img_more exist but llScreen does not, id equals R.id.llScreen, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
