/*
 * Gives typed access to the eleven child views of the dialog_the_manager_cut_record_screen layout
 * and its RelativeLayout root. The inflate overloads create the tree and pass it to bind. bind
 * looks up each view by id, in field order, and builds the binding through the private
 * constructor. Callers then read the public final fields directly. If any id is absent, bind
 * throws before a binding object exists, so a binding is never partly filled.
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

public final class DialogTheManagerCutRecordScreenBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot() with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtFHYG;

  @NonNull
  public final EditText edtTCMC;

  /**
   * This field is a layout container rather than a text or input widget, so its lookup below casts
   * to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rrSYRY;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvKHTJ;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSYDJ;

  @NonNull
  public final TextView tvSYRY;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTCMC;

  /**
   * Bound as a plain View, so its lookup needs no cast and accepts any widget type that carries
   * this id.
   */
  @NonNull
  public final View vv2022;

  private DialogTheManagerCutRecordScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtFHYG, @NonNull EditText edtTCMC, @NonNull RelativeLayout rrSYRY,
      @NonNull TextView tv1, @NonNull TextView tvKHTJ, @NonNull TextView tvReset,
      @NonNull TextView tvSYDJ, @NonNull TextView tvSYRY, @NonNull TextView tvSub,
      @NonNull TextView tvTCMC, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtFHYG = edtFHYG;
    this.edtTCMC = edtTCMC;
    this.rrSYRY = rrSYRY;
    this.tv1 = tv1;
    this.tvKHTJ = tvKHTJ;
    this.tvReset = tvReset;
    this.tvSYDJ = tvSYDJ;
    this.tvSYRY = tvSYRY;
    this.tvSub = tvSub;
    this.tvTCMC = tvTCMC;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTheManagerCutRecordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTheManagerCutRecordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Adding to it happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_the_manager_cut_record_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTheManagerCutRecordScreenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each of the eleven lookups must succeed in turn. The first null breaks out with id holding
    // that view's id. A view found under an expected id but of another widget type throws
    // ClassCastException at its cast instead.
    missingId: {
      id = R.id.edtFHYG;
      EditText edtFHYG = (EditText) rootView.findViewById(id);
      if (edtFHYG == null) {
        break missingId;
      }

      id = R.id.edtTCMC;
      EditText edtTCMC = (EditText) rootView.findViewById(id);
      if (edtTCMC == null) {
        break missingId;
      }

      id = R.id.rrSYRY;
      RelativeLayout rrSYRY = (RelativeLayout) rootView.findViewById(id);
      if (rrSYRY == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvKHTJ;
      TextView tvKHTJ = (TextView) rootView.findViewById(id);
      if (tvKHTJ == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSYDJ;
      TextView tvSYDJ = (TextView) rootView.findViewById(id);
      if (tvSYDJ == null) {
        break missingId;
      }

      id = R.id.tvSYRY;
      TextView tvSYRY = (TextView) rootView.findViewById(id);
      if (tvSYRY == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = (TextView) rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTCMC;
      TextView tvTCMC = (TextView) rootView.findViewById(id);
      if (tvTCMC == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The cast assumes the inflated root
      // is a RelativeLayout.
      return new DialogTheManagerCutRecordScreenBinding((RelativeLayout) rootView, edtFHYG, edtTCMC,
          rrSYRY, tv1, tvKHTJ, tvReset, tvSYDJ, tvSYRY, tvSub, tvTCMC, vv2022);
    }
    // Converts the failing numeric id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
