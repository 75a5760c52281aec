/*
 * Holds typed references to the views of R.layout.dialog_vehicle_management_screen, a larger tree
 * that adds several date-range text views and two further text views, tvReset and tvSub. The flow
 * is the same as in the other bindings. The single-argument inflate delegates to the
 * three-argument one, and that method inflates without attaching, optionally adds the root to
 * parent, and passes it to bind. bind looks up all 28 child ids in a fixed order and either builds
 * the binding with all of them or throws for the first one that is absent.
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

public final class DialogVehicleManagementScreenBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to RelativeLayout; every field below is a
   * descendant found from it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is final and non-null once construction succeeds; callers
   * read these fields directly rather than calling findViewById again.
   */
  @NonNull
  public final EditText edtCLTJ;

  @NonNull
  public final EditText edtKHTJ;

  @NonNull
  public final RelativeLayout rlBSXLX;

  @NonNull
  public final RelativeLayout rlCLLX;

  @NonNull
  public final RelativeLayout rlNSRQ;

  @NonNull
  public final RelativeLayout rlWDDCS;

  @NonNull
  public final RelativeLayout rlXCBYRQ;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBSXLX;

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

  /**
   * The L and R text views are separate required children, so a layout that drops either one of a
   * pair makes bind fail.
   */
  @NonNull
  public final TextView tvNSRQL;

  @NonNull
  public final TextView tvNSRQR;

  /**
   * tvReset and tvSub are plain TextView lookups, and bind attaches no listeners to them or to any
   * other view.
   */
  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvXCBXRQ;

  @NonNull
  public final TextView tvXCBXRQL;

  @NonNull
  public final TextView tvXCBXRQR;

  @NonNull
  public final TextView tvXCBYRQ;

  @NonNull
  public final TextView tvXCBYRQL;

  @NonNull
  public final TextView tvXCBYRQR;

  @NonNull
  public final View vv2022;

  /**
   * Only bind calls this constructor, after all lookups have passed, so the argument order here
   * must match the order used in the return statement of bind.
   */
  private DialogVehicleManagementScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCLTJ, @NonNull EditText edtKHTJ, @NonNull RelativeLayout rlBSXLX,
      @NonNull RelativeLayout rlCLLX, @NonNull RelativeLayout rlNSRQ,
      @NonNull RelativeLayout rlWDDCS, @NonNull RelativeLayout rlXCBYRQ, @NonNull TextView tv1,
      @NonNull TextView tvBSXLX, @NonNull TextView tvCLLX, @NonNull TextView tvCX,
      @NonNull TextView tvKHDJ, @NonNull TextView tvKHTJ, @NonNull TextView tvM,
      @NonNull TextView tvM2, @NonNull TextView tvM3, @NonNull TextView tvNSRQ,
      @NonNull TextView tvNSRQL, @NonNull TextView tvNSRQR, @NonNull TextView tvReset,
      @NonNull TextView tvSub, @NonNull TextView tvXCBXRQ, @NonNull TextView tvXCBXRQL,
      @NonNull TextView tvXCBXRQR, @NonNull TextView tvXCBYRQ, @NonNull TextView tvXCBYRQL,
      @NonNull TextView tvXCBYRQR, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtCLTJ = edtCLTJ;
    this.edtKHTJ = edtKHTJ;
    this.rlBSXLX = rlBSXLX;
    this.rlCLLX = rlCLLX;
    this.rlNSRQ = rlNSRQ;
    this.rlWDDCS = rlWDDCS;
    this.rlXCBYRQ = rlXCBYRQ;
    this.tv1 = tv1;
    this.tvBSXLX = tvBSXLX;
    this.tvCLLX = tvCLLX;
    this.tvCX = tvCX;
    this.tvKHDJ = tvKHDJ;
    this.tvKHTJ = tvKHTJ;
    this.tvM = tvM;
    this.tvM2 = tvM2;
    this.tvM3 = tvM3;
    this.tvNSRQ = tvNSRQ;
    this.tvNSRQL = tvNSRQL;
    this.tvNSRQR = tvNSRQR;
    this.tvReset = tvReset;
    this.tvSub = tvSub;
    this.tvXCBXRQ = tvXCBXRQ;
    this.tvXCBXRQL = tvXCBXRQL;
    this.tvXCBXRQR = tvXCBXRQR;
    this.tvXCBYRQ = tvXCBYRQ;
    this.tvXCBYRQL = tvXCBYRQL;
    this.tvXCBYRQR = tvXCBYRQR;
    this.vv2022 = vv2022;
  }

  /**
   * The root is typed as RelativeLayout, which matches the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static DialogVehicleManagementScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleManagementScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is used only to build the root's layout params; passing false keeps the
    // returned view the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_vehicle_management_screen, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehicleManagementScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The lookup order decides which id is reported when several are missing. If both tvReset and
    // tvSub are absent, tvReset is checked first, so its name appears in the message and tvSub is
    // never looked up.
    missingId: {
      id = R.id.edtCLTJ;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // with this id that is not an EditText causes a ClassCastException here rather than a break
      // to the throw.
      EditText edtCLTJ = rootView.findViewById(id);
      if (edtCLTJ == null) {
        break missingId;
      }

      id = R.id.edtKHTJ;
      EditText edtKHTJ = rootView.findViewById(id);
      if (edtKHTJ == null) {
        break missingId;
      }

      id = R.id.rlBSXLX;
      RelativeLayout rlBSXLX = rootView.findViewById(id);
      if (rlBSXLX == null) {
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

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvBSXLX;
      TextView tvBSXLX = rootView.findViewById(id);
      if (tvBSXLX == null) {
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

      id = R.id.tvNSRQL;
      TextView tvNSRQL = rootView.findViewById(id);
      if (tvNSRQL == null) {
        break missingId;
      }

      id = R.id.tvNSRQR;
      TextView tvNSRQR = rootView.findViewById(id);
      if (tvNSRQR == null) {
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

      id = R.id.tvXCBXRQ;
      TextView tvXCBXRQ = rootView.findViewById(id);
      if (tvXCBXRQ == null) {
        break missingId;
      }

      id = R.id.tvXCBXRQL;
      TextView tvXCBXRQL = rootView.findViewById(id);
      if (tvXCBXRQL == null) {
        break missingId;
      }

      id = R.id.tvXCBXRQR;
      TextView tvXCBXRQR = rootView.findViewById(id);
      if (tvXCBXRQR == null) {
        break missingId;
      }

      id = R.id.tvXCBYRQ;
      TextView tvXCBYRQ = rootView.findViewById(id);
      if (tvXCBYRQ == null) {
        break missingId;
      }

      id = R.id.tvXCBYRQL;
      TextView tvXCBYRQL = rootView.findViewById(id);
      if (tvXCBYRQL == null) {
        break missingId;
      }

      id = R.id.tvXCBYRQR;
      TextView tvXCBYRQR = rootView.findViewById(id);
      if (tvXCBYRQR == null) {
        break missingId;
      }

      id = R.id.vv2022;
      // Declared as a plain View, so any kind of view carrying this id satisfies the check.
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all 28 lookups have returned non-null views.
      return new DialogVehicleManagementScreenBinding((RelativeLayout) rootView, edtCLTJ, edtKHTJ,
          rlBSXLX, rlCLLX, rlNSRQ, rlWDDCS, rlXCBYRQ, tv1, tvBSXLX, tvCLLX, tvCX, tvKHDJ, tvKHTJ,
          tvM, tvM2, tvM3, tvNSRQ, tvNSRQL, tvNSRQR, tvReset, tvSub, tvXCBXRQ, tvXCBXRQL, tvXCBXRQR,
          tvXCBYRQ, tvXCBYRQL, tvXCBYRQR, vv2022);
    }
    // id still holds the value of the last lookup attempted, and that is the lookup that failed,
    // because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
