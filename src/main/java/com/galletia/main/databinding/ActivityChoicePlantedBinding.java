/*
 * Gives typed, non-null access to the root RelativeLayout and seven child views of the
 * activity_choice_planted layout. Both inflate methods build the view tree and pass it to bind.
 * bind looks up each child by id in a fixed order and creates the object only if every one is
 * found; otherwise it throws, naming the first id it could not find. The fields are final and set
 * once in the private constructor, so an instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityChoicePlantedBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was handed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton cbSelectAll;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout lytBottomBar;

  @NonNull
  public final LinearLayout lytSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TemplateTitle titleChooseProject;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only place that creates instances, and bind first checks every
   * argument for null; the values are stored as given.
   */
  private ActivityChoicePlantedBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton cbSelectAll, @NonNull TextView emptyView,
      @NonNull RelativeLayout lytBottomBar, @NonNull LinearLayout lytSelectAll,
      @NonNull RecyclerView recyclerView, @NonNull TemplateTitle titleChooseProject,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.emptyView = emptyView;
    this.lytBottomBar = lytBottomBar;
    this.lytSelectAll = lytSelectAll;
    this.recyclerView = recyclerView;
    this.titleChooseProject = titleChooseProject;
    this.tvSave = tvSave;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent is available to turn the root element's layout_
   * attributes into LayoutParams.
   */
  @NonNull
  public static ActivityChoicePlantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityChoicePlantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit the
    // parent's type, while attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_choice_planted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoicePlantedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block, which skips the return and falls through to the
    // throw. Because the checks run in field order, a layout lacking both emptyView and tvSave
    // reports emptyView.
    missingId: {
      id = R.id.cbSelectAll;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this id is not a RadioButton.
      RadioButton cbSelectAll = (RadioButton) rootView.findViewById(id);
      if (cbSelectAll == null) {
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

      // rootView itself is cast here, so a layout whose top element is not a RelativeLayout fails
      // with ClassCastException even when all children were found.
      return new ActivityChoicePlantedBinding((RelativeLayout) rootView, cbSelectAll, emptyView,
          lytBottomBar, lytSelectAll, recyclerView, titleChooseProject, tvSave);
    }
    // getResourceName turns the numeric id into its package:type/name text, for example ending in
    // id/tvSave, so the exception message reads as an id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
