/*
 * Gives typed access to the dialog_inventory_warning_screen layout: three EditText fields, six
 * TextViews and the vv2022 View under a RelativeLayout root. The inflate overloads create the
 * layout and hand its root to bind. bind looks up each child by id and constructs the binding only
 * when all of them are present; otherwise it throws an exception naming the first id it could not
 * find.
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

public final class DialogInventoryWarningScreenBinding implements ViewBinding {
  /**
   * Reached only through getRoot, and it is the same view that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtGYS;

  @NonNull
  public final EditText edtPP;

  @NonNull
  public final EditText edtSPMC;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvXMFL1;

  @NonNull
  public final TextView tvXMTJ;

  @NonNull
  public final TextView tvYWLX1;

  @NonNull
  public final View vv2022;

  /**
   * Private; bind is the only caller, and it passes references already checked for null.
   */
  private DialogInventoryWarningScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtGYS, @NonNull EditText edtPP, @NonNull EditText edtSPMC,
      @NonNull TextView tv1, @NonNull TextView tvReset, @NonNull TextView tvSub,
      @NonNull TextView tvXMFL1, @NonNull TextView tvXMTJ, @NonNull TextView tvYWLX1,
      @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtGYS = edtGYS;
    this.edtPP = edtPP;
    this.edtSPMC = edtSPMC;
    this.tv1 = tv1;
    this.tvReset = tvReset;
    this.tvSub = tvSub;
    this.tvXMFL1 = tvXMFL1;
    this.tvXMTJ = tvXMTJ;
    this.tvYWLX1 = tvYWLX1;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInventoryWarningScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInventoryWarningScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout params here, and attaching is done
    // explicitly below when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_inventory_warning_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInventoryWarningScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error message after the block reports the
    // view that was actually missing.
    int id;
    // Each failed lookup breaks out of this block, leaving later views unsearched. If edtPP is
    // absent, edtGYS is found first, and the loop then breaks with id set to R.id.edtPP.
    missingId: {
      id = R.id.edtGYS;
      EditText edtGYS = (EditText) rootView.findViewById(id);
      if (edtGYS == null) {
        break missingId;
      }

      id = R.id.edtPP;
      EditText edtPP = (EditText) rootView.findViewById(id);
      if (edtPP == null) {
        break missingId;
      }

      id = R.id.edtSPMC;
      EditText edtSPMC = (EditText) rootView.findViewById(id);
      if (edtSPMC == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = (TextView) rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvXMFL1;
      TextView tvXMFL1 = (TextView) rootView.findViewById(id);
      if (tvXMFL1 == null) {
        break missingId;
      }

      id = R.id.tvXMTJ;
      TextView tvXMTJ = (TextView) rootView.findViewById(id);
      if (tvXMTJ == null) {
        break missingId;
      }

      id = R.id.tvYWLX1;
      TextView tvYWLX1 = (TextView) rootView.findViewById(id);
      if (tvYWLX1 == null) {
        break missingId;
      }

      id = R.id.vv2022;
      // Declared as View, so vv2022 may be any widget type.
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a RelativeLayout fails after
      // the children were all found.
      return new DialogInventoryWarningScreenBinding((RelativeLayout) rootView, edtGYS, edtPP,
          edtSPMC, tv1, tvReset, tvSub, tvXMFL1, tvXMTJ, tvYWLX1, vv2022);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException with the resource name, so no binding is
    // ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
