/*
 * Holds typed references to the root RelativeLayout and eight child views of the
 * dialog_project_management layout. inflate builds the view tree, optionally adds it to a parent,
 * then calls bind. bind resolves every child by ID before the private constructor stores them in
 * final public fields, so any instance that exists has all fields non-null. A layout lacking one
 * of the IDs never produces an instance.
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

public final class DialogProjectManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCX;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rr3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCX;

  @NonNull
  public final TextView tvFLGW;

  @NonNull
  public final TextView tvKHDJ;

  @NonNull
  public final View vv2022;

  private DialogProjectManagementBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtCX,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rr3, @NonNull TextView tv1,
      @NonNull TextView tvCX, @NonNull TextView tvFLGW, @NonNull TextView tvKHDJ,
      @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtCX = edtCX;
    this.rl2 = rl2;
    this.rr3 = rr3;
    this.tv1 = tv1;
    this.tvCX = tvCX;
    this.tvFLGW = tvFLGW;
    this.tvKHDJ = tvKHDJ;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater only borrows the parent's layout
    // parameters, and adding the view is done by hand below. A true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_project_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectManagementBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a lookup breaks out it still holds the ID that
    // was not found.
    int id;
    // findViewById searches the root and its descendants. Lookups run in field order and stop at
    // the first miss: if edtCX is found but rl2 is not, control leaves the block with id equal to
    // R.id.rl2, and rr3 through vv2022 are never searched.
    missingId: {
      id = R.id.edtCX;
      EditText edtCX = rootView.findViewById(id);
      if (edtCX == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rr3;
      RelativeLayout rr3 = rootView.findViewById(id);
      if (rr3 == null) {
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

      id = R.id.tvFLGW;
      TextView tvFLGW = rootView.findViewById(id);
      if (tvFLGW == null) {
        break missingId;
      }

      id = R.id.tvKHDJ;
      TextView tvKHDJ = rootView.findViewById(id);
      if (tvKHDJ == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // all eight children were found.
      return new DialogProjectManagementBinding((RelativeLayout) rootView, edtCX, rl2, rr3, tv1,
          tvCX, tvFLGW, tvKHDJ, vv2022);
    }
    // getResourceName gives the full "package:type/entry" form, so the message ends with something
    // like "id/rl2". The local shares its name with the block label, which Java allows because
    // labels and variables are separate names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
