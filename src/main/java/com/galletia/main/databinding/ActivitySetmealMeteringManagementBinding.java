/*
 * Binds the activity_setmeal_metering_management layout and holds ten child views of a
 * RelativeLayout root in final fields. inflate builds the tree and calls bind. bind resolves the
 * ids in a fixed order and throws, naming the first one it cannot find; otherwise it hands every
 * view to the private constructor. This binding has no TemplateTitle field; titleBack is a
 * LinearLayout.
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

public final class ActivitySetmealMeteringManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * The field names are camelCase, but several ids are snake_case (img_more, title_back, txt_back,
   * txt_more), so an error from bind reports the snake_case id name, not the field name.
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
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A LinearLayout, not the TemplateTitle type used for the titles in the other metering bindings.
   */
  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtMore;

  private ActivitySetmealMeteringManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull ImageView imgMore, @NonNull LinearLayout llIssueCoupons,
      @NonNull LinearLayout llScreen, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTop, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout titleBack, @NonNull TextView txtBack, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgMore = imgMore;
    this.llIssueCoupons = llIssueCoupons;
    this.llScreen = llScreen;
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
  public static ActivitySetmealMeteringManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetmealMeteringManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setmeal_metering_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetmealMeteringManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing id, so one call reports at most one missing view even when
    // several are absent.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The id is img_more, while the value is stored as imgMore.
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

      // Requires a RelativeLayout root; any other root type throws ClassCastException here.
      return new ActivitySetmealMeteringManagementBinding((RelativeLayout) rootView, emptyView,
          imgMore, llIssueCoupons, llScreen, recyclerView, rlTop, swipeRefreshLayout, titleBack,
          txtBack, txtMore);
    }
    // Example: if only txt_back is absent, nine lookups run, id stays R.id.txt_back, and the
    // message reports txt_back rather than txtBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
