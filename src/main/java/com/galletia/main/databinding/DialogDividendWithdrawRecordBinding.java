/*
 * Binds the dialog_dividend_withdraw_record layout to typed fields so callers can reach its views
 * without their own lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind finds each of the six required child views by ID, in a fixed order, and throws a
 * NullPointerException naming the first one that is absent. The resulting object holds final
 * references to those views and to the RelativeLayout root.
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

public final class DialogDividendWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtKHTJ;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvKHTJ;

  @NonNull
  public final TextView tvM3;

  @NonNull
  public final TextView tvSYSJ;

  @NonNull
  public final View vv2022;

  /**
   * Private, so instances come only from bind, which passes each view after checking that it is
   * non-null.
   */
  private DialogDividendWithdrawRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtKHTJ, @NonNull TextView tv1, @NonNull TextView tvKHTJ,
      @NonNull TextView tvM3, @NonNull TextView tvSYSJ, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtKHTJ = edtKHTJ;
    this.tv1 = tv1;
    this.tvKHTJ = tvKHTJ;
    this.tvM3 = tvM3;
    this.tvSYSJ = tvSYSJ;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDividendWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDividendWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters for that
    // parent without adding it, so the root is added at most once, just below.
    View root = inflater.inflate(R.layout.dialog_dividend_withdraw_record, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDividendWithdrawRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.edtKHTJ;
      EditText edtKHTJ = rootView.findViewById(id);
      if (edtKHTJ == null) {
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

      id = R.id.tvM3;
      TextView tvM3 = rootView.findViewById(id);
      if (tvM3 == null) {
        break missingId;
      }

      id = R.id.tvSYSJ;
      TextView tvSYSJ = rootView.findViewById(id);
      if (tvSYSJ == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // For example, if the layout lacked tvM3, the first three lookups would pass and the fourth
      // would break with id equal to R.id.tvM3, so this line would not run.
      return new DialogDividendWithdrawRecordBinding((RelativeLayout) rootView, edtKHTJ, tv1,
          tvKHTJ, tvM3, tvSYSJ, vv2022);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
