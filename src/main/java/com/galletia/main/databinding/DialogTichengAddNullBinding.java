/*
 * Binds the dialog_ticheng_add_null layout: a LinearLayout root with two EditText fields and two
 * TextView actions. The inflate overloads build the tree and delegate to bind. bind looks up each
 * child once and returns a complete binding, or throws naming the first missing id.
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

public final class DialogTichengAddNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtFHBL;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogTichengAddNullBinding(@NonNull LinearLayout rootView, @NonNull EditText edtFHBL,
      @NonNull EditText edtName, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtFHBL = edtFHBL;
    this.edtName = edtName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTichengAddNullBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTichengAddNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params. The manual attach below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ticheng_add_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTichengAddNullBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Checks edtFHBL, edtName, tvCancel and tvConfirm in that order. The first null leaves the
    // block with id holding that view's id, so only the earliest missing view is reported.
    missingId: {
      id = R.id.edtFHBL;
      EditText edtFHBL = (EditText) rootView.findViewById(id);
      if (edtFHBL == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = (EditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new DialogTichengAddNullBinding((LinearLayout) rootView, edtFHBL, edtName, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
