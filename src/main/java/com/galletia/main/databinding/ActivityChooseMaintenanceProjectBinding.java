/*
 * Wraps the activity_choose_maintenance_project layout, exposing its RelativeLayout root and
 * eleven named child views as final fields that are never null. Creation always ends in bind: the
 * inflate overloads build the tree, and bind looks up the views in declaration order. It
 * constructs the object only after all of them are found and throws at the first gap, naming that
 * id. The title view is held in titleChooseMembership, the name the id lookup below uses.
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

public final class ActivityChooseMaintenanceProjectBinding implements ViewBinding {
  /**
   * Stays private; getRoot hands out this same view, already cast to RelativeLayout by bind.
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
  public final TemplateTitle titleChooseMembership;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScreen;

  /**
   * bind is the only caller and passes views that have each been checked for null, so no field of
   * an instance can be null.
   */
  private ActivityChooseMaintenanceProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton cbSelectAll, @NonNull EditText edtScreen, @NonNull TextView emptyView,
      @NonNull RelativeLayout lytBottomBar, @NonNull LinearLayout lytSelectAll,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlScreen,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleChooseMembership, @NonNull TextView tvSave,
      @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.edtScreen = edtScreen;
    this.emptyView = emptyView;
    this.lytBottomBar = lytBottomBar;
    this.lytSelectAll = lytSelectAll;
    this.recyclerView = recyclerView;
    this.rlScreen = rlScreen;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleChooseMembership = titleChooseMembership;
    this.tvSave = tvSave;
    this.tvScreen = tvScreen;
  }

  /**
   * Overrides the View-typed getRoot of ViewBinding with the narrower RelativeLayout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the root element's layout_ attributes are then
   * not turned into LayoutParams by the inflater.
   */
  @NonNull
  public static ActivityChooseMaintenanceProjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent ends in NullPointerException from addView, so parent is
   * needed whenever attaching is requested.
   */
  @NonNull
  public static ActivityChooseMaintenanceProjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for LayoutParams only; attachToRoot false means it returns
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_choose_maintenance_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a failed id check throws after the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and that contains every id below with
   * the expected view type.
   */
  @NonNull
  public static ActivityChooseMaintenanceProjectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks past the return to the throw; id keeps the value of that lookup.
    missingId: {
      id = R.id.cbSelectAll;
      RadioButton cbSelectAll = (RadioButton) rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.edtScreen;
      // An EditText is expected here; a view of another type under this id causes
      // ClassCastException rather than the missing-id message.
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
      // The cast requires SwipeRefreshLayout or a subclass at this id.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleChooseMembership;
      // The lookup uses the id titleChooseMembership, which the layout must declare for this
      // binding to succeed.
      TemplateTitle titleChooseMembership = (TemplateTitle) rootView.findViewById(id);
      if (titleChooseMembership == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // tvScreen comes last in the order, so it is named only when every other lookup succeeded.
      id = R.id.tvScreen;
      TextView tvScreen = (TextView) rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      // rootView is cast only now, after all lookups; a non-RelativeLayout root passes the checks
      // and then fails here with ClassCastException.
      return new ActivityChooseMaintenanceProjectBinding((RelativeLayout) rootView, cbSelectAll,
          edtScreen, emptyView, lytBottomBar, lytSelectAll, recyclerView, rlScreen,
          swipeRefreshLayout, titleChooseMembership, tvSave, tvScreen);
    }
    // getResourceName converts id into package:type/name text, for example one ending in
    // id/rlScreen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
