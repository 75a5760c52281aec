/*
 * Binds the dialog_maintenance_sl layout: a LinearLayout root containing the edtName EditText and
 * the tvCancel and tvConfirm TextViews. inflate builds the layout and hands its root to bind. bind
 * resolves the three views by id and refuses to construct a binding when any of them is missing.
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

public final class DialogMaintenanceSlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; reached only through bind once every reference has been found.
   */
  private DialogMaintenanceSlBinding(@NonNull LinearLayout rootView, @NonNull EditText edtName,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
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
  public static DialogMaintenanceSlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaintenanceSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only informs layout params, and attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.dialog_maintenance_sl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaintenanceSlBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so it names the failing view when the block is left early.
    int id;
    // Searches edtName, tvCancel, then tvConfirm, and stops at the first null. A layout lacking
    // only tvConfirm passes the first two checks and then throws naming tvConfirm.
    missingId: {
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

      // The root cast to LinearLayout runs last, so a root of another type fails here after the
      // children were found.
      return new DialogMaintenanceSlBinding((LinearLayout) rootView, edtName, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views become an exception with the resource name, so bind never returns a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
