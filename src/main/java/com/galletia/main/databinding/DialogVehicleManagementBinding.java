/*
 * Wraps the view tree inflated from R.layout.dialog_vehicle_management and exposes its child views
 * as typed, non-null public fields. Callers either use one of the inflate methods, which inflate
 * the layout and hand the root to bind, or call bind directly on a tree that is already inflated.
 * bind resolves every child by id, throws a NullPointerException naming the first id it cannot
 * find, and only then calls the private constructor. An instance therefore never holds a missing
 * view, and getRoot returns the RelativeLayout at the top of that tree.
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

public final class DialogVehicleManagementBinding implements ViewBinding {
  /**
   * The view passed to bind, stored as a RelativeLayout because bind casts it; getRoot returns
   * this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is never null, because bind stops
   * before construction if any lookup returns null.
   */
  @NonNull
  public final EditText edtCX;

  @NonNull
  public final EditText edtKHTJ;

  @NonNull
  public final RelativeLayout rlCLLX;

  @NonNull
  public final RelativeLayout rlNSRQ;

  @NonNull
  public final RelativeLayout rlWDDCS;

  @NonNull
  public final RelativeLayout rlXCBYRQ;

  @NonNull
  public final RelativeLayout rrBSXLX;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCLLX;

  @NonNull
  public final TextView tvCX;

  @NonNull
  public final TextView tvKHDJ;

  @NonNull
  public final TextView tvKHTJ;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvM2;

  @NonNull
  public final TextView tvM3;

  @NonNull
  public final TextView tvNSRQ;

  @NonNull
  public final TextView tvXCBXRQ;

  @NonNull
  public final TextView tvXCBYRQ;

  @NonNull
  public final View vv2022;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null guarantee
   * on every field.
   */
  private DialogVehicleManagementBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtCX,
      @NonNull EditText edtKHTJ, @NonNull RelativeLayout rlCLLX, @NonNull RelativeLayout rlNSRQ,
      @NonNull RelativeLayout rlWDDCS, @NonNull RelativeLayout rlXCBYRQ,
      @NonNull RelativeLayout rrBSXLX, @NonNull TextView tv1, @NonNull TextView tvCLLX,
      @NonNull TextView tvCX, @NonNull TextView tvKHDJ, @NonNull TextView tvKHTJ,
      @NonNull TextView tvM, @NonNull TextView tvM2, @NonNull TextView tvM3,
      @NonNull TextView tvNSRQ, @NonNull TextView tvXCBXRQ, @NonNull TextView tvXCBYRQ,
      @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtCX = edtCX;
    this.edtKHTJ = edtKHTJ;
    this.rlCLLX = rlCLLX;
    this.rlNSRQ = rlNSRQ;
    this.rlWDDCS = rlWDDCS;
    this.rlXCBYRQ = rlXCBYRQ;
    this.rrBSXLX = rrBSXLX;
    this.tv1 = tv1;
    this.tvCLLX = tvCLLX;
    this.tvCX = tvCX;
    this.tvKHDJ = tvKHDJ;
    this.tvKHTJ = tvKHTJ;
    this.tvM = tvM;
    this.tvM2 = tvM2;
    this.tvM3 = tvM3;
    this.tvNSRQ = tvNSRQ;
    this.tvXCBXRQ = tvXCBXRQ;
    this.tvXCBYRQ = tvXCBYRQ;
    this.vv2022 = vv2022;
  }

  /**
   * Narrows the return type of ViewBinding's getRoot to RelativeLayout, so callers can use the
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no layout params for the root from its layout
   * attributes; whatever later adds getRoot to a container must supply them.
   */
  @NonNull
  public static DialogVehicleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_vehicle_management, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogVehicleManagementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw with id still set to the failing id. For example, if edtCX is found but edtKHTJ is
    // not, id is R.id.edtKHTJ when the block exits.
    missingId: {
      id = R.id.edtCX;
      EditText edtCX = rootView.findViewById(id);
      if (edtCX == null) {
        break missingId;
      }

      id = R.id.edtKHTJ;
      EditText edtKHTJ = rootView.findViewById(id);
      if (edtKHTJ == null) {
        break missingId;
      }

      id = R.id.rlCLLX;
      RelativeLayout rlCLLX = rootView.findViewById(id);
      if (rlCLLX == null) {
        break missingId;
      }

      id = R.id.rlNSRQ;
      RelativeLayout rlNSRQ = rootView.findViewById(id);
      if (rlNSRQ == null) {
        break missingId;
      }

      id = R.id.rlWDDCS;
      RelativeLayout rlWDDCS = rootView.findViewById(id);
      if (rlWDDCS == null) {
        break missingId;
      }

      id = R.id.rlXCBYRQ;
      RelativeLayout rlXCBYRQ = rootView.findViewById(id);
      if (rlXCBYRQ == null) {
        break missingId;
      }

      id = R.id.rrBSXLX;
      RelativeLayout rrBSXLX = rootView.findViewById(id);
      if (rrBSXLX == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCLLX;
      TextView tvCLLX = rootView.findViewById(id);
      if (tvCLLX == null) {
        break missingId;
      }

      id = R.id.tvCX;
      TextView tvCX = rootView.findViewById(id);
      if (tvCX == null) {
        break missingId;
      }

      id = R.id.tvKHDJ;
      TextView tvKHDJ = rootView.findViewById(id);
      if (tvKHDJ == null) {
        break missingId;
      }

      id = R.id.tvKHTJ;
      TextView tvKHTJ = rootView.findViewById(id);
      if (tvKHTJ == null) {
        break missingId;
      }

      id = R.id.tvM;
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tvM2;
      TextView tvM2 = rootView.findViewById(id);
      if (tvM2 == null) {
        break missingId;
      }

      id = R.id.tvM3;
      TextView tvM3 = rootView.findViewById(id);
      if (tvM3 == null) {
        break missingId;
      }

      id = R.id.tvNSRQ;
      TextView tvNSRQ = rootView.findViewById(id);
      if (tvNSRQ == null) {
        break missingId;
      }

      id = R.id.tvXCBXRQ;
      TextView tvXCBXRQ = rootView.findViewById(id);
      if (tvXCBXRQ == null) {
        break missingId;
      }

      id = R.id.tvXCBYRQ;
      TextView tvXCBYRQ = rootView.findViewById(id);
      if (tvXCBYRQ == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after every lookup has succeeded.
      return new DialogVehicleManagementBinding((RelativeLayout) rootView, edtCX, edtKHTJ, rlCLLX,
          rlNSRQ, rlWDDCS, rlXCBYRQ, rrBSXLX, tv1, tvCLLX, tvCX, tvKHDJ, tvKHTJ, tvM, tvM2, tvM3,
          tvNSRQ, tvXCBXRQ, tvXCBYRQ, vv2022);
    }
    // getResourceName gives the full "package:type/entry" name, so the message reads like "Missing
    // required view with ID: <package>:id/edtKHTJ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
