/*
 * Binds the activity_remind_of_annual_verification layout, keeping eight views found under a
 * RelativeLayout root as final fields: a RadioButton, two TextViews, a RelativeLayout, a
 * LinearLayout, a RecyclerView, a SwipeRefreshLayout and a TemplateTitle. Both inflate overloads
 * end in bind, which looks up each id in order. bind either builds the object or throws naming the
 * first id that is absent. Its fields, types and lookup order match those of
 * ActivityRemindOfAppointmentBinding; only the layout resource differs.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityRemindOfAnnualVerificationBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RadioButton, so the view with this id must be a RadioButton or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RadioButton cbSelectAll;

  /**
   * This field and the ones after it are never null once the object exists, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout lytBottomBar;

  @NonNull
  public final LinearLayout lytSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind. It stores each argument without checking, since
   * bind has already done so.
   */
  private ActivityRemindOfAnnualVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton cbSelectAll, @NonNull TextView emptyView,
      @NonNull RelativeLayout lytBottomBar, @NonNull LinearLayout lytSelectAll,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleMaintenance, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.emptyView = emptyView;
    this.lytBottomBar = lytBottomBar;
    this.lytSelectAll = lytSelectAll;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleMaintenance = titleMaintenance;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindOfAnnualVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root is created detached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindOfAnnualVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root itself. A non-null parent still
    // provides layout params for that root.
    View root = inflater.inflate(R.layout.activity_remind_of_annual_verification, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindOfAnnualVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are tried in field order and the first miss stops the search. With cbSelectAll and
    // emptyView present but lytBottomBar absent, the block is left holding R.id.lytBottomBar, and
    // the remaining five ids are never looked up.
    missingId: {
      id = R.id.cbSelectAll;
      RadioButton cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws a ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityRemindOfAnnualVerificationBinding((RelativeLayout) rootView, cbSelectAll,
          emptyView, lytBottomBar, lytSelectAll, recyclerView, swipeRefreshLayout, titleMaintenance,
          tvSave);
    }
    // getResourceName gives the full name of the failing id, of the form package:id/entry, so in
    // the example above the message ends with id/lytBottomBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
