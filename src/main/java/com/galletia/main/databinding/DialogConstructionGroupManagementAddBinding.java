/*
 * Binds the dialog_construction_group_management_add layout, a LinearLayout root with the edit
 * text edtCarType and the text views tvCancel and tvConfirm, to typed final fields. inflate builds
 * the tree and passes its root to bind, which fills the fields in that order. If any of the three
 * is missing, bind throws a NullPointerException naming the first absent id instead of returning a
 * partial binding.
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

public final class DialogConstructionGroupManagementAddBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCarType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogConstructionGroupManagementAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtCarType, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtCarType = edtCarType;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConstructionGroupManagementAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller decides where getRoot()
    // is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConstructionGroupManagementAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent; the manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_construction_group_management_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConstructionGroupManagementAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the id of the view that came
    // back null. That id is the value the error message resolves to a name.
    missingId: {
      id = R.id.edtCarType;
      EditText edtCarType = rootView.findViewById(id);
      if (edtCarType == null) {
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

      // Passing a tree whose root is not a LinearLayout throws ClassCastException here, after all
      // three lookups have passed.
      return new DialogConstructionGroupManagementAddBinding((LinearLayout) rootView, edtCarType,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
