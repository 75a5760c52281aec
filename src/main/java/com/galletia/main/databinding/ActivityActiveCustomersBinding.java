/*
 * Binds the active-customers layout to fifteen typed child views plus its RelativeLayout root.
 * Callers either inflate the layout, optionally adding it to a parent, or pass an existing root to
 * bind. Both paths end in bind, which resolves every view by id in field order and throws
 * NullPointerException naming the first absent one. The constructor is private and only bind calls
 * it, so every field of a built instance is non-null and final.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityActiveCustomersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final TextView emptyView;

  /**
   * Bound from the id img_more. Ids with underscores map to camel-case field names here, as with
   * title_back, txt_back and txt_more.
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
  public final RelativeLayout rlbottomChoose;

  @NonNull
  public final RelativeLayout rltop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvvvv1;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtMore;

  /**
   * Private so that only bind can create an instance, and it does so only after all fifteen
   * lookups have succeeded.
   */
  private ActivityActiveCustomersBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull TextView emptyView, @NonNull ImageView imgMore,
      @NonNull LinearLayout llIssueCoupons, @NonNull LinearLayout llScreen,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlbottomChoose,
      @NonNull RelativeLayout rltop, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout titleBack, @NonNull TextView tvCancel, @NonNull TextView tvSave,
      @NonNull TextView tvvvv1, @NonNull TextView txtBack, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.emptyView = emptyView;
    this.imgMore = imgMore;
    this.llIssueCoupons = llIssueCoupons;
    this.llScreen = llScreen;
    this.recyclerView = recyclerView;
    this.rlbottomChoose = rlbottomChoose;
    this.rltop = rltop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBack = titleBack;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvvvv1 = tvvvv1;
    this.txtBack = txtBack;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The parent, when given, only supplies layout
    // params, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_active_customers, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so when a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityActiveCustomersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Lookups search the whole subtree under rootView, so these views may be nested at any
      // depth, not only as direct children.
      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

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

      // findViewById casts its result to the RecyclerView target type. A view with this id but a
      // different class throws ClassCastException instead of reaching the null check.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlbottomChoose;
      RelativeLayout rlbottomChoose = rootView.findViewById(id);
      if (rlbottomChoose == null) {
        break missingId;
      }

      id = R.id.rltop;
      RelativeLayout rltop = rootView.findViewById(id);
      if (rltop == null) {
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

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvvvv1;
      TextView tvvvv1 = rootView.findViewById(id);
      if (tvvvv1 == null) {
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

      // The root cast needs the layout's top element to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivityActiveCustomersBinding((RelativeLayout) rootView, cbSelectAll, emptyView,
          imgMore, llIssueCoupons, llScreen, recyclerView, rlbottomChoose, rltop, swipeRefreshLayout,
          titleBack, tvCancel, tvSave, tvvvv1, txtBack, txtMore);
    }
    // Turns the numeric id of the failing lookup into its resource name, for example one ending in
    // id/txt_more if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
