/*
 * Binds the activity_choose_purchase_orders layout to typed fields. The layout is inflated through
 * inflate, and the resulting root is passed to bind. bind resolves each required child by id, in a
 * fixed order, and hands the results to the private constructor. Any absent child stops the
 * process with a NullPointerException that names the id, so callers never receive a binding with a
 * null field.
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

public final class ActivityChoosePurchaseOrdersBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout, which bind enforces with its cast.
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
   * Only bind calls this, passing views it has already checked for null, in the same order as the
   * parameters.
   */
  private ActivityChoosePurchaseOrdersBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePurchaseOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the root free for the caller to
    // attach, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePurchaseOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params can be created for the root; attaching is
    // deferred to the addView call below so that root is the inflated view itself.
    View root = inflater.inflate(R.layout.activity_choose_purchase_orders, parent, false);
    // Requires a non-null parent when attachToParent is true, since parent.addView runs
    // unconditionally in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePurchaseOrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these checks fixes which id is reported: if both cbSelectAll and tvScreen are
      // missing, only cbSelectAll appears in the message.
      id = R.id.cbSelectAll;
      // If the found view is not a RadioButton, the cast throws ClassCastException before any null
      // check runs.
      RadioButton cbSelectAll = (RadioButton) rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.edtScreen;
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
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The title view of this layout uses the id titleChooseMembership.
      id = R.id.titleChooseMembership;
      TemplateTitle titleChooseMembership = (TemplateTitle) rootView.findViewById(id);
      if (titleChooseMembership == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = (TextView) rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      // Executed only after all eleven lookups return views; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityChoosePurchaseOrdersBinding((RelativeLayout) rootView, cbSelectAll,
          edtScreen, emptyView, lytBottomBar, lytSelectAll, recyclerView, rlScreen,
          swipeRefreshLayout, titleChooseMembership, tvSave, tvScreen);
    }
    // Resolves the first failing id to its resource name; an id unknown to the resources throws
    // Resources.NotFoundException instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
