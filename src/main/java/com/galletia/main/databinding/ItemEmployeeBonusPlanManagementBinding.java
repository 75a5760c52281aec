/*
 * Gives typed access to the views of an item_employee_bonus_plan_management row: delete and edit
 * icons in their RelativeLayouts, a Switch, and three TextViews. inflate always builds the tree
 * detached, attaches it itself when asked, and then calls bind. bind finds the eight views by id
 * in a fixed order and returns a binding only when none is missing. Otherwise it throws an
 * exception naming the first absent id.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemEmployeeBonusPlanManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelet;

  @NonNull
  public final ImageView imgrlRedact;

  @NonNull
  public final RelativeLayout rlDelet;

  @NonNull
  public final RelativeLayout rlRedact;

  @NonNull
  public final Switch switchVoice;

  @NonNull
  public final TextView tvBili;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the non-null contract on every field rests on bind's checks.
   */
  private ItemEmployeeBonusPlanManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelet, @NonNull ImageView imgrlRedact, @NonNull RelativeLayout rlDelet,
      @NonNull RelativeLayout rlRedact, @NonNull Switch switchVoice, @NonNull TextView tvBili,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgDelet = imgDelet;
    this.imgrlRedact = imgrlRedact;
    this.rlDelet = rlDelet;
    this.rlRedact = rlRedact;
    this.switchVoice = switchVoice;
    this.tvBili = tvBili;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemEmployeeBonusPlanManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout params are not built against a container, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeBonusPlanManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned view is the item root. Passing parent still lets
    // the inflater apply layout params suited to it.
    View root = inflater.inflate(R.layout.item_employee_bonus_plan_management, parent, false);
    if (attachToParent) {
      // addView without an index appends the item after parent's existing children. This call
      // requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeBonusPlanManagementBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id naming that view. For example, if switchVoice is
    // absent, tvBili, tvName and tvStatus are not searched.
    missingId: {
      id = R.id.imgDelet;
      ImageView imgDelet = (ImageView) rootView.findViewById(id);
      if (imgDelet == null) {
        break missingId;
      }

      id = R.id.imgrlRedact;
      ImageView imgrlRedact = (ImageView) rootView.findViewById(id);
      if (imgrlRedact == null) {
        break missingId;
      }

      id = R.id.rlDelet;
      RelativeLayout rlDelet = (RelativeLayout) rootView.findViewById(id);
      if (rlDelet == null) {
        break missingId;
      }

      id = R.id.rlRedact;
      RelativeLayout rlRedact = (RelativeLayout) rootView.findViewById(id);
      if (rlRedact == null) {
        break missingId;
      }

      id = R.id.switchVoice;
      // Cast to Switch. A different widget with this id fails here with ClassCastException rather
      // than on the missing-view path.
      Switch switchVoice = (Switch) rootView.findViewById(id);
      if (switchVoice == null) {
        break missingId;
      }

      id = R.id.tvBili;
      TextView tvBili = (TextView) rootView.findViewById(id);
      if (tvBili == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eight lookups
      // have succeeded.
      return new ItemEmployeeBonusPlanManagementBinding((LinearLayout) rootView, imgDelet,
          imgrlRedact, rlDelet, rlRedact, switchVoice, tvBili, tvName, tvStatus);
    }
    // Builds the exception text from the resource name of the id left by the failed lookup, for
    // example id/tvBili.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
