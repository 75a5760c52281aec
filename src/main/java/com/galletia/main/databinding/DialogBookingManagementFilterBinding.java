/*
 * Binds a dialog layout rooted at a RelativeLayout and exposes eleven child views: one EditText,
 * two RelativeLayouts, seven TextViews and one plain View. Either inflate overload produces the
 * view tree and hands its root to bind, and bind can also be called on a root that was inflated
 * some other way. The lookups run in declaration order, and the first absent id ends them with a
 * NullPointerException, so a returned binding has every field set.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

/**
 * A view binding for {@link View}
 * instances generated from <code>R.layout.dialog_booking_management_filter</code> or other {@literal
 * layout} configurations.
 * The binding object gives direct access to the view hierarchy without the use of
 * {@link android.view.View#findViewById(int)}.
 *
 * @see DialogBookingManagementFilterBinding#inflate(LayoutInflater, ViewGroup, boolean)
 *
 * @see DialogBookingManagementFilterBinding#inflate(LayoutInflater)
 */
public final class DialogBookingManagementFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCX;

  @NonNull
  public final RelativeLayout rlYYSJ;

  @NonNull
  public final RelativeLayout rlYYZTChoose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCX;

  @NonNull
  public final TextView tvKDSJ;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvM2;

  @NonNull
  public final TextView tvYYSJ;

  @NonNull
  public final TextView tvYYZT;

  /**
   * Declared as View, so the lookup accepts any widget class; bind only requires that the id is
   * present.
   */
  @NonNull
  public final View vv2022;

  /**
   * Only bind calls this, after confirming that each child exists.
   */
  private DialogBookingManagementFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCX, @NonNull RelativeLayout rlYYSJ,
      @NonNull RelativeLayout rlYYZTChoose, @NonNull TextView tv1, @NonNull TextView tvCX,
      @NonNull TextView tvKDSJ, @NonNull TextView tvM, @NonNull TextView tvM2,
      @NonNull TextView tvYYSJ, @NonNull TextView tvYYZT, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtCX = edtCX;
    this.rlYYSJ = rlYYSJ;
    this.rlYYZTChoose = rlYYZTChoose;
    this.tv1 = tv1;
    this.tvCX = tvCX;
    this.tvKDSJ = tvKDSJ;
    this.tvM = tvM;
    this.tvM2 = tvM2;
    this.tvYYSJ = tvYYSJ;
    this.tvYYZT = tvYYZT;
    this.vv2022 = vv2022;
  }

  /**
   * Always the exact view given to bind, never a child of it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingManagementFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater cannot build layout parameters for the root from the
    // XML, and the returned view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingManagementFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters that match the parent's type
    // without attaching it; attaching then depends only on attachToParent.
    View root = inflater.inflate(R.layout.dialog_booking_management_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingManagementFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.edtCX;
      EditText edtCX = rootView.findViewById(id);
      if (edtCX == null) {
        break missingId;
      }

      id = R.id.rlYYSJ;
      RelativeLayout rlYYSJ = rootView.findViewById(id);
      if (rlYYSJ == null) {
        break missingId;
      }

      id = R.id.rlYYZTChoose;
      RelativeLayout rlYYZTChoose = rootView.findViewById(id);
      if (rlYYZTChoose == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCX;
      TextView tvCX = rootView.findViewById(id);
      if (tvCX == null) {
        break missingId;
      }

      id = R.id.tvKDSJ;
      TextView tvKDSJ = rootView.findViewById(id);
      if (tvKDSJ == null) {
        break missingId;
      }

      id = R.id.tvM;
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      // tvM and tvM2 are separate ids, so each is checked on its own, and a missing tvM2 is
      // reported even when tvM exists.
      id = R.id.tvM2;
      TextView tvM2 = rootView.findViewById(id);
      if (tvM2 == null) {
        break missingId;
      }

      id = R.id.tvYYSJ;
      TextView tvYYSJ = rootView.findViewById(id);
      if (tvYYSJ == null) {
        break missingId;
      }

      id = R.id.tvYYZT;
      TextView tvYYZT = rootView.findViewById(id);
      if (tvYYZT == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a RelativeLayout; any other class fails here
      // with a ClassCastException.
      return new DialogBookingManagementFilterBinding((RelativeLayout) rootView, edtCX, rlYYSJ,
          rlYYZTChoose, tv1, tvCX, tvKDSJ, tvM, tvM2, tvYYSJ, tvYYZT, vv2022);
    }
    // Example: for a root that holds every view except vv2022, ten lookups succeed and the
    // eleventh breaks with id equal to R.id.vv2022, so the exception text ends with that entry's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
