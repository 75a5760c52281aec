/*
 * Binds the five child views of the dialog_brand_management layout, whose root is a LinearLayout,
 * to typed final fields. Both inflate overloads pass the inflated root to bind, which finds each
 * view by ID and either returns a complete binding or throws when an ID is absent, so callers
 * never receive a partly filled instance.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogBrandManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtBrandName;

  @NonNull
  public final LinearLayout llGoodType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoodType;

  private DialogBrandManagementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtBrandName, @NonNull LinearLayout llGoodType, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvGoodType) {
    this.rootView = rootView;
    this.edtBrandName = edtBrandName;
    this.llGoodType = llGoodType;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGoodType = tvGoodType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrandManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrandManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root;
    // adding it afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_brand_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrandManagementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    // A failed lookup exits this block with id still holding the failing ID, so the error names
    // the first missing view in the order edtBrandName, llGoodType, tvCancel, tvConfirm,
    // tvGoodType.
    missingId: {
      id = R.id.edtBrandName;
      EditText edtBrandName = rootView.findViewById(id);
      if (edtBrandName == null) {
        break missingId;
      }

      id = R.id.llGoodType;
      LinearLayout llGoodType = rootView.findViewById(id);
      if (llGoodType == null) {
        break missingId;
      }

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

      id = R.id.tvGoodType;
      TextView tvGoodType = rootView.findViewById(id);
      if (tvGoodType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here even when every child was found.
      return new DialogBrandManagementBinding((LinearLayout) rootView, edtBrandName, llGoodType,
          tvCancel, tvConfirm, tvGoodType);
    }
    // getResourceName yields the package:id/entry form, so a missing tvConfirm produces a message
    // ending in ":id/tvConfirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
