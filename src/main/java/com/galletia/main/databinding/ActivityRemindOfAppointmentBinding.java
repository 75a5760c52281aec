/*
 * Binds the activity_remind_of_appointment layout, keeping eight views found under a
 * RelativeLayout root as final fields with the same names, types and lookup order as
 * ActivityRemindOfAnnualVerificationBinding. A caller inflates the layout through one of the
 * inflate overloads, which both finish in bind, or passes an existing root to bind. bind returns
 * an instance only if every id resolves. Otherwise it throws an exception whose message names the
 * first id that did not resolve.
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

public final class ActivityRemindOfAppointmentBinding implements ViewBinding {
  /**
   * Root view passed to bind; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a RadioButton or subclass in the layout, because the assignment in bind fails with a
   * ClassCastException otherwise.
   */
  @NonNull
  public final RadioButton cbSelectAll;

  /**
   * Every public field from here on is non-null in any constructed instance, since construction
   * happens only after all lookups succeed.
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
   * Only assigns the fields; the null checks have already been made in bind.
   */
  private ActivityRemindOfAppointmentBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityRemindOfAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindOfAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the returned view is the layout root. Attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.activity_remind_of_appointment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound in both branches, attached or not.
    return bind(root);
  }

  @NonNull
  public static ActivityRemindOfAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The first null ends the search, so later views are not looked up. If only tvSave is absent,
    // all seven earlier lookups run, and the block is left with id equal to R.id.tvSave.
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

      // The cast requires the root handed to bind to be a RelativeLayout.
      return new ActivityRemindOfAppointmentBinding((RelativeLayout) rootView, cbSelectAll,
          emptyView, lytBottomBar, lytSelectAll, recyclerView, swipeRefreshLayout, titleMaintenance,
          tvSave);
    }
    // Looks up the resource name of the failing id, so in the example above the message names the
    // tvSave entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
