/*
 * Binds the activity_choose_project layout to typed view fields. Both inflate methods build the
 * view tree from that layout and hand its root to bind, which finds each required child by id and
 * passes them to the private constructor. Because bind is the only way to get an instance, every
 * public field refers to a view found under the root. A missing view ends in a
 * NullPointerException that names its resource id, so no partly filled binding is ever returned.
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

public final class ActivityChooseProjectBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as RelativeLayout because bind casts the root
   * it receives to that type.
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
  public final TemplateTitle titleChooseProject;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScreen;

  /**
   * Stores the views exactly as bind found them, so the argument order here must match the
   * constructor call at the end of bind.
   */
  private ActivityChooseProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton cbSelectAll, @NonNull EditText edtScreen, @NonNull TextView emptyView,
      @NonNull RelativeLayout lytBottomBar, @NonNull LinearLayout lytSelectAll,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlScreen,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleChooseProject,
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
    this.titleChooseProject = titleChooseProject;
    this.tvSave = tvSave;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left false here and done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_choose_project, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseProjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several views are missing only the first one
      // in this sequence is reported.
      id = R.id.cbSelectAll;
      // The cast throws ClassCastException if a view with this id exists but has a different type.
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

      id = R.id.titleChooseProject;
      TemplateTitle titleChooseProject = (TemplateTitle) rootView.findViewById(id);
      if (titleChooseProject == null) {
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

      // Reached only when all eleven lookups succeeded; this cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ActivityChooseProjectBinding((RelativeLayout) rootView, cbSelectAll, edtScreen,
          emptyView, lytBottomBar, lytSelectAll, recyclerView, rlScreen, swipeRefreshLayout,
          titleChooseProject, tvSave, tvScreen);
    }
    // Turns the failing id into its full resource name for the message; if the id cannot be
    // resolved, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
