/*
 * Binds the activity_commodity_management layout, whose root is a LinearLayout, to ten final
 * child-view fields so callers reach each child directly. Both inflate overloads funnel into bind,
 * and bind can also wrap a view inflated elsewhere. bind searches under the root in a fixed order
 * and builds the binding only once all ten children are found. Because the constructor runs only
 * at the end of bind, an instance either holds all ten views or does not exist.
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

public final class ActivityCommodityManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llCommodityAdd;

  @NonNull
  public final LinearLayout llScreen;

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
   * The parameter order must match the argument list at the end of bind. Several parameters share
   * the types TextView and LinearLayout, so a swapped pair would still compile and bind the wrong
   * fields.
   */
  private ActivityCommodityManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull ImageView imgMore,
      @NonNull LinearLayout llCommodityAdd, @NonNull LinearLayout llScreen,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout titleBack,
      @NonNull TextView txtBack, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgMore = imgMore;
    this.llCommodityAdd = llCommodityAdd;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached. The caller adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params here. Attaching happens solely through
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commodity_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityManagementBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception with id still set to the failed ID.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // Field names are camel-case forms of the IDs, so img_more binds to imgMore, and title_back,
      // txt_back and txt_more follow the same pattern. Renaming an ID therefore means renaming
      // both the field and this constant.
      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.llCommodityAdd;
      LinearLayout llCommodityAdd = rootView.findViewById(id);
      if (llCommodityAdd == null) {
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

      // findViewById searches the root and its descendants and returns the first match. If the
      // layout reuses an ID, only one of those views is bound.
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

      // Reached only when all ten lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityCommodityManagementBinding((LinearLayout) rootView, emptyView, imgMore,
          llCommodityAdd, llScreen, recyclerView, rlTop, swipeRefreshLayout, titleBack, txtBack,
          txtMore);
    }
    // Only the first missing child is reported. For example, if txt_back and txt_more are both
    // absent, id stops at R.id.txt_back and the later lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
