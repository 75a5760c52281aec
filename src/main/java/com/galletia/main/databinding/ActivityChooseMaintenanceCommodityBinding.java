/*
 * Exposes the RelativeLayout root and eleven child views of the
 * activity_choose_maintenance_commodity layout as final, non-null fields. The two inflate
 * overloads produce a view tree and pass it to bind, which is the only path to the private
 * constructor. bind checks each id in sequence and throws a NullPointerException naming the first
 * one absent, so a partly matching layout never yields an instance. Field order, constructor order
 * and lookup order match, which is what decides which id the exception names when several are
 * missing.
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

public final class ActivityChooseMaintenanceCommodityBinding implements ViewBinding {
  /**
   * Private; callers read it through getRoot, which returns the object given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Reachable only from bind, which passes eleven views already checked for null along with the
   * cast root.
   */
  private ActivityChooseMaintenanceCommodityBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Returns the root typed as RelativeLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false, so the result is detached
   * and its root has no LayoutParams from a parent.
   */
  @NonNull
  public static ActivityChooseMaintenanceCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent is dereferenced by addView and must therefore be non-null.
   */
  @NonNull
  public static ActivityChooseMaintenanceCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false gives the root LayoutParams matching
    // the parent's class without adding it, so the returned view is the root and not the parent.
    View root = inflater.inflate(R.layout.activity_choose_maintenance_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree passes through the same id checks, so a layout edit that drops an id
    // fails here rather than at a later field read.
    return bind(root);
  }

  /**
   * Throws instead of returning null; a caller gets either a fully populated binding or an
   * exception.
   */
  @NonNull
  public static ActivityChooseMaintenanceCommodityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks to the code after this block; the return inside is reached only if all
    // eleven checks pass.
    missingId: {
      id = R.id.cbSelectAll;
      RadioButton cbSelectAll = (RadioButton) rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.edtScreen;
      // Fails with ClassCastException, not with the missing-id message, if the view carrying this
      // id has a non-EditText type.
      EditText edtScreen = (EditText) rootView.findViewById(id);
      if (edtScreen == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lytBottomBar;
      RelativeLayout lytBottomBar = (RelativeLayout) rootView.findViewById(id);
      if (lytBottomBar == null) {
        break missingId;
      }

      id = R.id.lytSelectAll;
      LinearLayout lytSelectAll = (LinearLayout) rootView.findViewById(id);
      if (lytSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlScreen;
      RelativeLayout rlScreen = (RelativeLayout) rootView.findViewById(id);
      if (rlScreen == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // findViewById searches the root and all its descendants, so this view may be nested
      // anywhere below the root.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleCommodity;
      TemplateTitle titleCommodity = (TemplateTitle) rootView.findViewById(id);
      if (titleCommodity == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // As the last check, this reports tvScreen only when every other view has already been
      // found.
      id = R.id.tvScreen;
      TextView tvScreen = (TextView) rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      // The root cast is separate from the id checks: a tree whose top is not a RelativeLayout
      // passes every lookup and then fails here.
      return new ActivityChooseMaintenanceCommodityBinding((RelativeLayout) rootView, cbSelectAll,
          edtScreen, emptyView, lytBottomBar, lytSelectAll, recyclerView, rlScreen,
          swipeRefreshLayout, titleCommodity, tvSave, tvScreen);
    }
    // getResourceName maps the int in id to text such as package:id/tvSave, so the message names
    // the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
