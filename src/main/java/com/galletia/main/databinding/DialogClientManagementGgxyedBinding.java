/*
 * Binds the dialog_client_management_ggxyed layout, whose root is a LinearLayout, into final
 * public fields: one EditText, one RelativeLayout and three TextViews. inflate loads the layout
 * and passes its root to bind. bind checks each required child and builds the object only when all
 * five are found.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogClientManagementGgxyedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final RelativeLayout rlGZJZSJ;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGZJZSJ;

  private DialogClientManagementGgxyedBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtName, @NonNull RelativeLayout rlGZJZSJ, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvGZJZSJ) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.rlGZJZSJ = rlGZJZSJ;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGZJZSJ = tvGZJZSJ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClientManagementGgxyedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClientManagementGgxyedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. When attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_client_management_ggxyed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClientManagementGgxyedBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, a layout with
    // edtName but no rlGZJZSJ leaves id at R.id.rlGZJZSJ, so the error names that view.
    missingId: {
      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.rlGZJZSJ;
      RelativeLayout rlGZJZSJ = rootView.findViewById(id);
      if (rlGZJZSJ == null) {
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

      id = R.id.tvGZJZSJ;
      TextView tvGZJZSJ = rootView.findViewById(id);
      if (tvGZJZSJ == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded. It throws a ClassCastException if the root is
      // not a LinearLayout.
      return new DialogClientManagementGgxyedBinding((LinearLayout) rootView, edtName, rlGZJZSJ,
          tvCancel, tvConfirm, tvGZJZSJ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
