/*
 * Binds the layout activity_shopkeeper_management, a RelativeLayout root with fourteen required
 * children, to final typed fields. inflate creates the tree and passes it to bind; bind finds each
 * child by id, in the same order the constructor takes them, and returns the binding only when
 * none is null. A missing child stops the lookups at once and raises a NullPointerException
 * carrying that id's resource name, so a binding never holds a null field.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ActivityShopkeeperManagementBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is kept private and exposed through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llIssueCoupons;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final RadioButton rbtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView tvFFYHQ;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtMore;

  /**
   * Private, so every instance comes from bind after all fourteen lookups succeeded; argument
   * order must match the field list, as several parameters share a type and a swap would still
   * compile.
   */
  private ActivityShopkeeperManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull ImageView imgMore, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llIssueCoupons, @NonNull LinearLayout llScreen,
      @NonNull RadioButton rbtn, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout titleBack,
      @NonNull TextView tvFFYHQ, @NonNull TextView txtBack, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgMore = imgMore;
    this.llAdd = llAdd;
    this.llIssueCoupons = llIssueCoupons;
    this.llScreen = llScreen;
    this.rbtn = rbtn;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBack = titleBack;
    this.tvFFYHQ = tvFFYHQ;
    this.txtBack = txtBack;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopkeeperManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopkeeperManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent, which
    // is what bind must receive; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_shopkeeper_management, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopkeeperManagementBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id left at the id just tried, so only the first missing
    // view in this order is reported and the later ones are not checked.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // Some ids use underscores, as img_more, title_back, txt_back and txt_more, while their
      // fields are camel case; renaming an id in the layout means changing the matching R.id
      // reference here.
      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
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

      id = R.id.rbtn;
      RadioButton rbtn = rootView.findViewById(id);
      if (rbtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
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

      id = R.id.tvFFYHQ;
      TextView tvFFYHQ = rootView.findViewById(id);
      if (tvFFYHQ == null) {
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

      // Reached only when all fourteen views exist; a root that is not a RelativeLayout throws
      // ClassCastException here rather than the exception below.
      return new ActivityShopkeeperManagementBinding((RelativeLayout) rootView, emptyView, imgMore,
          llAdd, llIssueCoupons, llScreen, rbtn, recyclerView, rlBottom, rlTop, swipeRefreshLayout,
          titleBack, tvFFYHQ, txtBack, txtMore);
    }
    // For example, if rbtn is absent after five earlier lookups succeed, id equals R.id.rbtn and
    // getResourceName yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
