/*
 * Binds the dialog_technician_level_management layout: a LinearLayout root with two EditText and
 * two TextView children. The inflate overloads build the tree and delegate to bind. bind resolves
 * every id once and either returns a fully filled binding or throws, naming the first missing
 * view.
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

public final class DialogTechnicianLevelManagementBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot() with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtQZ;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogTechnicianLevelManagementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtName, @NonNull EditText edtQZ, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.edtQZ = edtQZ;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTechnicianLevelManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTechnicianLevelManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is a separate step that needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_technician_level_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTechnicianLevelManagementBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Checks edtName, edtQZ, tvCancel and tvConfirm in that order. The first null exits with id
    // set to that view's id, so a layout missing both tvCancel and tvConfirm reports only
    // tvCancel.
    missingId: {
      id = R.id.edtName;
      EditText edtName = (EditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtQZ;
      EditText edtQZ = (EditText) rootView.findViewById(id);
      if (edtQZ == null) {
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

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new DialogTechnicianLevelManagementBinding((LinearLayout) rootView, edtName, edtQZ,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
