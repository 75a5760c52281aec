/*
 * Binds the activity_setmeal_metering_goods layout into eleven final view fields under a
 * RelativeLayout root. Inflating and binding are split: inflate only builds the tree and decides
 * whether to attach it, while bind does every lookup, stops at the first id it cannot find, and
 * reports that id by name. Nothing here sets visibility, adapters or listeners on these views;
 * they stay as the layout defines them until the caller changes them.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivitySetmealMeteringGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RadioButton, so the layout element with this id must be a RadioButton or a
   * subclass, or bind fails at the assignment with ClassCastException.
   */
  @NonNull
  public final RadioButton cbSelectAll;

  @NonNull
  public final EditText edtScreen;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout lytBottomBar;

  @NonNull
  public final LinearLayout lytSelectAll;

  /**
   * A plain androidx RecyclerView here, while other metering layouts use VerticalRecyclerView
   * under the same id; the id constant is shared across layouts, but each lookup searches only
   * this root's tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlScreen;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleCommodity;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScreen;

  private ActivitySetmealMeteringGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton cbSelectAll, @NonNull EditText edtScreen, @NonNull TextView emptyView,
      @NonNull RelativeLayout lytBottomBar, @NonNull LinearLayout lytSelectAll,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlScreen,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleCommodity,
      @NonNull TextView tvSave, @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.edtScreen = edtScreen;
    this.emptyView = emptyView;
    this.lytBottomBar = lytBottomBar;
    this.lytSelectAll = lytSelectAll;
    this.recyclerView = recyclerView;
    this.rlScreen = rlScreen;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleCommodity = titleCommodity;
    this.tvSave = tvSave;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetmealMeteringGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetmealMeteringGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches; the parent, when present, only provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_setmeal_metering_goods, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetmealMeteringGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so on a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.cbSelectAll;
      RadioButton cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.edtScreen;
      EditText edtScreen = rootView.findViewById(id);
      if (edtScreen == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lytBottomBar;
      RelativeLayout lytBottomBar = rootView.findViewById(id);
      if (lytBottomBar == null) {
        break missingId;
      }

      id = R.id.lytSelectAll;
      LinearLayout lytSelectAll = rootView.findViewById(id);
      if (lytSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlScreen;
      RelativeLayout rlScreen = rootView.findViewById(id);
      if (rlScreen == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleCommodity;
      TemplateTitle titleCommodity = rootView.findViewById(id);
      if (titleCommodity == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point; the root cast still requires a
      // RelativeLayout.
      return new ActivitySetmealMeteringGoodsBinding((RelativeLayout) rootView, cbSelectAll,
          edtScreen, emptyView, lytBottomBar, lytSelectAll, recyclerView, rlScreen,
          swipeRefreshLayout, titleCommodity, tvSave, tvScreen);
    }
    // Example: with cbSelectAll through rlScreen present but swipeRefreshLayout absent, the eighth
    // check breaks and the message names swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
