/*
 * Binds the views of the dialog_booking_management_screen layout, whose root is a RelativeLayout,
 * to typed final fields so callers can reach them without their own lookups. Callers either
 * inflate the layout through an inflate overload or pass an already inflated root to bind. Both
 * paths end in bind, which finds all eighteen child views by ID and builds the instance through
 * the private constructor. An instance never changes once built, and a layout lacking any required
 * ID never yields one, because bind throws instead.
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

public final class DialogBookingManagementScreenBinding implements ViewBinding {
  /**
   * The root handed to bind, returned by getRoot; it must be a RelativeLayout or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCX;

  @NonNull
  public final RelativeLayout rlJSRQ;

  @NonNull
  public final RelativeLayout rlJSZT;

  @NonNull
  public final RelativeLayout rlKDSJ;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCX;

  @NonNull
  public final TextView tvJSRQ;

  @NonNull
  public final TextView tvJSRQL;

  @NonNull
  public final TextView tvJSRQR;

  @NonNull
  public final TextView tvJSZT;

  @NonNull
  public final TextView tvKDSJ;

  @NonNull
  public final TextView tvKDSJL;

  @NonNull
  public final TextView tvKDSJR;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvM3;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSub;

  /**
   * Typed as plain View, so bind accepts any view class carrying this ID.
   */
  @NonNull
  public final View vv2022;

  /**
   * Private, so bind is the only way to build an instance, and every field it receives has already
   * been checked as non-null.
   */
  private DialogBookingManagementScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCX, @NonNull RelativeLayout rlJSRQ, @NonNull RelativeLayout rlJSZT,
      @NonNull RelativeLayout rlKDSJ, @NonNull TextView tv1, @NonNull TextView tvCX,
      @NonNull TextView tvJSRQ, @NonNull TextView tvJSRQL, @NonNull TextView tvJSRQR,
      @NonNull TextView tvJSZT, @NonNull TextView tvKDSJ, @NonNull TextView tvKDSJL,
      @NonNull TextView tvKDSJR, @NonNull TextView tvM, @NonNull TextView tvM3,
      @NonNull TextView tvReset, @NonNull TextView tvSub, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtCX = edtCX;
    this.rlJSRQ = rlJSRQ;
    this.rlJSZT = rlJSZT;
    this.rlKDSJ = rlKDSJ;
    this.tv1 = tv1;
    this.tvCX = tvCX;
    this.tvJSRQ = tvJSRQ;
    this.tvJSRQL = tvJSRQL;
    this.tvJSRQR = tvJSRQR;
    this.tvJSZT = tvJSZT;
    this.tvKDSJ = tvKDSJ;
    this.tvKDSJL = tvKDSJL;
    this.tvKDSJR = tvKDSJR;
    this.tvM = tvM;
    this.tvM3 = tvM3;
    this.tvReset = tvReset;
    this.tvSub = tvSub;
    this.vv2022 = vv2022;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast for
   * layout-specific calls.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static DialogBookingManagementScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingManagementScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params of the parent's type,
    // while the returned view stays the layout root rather than the parent, which is what bind
    // needs; when attachToParent is true, parent must be non-null because it is then used to add
    // the view.
    View root = inflater.inflate(R.layout.dialog_booking_management_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the IDs, since findViewById searches the root and its
   * descendants; only the root itself must be a RelativeLayout.
   */
  @NonNull
  public static DialogBookingManagementScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id set to the ID that
    // failed; lookups run in field order, so when several views are missing only the first in this
    // sequence is named, for example edtCX ahead of rlJSRQ.
    missingId: {
      id = R.id.edtCX;
      EditText edtCX = rootView.findViewById(id);
      if (edtCX == null) {
        break missingId;
      }

      id = R.id.rlJSRQ;
      RelativeLayout rlJSRQ = rootView.findViewById(id);
      if (rlJSRQ == null) {
        break missingId;
      }

      id = R.id.rlJSZT;
      RelativeLayout rlJSZT = rootView.findViewById(id);
      if (rlJSZT == null) {
        break missingId;
      }

      id = R.id.rlKDSJ;
      RelativeLayout rlKDSJ = rootView.findViewById(id);
      if (rlKDSJ == null) {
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

      id = R.id.tvJSRQ;
      TextView tvJSRQ = rootView.findViewById(id);
      if (tvJSRQ == null) {
        break missingId;
      }

      id = R.id.tvJSRQL;
      TextView tvJSRQL = rootView.findViewById(id);
      if (tvJSRQL == null) {
        break missingId;
      }

      id = R.id.tvJSRQR;
      TextView tvJSRQR = rootView.findViewById(id);
      if (tvJSRQR == null) {
        break missingId;
      }

      id = R.id.tvJSZT;
      TextView tvJSZT = rootView.findViewById(id);
      if (tvJSZT == null) {
        break missingId;
      }

      id = R.id.tvKDSJ;
      TextView tvKDSJ = rootView.findViewById(id);
      if (tvKDSJ == null) {
        break missingId;
      }

      id = R.id.tvKDSJL;
      TextView tvKDSJL = rootView.findViewById(id);
      if (tvKDSJL == null) {
        break missingId;
      }

      id = R.id.tvKDSJR;
      TextView tvKDSJR = rootView.findViewById(id);
      if (tvKDSJR == null) {
        break missingId;
      }

      id = R.id.tvM;
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tvM3;
      TextView tvM3 = rootView.findViewById(id);
      if (tvM3 == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views.
      return new DialogBookingManagementScreenBinding((RelativeLayout) rootView, edtCX, rlJSRQ,
          rlJSZT, rlKDSJ, tv1, tvCX, tvJSRQ, tvJSRQL, tvJSRQR, tvJSZT, tvKDSJ, tvKDSJL, tvKDSJR,
          tvM, tvM3, tvReset, tvSub, vv2022);
    }
    // Turns the numeric ID back into its resource name in package:id/entry form, so a missing
    // tvReset yields a message ending in ":id/tvReset".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
