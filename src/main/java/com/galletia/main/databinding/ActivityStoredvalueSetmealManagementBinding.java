/*
 * Binds R.layout.activity_storedvalue_setmeal_management to typed references under a LinearLayout
 * root. The nine child views are three LinearLayouts, three TextViews, an ImageView, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree and hands it to bind. bind
 * resolves all nine once and throws on the first absent one, so the cached fields are never null.
 * Some layout IDs are snake_case (img_more, title_back, txt_back, txt_more) while the fields that
 * hold them are camelCase.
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

public final class ActivityStoredvalueSetmealManagementBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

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
   * Private, so every instance has passed bind's checks.
   */
  private ActivityStoredvalueSetmealManagementBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the root typed as LinearLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoredvalueSetmealManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment and layout parameters to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoredvalueSetmealManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout parameters. It is
    // dereferenced below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_storedvalue_setmeal_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoredvalueSetmealManagementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A missing view breaks out of this block with id unchanged since its lookup. Example: if
    // recyclerView is absent, the four earlier lookups succeed, id is R.id.recyclerView, and the
    // exception names it.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The field imgMore is read from the snake_case ID img_more. Renaming the ID in the layout
      // requires changing this constant as well.
      id = R.id.img_more;
      ImageView imgMore = (ImageView) rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.llIssueCoupons;
      LinearLayout llIssueCoupons = (LinearLayout) rootView.findViewById(id);
      if (llIssueCoupons == null) {
        break missingId;
      }

      id = R.id.llScreen;
      LinearLayout llScreen = (LinearLayout) rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // title_back is cast to LinearLayout, so the layout must declare a LinearLayout or a
      // subclass at this ID. Otherwise a ClassCastException is thrown rather than the missing-view
      // error.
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

      // Reached only after all nine lookups succeed.
      return new ActivityStoredvalueSetmealManagementBinding((LinearLayout) rootView, emptyView,
          imgMore, llIssueCoupons, llScreen, recyclerView, swipeRefreshLayout, titleBack, txtBack,
          txtMore);
    }
    // getResourceName converts the failing integer ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
