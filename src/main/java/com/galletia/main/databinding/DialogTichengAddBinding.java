/*
 * Binds the dialog_ticheng_add layout: a LinearLayout root holding two EditText fields, two
 * RadioButton options and two TextView actions. Either inflate overload creates the tree and
 * delegates to bind. bind resolves all six ids once and either returns a complete binding or
 * throws, naming the first id it could not find.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogTichengAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtFHBL;

  @NonNull
  public final EditText edtName;

  /**
   * The two radio buttons are bound as separate fields. bind neither checks that they share a
   * RadioGroup nor sets either one's checked state.
   */
  @NonNull
  public final RadioButton rbtnAJE;

  @NonNull
  public final RadioButton rbtnAML;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogTichengAddBinding(@NonNull LinearLayout rootView, @NonNull EditText edtFHBL,
      @NonNull EditText edtName, @NonNull RadioButton rbtnAJE, @NonNull RadioButton rbtnAML,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtFHBL = edtFHBL;
    this.edtName = edtName;
    this.rbtnAJE = rbtnAJE;
    this.rbtnAML = rbtnAML;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTichengAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTichengAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. parent only shapes layout params, and the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ticheng_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTichengAddBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order: edtFHBL, edtName, rbtnAJE, rbtnAML, tvCancel, tvConfirm. The
    // first null exits with id holding that view's id, and a view of the wrong widget type fails
    // its cast with ClassCastException.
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

      id = R.id.rbtnAJE;
      RadioButton rbtnAJE = (RadioButton) rootView.findViewById(id);
      if (rbtnAJE == null) {
        break missingId;
      }

      id = R.id.rbtnAML;
      RadioButton rbtnAML = (RadioButton) rootView.findViewById(id);
      if (rbtnAML == null) {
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

      // Reached only once all six views were found. The root cast assumes the layout's root is a
      // LinearLayout.
      return new DialogTichengAddBinding((LinearLayout) rootView, edtFHBL, edtName, rbtnAJE, rbtnAML,
          tvCancel, tvConfirm);
    }
    // Turns the failing id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
