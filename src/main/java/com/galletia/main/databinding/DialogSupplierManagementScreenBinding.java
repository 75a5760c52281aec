/*
 * Gives typed access to the views of the dialog_supplier_management_screen layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and hands it to bind, which looks
 * up ten child views by id and passes them, with the root, to the private constructor. bind can
 * also be called on its own for a tree inflated elsewhere. Every reference is resolved once, up
 * front, so callers read the public final fields instead of searching the tree again. A layout
 * that lacks any of these ids fails inside bind rather than at first use.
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

public final class DialogSupplierManagementScreenBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot(), which returns it with
   * its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtLXR;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtZYYW;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvKH;

  @NonNull
  public final TextView tvLXR;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvZYYW;

  @NonNull
  public final View vv2022;

  private DialogSupplierManagementScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtLXR, @NonNull EditText edtName, @NonNull EditText edtZYYW,
      @NonNull TextView tv1, @NonNull TextView tvKH, @NonNull TextView tvLXR,
      @NonNull TextView tvReset, @NonNull TextView tvSub, @NonNull TextView tvZYYW,
      @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtLXR = edtLXR;
    this.edtName = edtName;
    this.edtZYYW = edtZYYW;
    this.tv1 = tv1;
    this.tvKH = tvKH;
    this.tvLXR = tvLXR;
    this.tvReset = tvReset;
    this.tvSub = tvSub;
    this.tvZYYW = tvZYYW;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupplierManagementScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container, so
    // callers who need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupplierManagementScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so parent only supplies layout params and the attach step is
    // done by hand below; that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_supplier_management_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupplierManagementScreenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null leaves this block with id still holding
    // that view's id. Only one missing view is reported, even if several are absent. Each cast
    // assumes the id names a widget of the declared type, so a mismatch throws ClassCastException
    // instead.
    missingId: {
      id = R.id.edtLXR;
      EditText edtLXR = (EditText) rootView.findViewById(id);
      if (edtLXR == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = (EditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtZYYW;
      EditText edtZYYW = (EditText) rootView.findViewById(id);
      if (edtZYYW == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvKH;
      TextView tvKH = (TextView) rootView.findViewById(id);
      if (tvKH == null) {
        break missingId;
      }

      id = R.id.tvLXR;
      TextView tvLXR = (TextView) rootView.findViewById(id);
      if (tvLXR == null) {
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

      id = R.id.tvZYYW;
      TextView tvZYYW = (TextView) rootView.findViewById(id);
      if (tvZYYW == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast assumes the layout's root is a
      // RelativeLayout.
      return new DialogSupplierManagementScreenBinding((RelativeLayout) rootView, edtLXR, edtName,
          edtZYYW, tv1, tvKH, tvLXR, tvReset, tvSub, tvZYYW, vv2022);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
