/*
 * Binds a small dialog layout whose root is a LinearLayout and exposes three text views. inflate
 * builds the tree, and bind looks up each view by id, returning a binding only if all three exist
 * and otherwise throwing with the missing id's resource name.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

/**
 * A view binding for {@link View}
 * instances generated from <code>R.layout.dialog_booking_management_details_open_yq</code> or other {@literal
 * layout} configurations.
 * The binding object gives direct access to the view hierarchy without the use of
 * {@link android.view.View#findViewById(int)}.
 *
 * @see DialogBookingManagementDetailsOpenYqBinding#inflate(LayoutInflater, ViewGroup, boolean)
 *
 * @see DialogBookingManagementDetailsOpenYqBinding#inflate(LayoutInflater)
 */
public final class DialogBookingManagementDetailsOpenYqBinding implements ViewBinding {
  /**
   * bind's cast and getRoot's return type both depend on this being a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvYYSJ;

  private DialogBookingManagementDetailsOpenYqBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvYYSJ) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvYYSJ = tvYYSJ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root comes back detached and without layout
   * parameters derived from a parent.
   */
  @NonNull
  public static DialogBookingManagementDetailsOpenYqBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingManagementDetailsOpenYqBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_booking_management_details_open_yq, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingManagementDetailsOpenYqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvYYSJ;
      TextView tvYYSJ = rootView.findViewById(id);
      if (tvYYSJ == null) {
        break missingId;
      }

      // If the view handed to bind is not a LinearLayout, this cast throws a ClassCastException
      // even after all three lookups have succeeded.
      return new DialogBookingManagementDetailsOpenYqBinding((LinearLayout) rootView, tvCancel,
          tvConfirm, tvYYSJ);
    }
    // Example: with tvCancel present and tvConfirm absent, the second lookup breaks with id equal
    // to R.id.tvConfirm, and tvYYSJ is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
