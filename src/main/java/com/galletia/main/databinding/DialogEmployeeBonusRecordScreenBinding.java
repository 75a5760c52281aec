/*
 * Binds the dialog_employee_bonus_record_screen layout to typed fields for eleven required views
 * and its RelativeLayout root. The inflate overloads create the layout and delegate to bind. bind
 * looks up each view under the root in field order and stops at the first missing one with a
 * NullPointerException naming its ID. An instance exists only when every view is present, and its
 * references stay fixed.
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

public final class DialogEmployeeBonusRecordScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtFHYG;

  @NonNull
  public final EditText edtTCMC;

  /**
   * Declared as a RelativeLayout, so the view with this ID must be one or a subclass; otherwise
   * the typed lookup fails with a ClassCastException.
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
   * Declared as a plain View, so any widget type with this ID passes the lookup.
   */
  @NonNull
  public final View vv2022;

  /**
   * Private, so bind is the only way to build an instance, and it does so only with views already
   * checked to be non-null.
   */
  private DialogEmployeeBonusRecordScreenBinding(@NonNull RelativeLayout rootView,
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
  public static DialogEmployeeBonusRecordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmployeeBonusRecordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds the root's layout parameters for parent without attaching
    // it, so the root is attached at most once.
    View root = inflater.inflate(R.layout.dialog_employee_bonus_record_screen, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmployeeBonusRecordScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.edtFHYG;
      EditText edtFHYG = rootView.findViewById(id);
      if (edtFHYG == null) {
        break missingId;
      }

      id = R.id.edtTCMC;
      EditText edtTCMC = rootView.findViewById(id);
      if (edtTCMC == null) {
        break missingId;
      }

      id = R.id.rrSYRY;
      RelativeLayout rrSYRY = rootView.findViewById(id);
      if (rrSYRY == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvKHTJ;
      TextView tvKHTJ = rootView.findViewById(id);
      if (tvKHTJ == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSYDJ;
      TextView tvSYDJ = rootView.findViewById(id);
      if (tvSYDJ == null) {
        break missingId;
      }

      id = R.id.tvSYRY;
      TextView tvSYRY = rootView.findViewById(id);
      if (tvSYRY == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTCMC;
      TextView tvTCMC = rootView.findViewById(id);
      if (tvTCMC == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new DialogEmployeeBonusRecordScreenBinding((RelativeLayout) rootView, edtFHYG,
          edtTCMC, rrSYRY, tv1, tvKHTJ, tvReset, tvSYDJ, tvSYRY, tvSub, tvTCMC, vv2022);
    }
    // For example, if tvSYDJ were missing, the seventh lookup would break with id equal to
    // R.id.tvSYDJ, and this line would resolve that ID to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
