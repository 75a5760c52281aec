/*
 * Binds the dialog_fjf_choose layout, whose root is a LinearLayout, to typed fields for two text
 * inputs, a RelativeLayout container and three text views. Callers get an instance from inflate or
 * from bind on an existing root. bind checks each view in order and throws a NullPointerException
 * naming the first absent ID.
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

public final class DialogFjfChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCB;

  @NonNull
  public final EditText edtJinE;

  /**
   * Declared as a RelativeLayout, so the view with this ID must be one or a subclass, or the typed
   * lookup fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; instances come only from bind, after all six views are found.
   */
  private DialogFjfChooseBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCB,
      @NonNull EditText edtJinE, @NonNull RelativeLayout rlStatus, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.edtCB = edtCB;
    this.edtJinE = edtJinE;
    this.rlStatus = rlStatus;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFjfChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFjfChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false builds layout parameters for it without attaching the root;
    // attaching happens below, once.
    View root = inflater.inflate(R.layout.dialog_fjf_choose, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFjfChooseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.edtCB;
      EditText edtCB = rootView.findViewById(id);
      if (edtCB == null) {
        break missingId;
      }

      id = R.id.edtJinE;
      EditText edtJinE = rootView.findViewById(id);
      if (edtJinE == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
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

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // For example, if rlStatus were absent, the third lookup would break with id equal to
      // R.id.rlStatus, and this line would not be reached.
      return new DialogFjfChooseBinding((LinearLayout) rootView, edtCB, edtJinE, rlStatus, tvCancel,
          tvConfirm, tvStatus);
    }
    // getResourceName converts the ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
