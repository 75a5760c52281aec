/*
 * Exposes the views of the activity_vehicle_management layout, whose root is a RelativeLayout
 * holding ten required children: TextViews, an ImageView, LinearLayouts, a RelativeLayout, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads inflate without attaching,
 * optionally add the root to a parent, then call bind. bind looks up each id in a fixed order and
 * returns an instance only when all are found; otherwise it throws with the first missing id's
 * resource name.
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

public final class ActivityVehicleManagementBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, so callers get RelativeLayout methods without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llVehicleAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtMore;

  /**
   * Private, so instances exist only after bind has found every one of the ten children.
   */
  private ActivityVehicleManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull ImageView imgMore, @NonNull LinearLayout llScreen,
      @NonNull LinearLayout llVehicleAdd, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTop, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout titleBack, @NonNull TextView txtBack, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgMore = imgMore;
    this.llScreen = llScreen;
    this.llVehicleAdd = llVehicleAdd;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBack = titleBack;
    this.txtBack = txtBack;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller is responsible for
    // placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the inflated root itself, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_vehicle_management, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // Four ids here (img_more, title_back, txt_back, txt_more) use underscores while their
      // fields are camel-cased, so renaming a field leaves the layout id unchanged and the other
      // way round.
      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.llScreen;
      LinearLayout llScreen = rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.llVehicleAdd;
      LinearLayout llVehicleAdd = rootView.findViewById(id);
      if (llVehicleAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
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

      // The cast requires the layout's root to be a RelativeLayout; a different root type throws
      // ClassCastException.
      return new ActivityVehicleManagementBinding((RelativeLayout) rootView, emptyView, imgMore,
          llScreen, llVehicleAdd, recyclerView, rlTop, swipeRefreshLayout, titleBack, txtBack,
          txtMore);
    }
    // If only txt_more were absent, the nine earlier lookups succeed and id ends at R.id.txt_more,
    // which names that view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
