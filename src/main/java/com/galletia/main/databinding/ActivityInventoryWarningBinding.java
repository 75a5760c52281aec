/*
 * Holds direct references to the root RelativeLayout of activity_inventory_warning and fifteen of
 * its descendants: a CheckBox, layouts, a RecyclerView inside a SwipeRefreshLayout, an ImageView
 * and several TextViews. Both inflate methods inflate the layout, optionally add it to a parent by
 * hand, and hand the root to bind. bind looks up each child by id in a fixed order and either
 * returns a complete binding or throws for the first absent id. All fields are final, so the
 * binding never points at other views after construction.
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

public final class ActivityInventoryWarningBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so a layout whose top element is another class
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final TextView emptyView;

  /**
   * Looked up under R.id.img_more, so this field name does not match its id.
   */
  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llIssueCoupons;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rlTop and rlbottomChoose are RelativeLayouts nested inside the root, separate from the root
   * view held in rootView.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlbottomChoose;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Looked up under R.id.title_back. Like txtBack and txtMore, its field name is a camel-case form
   * of an underscored id.
   */
  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvYJSCSGD;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtMore;

  /**
   * Private; bind is the only caller, and it passes a non-null view for each of the sixteen
   * parameters.
   */
  private ActivityInventoryWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull TextView emptyView, @NonNull ImageView imgMore,
      @NonNull LinearLayout llIssueCoupons, @NonNull LinearLayout llScreen,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlbottomChoose, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout titleBack, @NonNull TextView tvCancel, @NonNull TextView tvSave,
      @NonNull TextView tvYJSCSGD, @NonNull TextView txtBack, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.emptyView = emptyView;
    this.imgMore = imgMore;
    this.llIssueCoupons = llIssueCoupons;
    this.llScreen = llScreen;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.rlbottomChoose = rlbottomChoose;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBack = titleBack;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvYJSCSGD = tvYJSCSGD;
    this.txtBack = txtBack;
    this.txtMore = txtMore;
  }

  /**
   * Returns the exact view given to bind, which is the ancestor of every other field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A non-null parent only lends layout params, and the
    // flag below decides whether the root is added.
    View root = inflater.inflate(R.layout.activity_inventory_warning, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each findViewById, so the break carries the first failing id out. Example:
    // if cbSelectAll, emptyView and img_more are found but llIssueCoupons is not, id is
    // R.id.llIssueCoupons, and llScreen and the later views are never searched.
    missingId: {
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

      // The underscored ids here, along with title_back, txt_back and txt_more, must stay in step
      // with the layout file, or bind throws for them.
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

      id = R.id.rlbottomChoose;
      RelativeLayout rlbottomChoose = rootView.findViewById(id);
      if (rlbottomChoose == null) {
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

      id = R.id.tvYJSCSGD;
      TextView tvYJSCSGD = rootView.findViewById(id);
      if (tvYJSCSGD == null) {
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

      // Reached only when all fifteen lookups found a view, so every public field is non-null.
      return new ActivityInventoryWarningBinding((RelativeLayout) rootView, cbSelectAll, emptyView,
          imgMore, llIssueCoupons, llScreen, recyclerView, rlTop, rlbottomChoose, swipeRefreshLayout,
          titleBack, tvCancel, tvSave, tvYJSCSGD, txtBack, txtMore);
    }
    // Turns the numeric id into its resource name for the message; the exception thrown is a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
