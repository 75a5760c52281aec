/*
 * Binds the dialog_dividend_withdraw_record_screen layout to typed fields for its eleven required
 * views plus the RelativeLayout root. The inflate overloads build the layout and delegate to bind.
 * bind looks up each view under the root in field order and throws a NullPointerException naming
 * the first missing ID. Once bind has built an instance, its references are final and none is
 * null.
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

public final class DialogDividendWithdrawRecordScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtName;

  /**
   * Declared as a RelativeLayout, so the view with this ID must be one or a subclass; otherwise
   * the typed findViewById result fails its cast with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlXCBYRQ;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvRGSJEnd;

  @NonNull
  public final TextView tvRGSJstart;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTXSJ;

  @NonNull
  public final TextView tvZGTJ;

  /**
   * Declared as a plain View, so a widget of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View vv2022;

  /**
   * Private; bind is its only caller, and it passes views that are already checked to be non-null.
   */
  private DialogDividendWithdrawRecordScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtName, @NonNull RelativeLayout rlXCBYRQ, @NonNull TextView tv1,
      @NonNull TextView tvM, @NonNull TextView tvRGSJEnd, @NonNull TextView tvRGSJstart,
      @NonNull TextView tvReset, @NonNull TextView tvSub, @NonNull TextView tvTXSJ,
      @NonNull TextView tvZGTJ, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.rlXCBYRQ = rlXCBYRQ;
    this.tv1 = tv1;
    this.tvM = tvM;
    this.tvRGSJEnd = tvRGSJEnd;
    this.tvRGSJstart = tvRGSJstart;
    this.tvReset = tvReset;
    this.tvSub = tvSub;
    this.tvTXSJ = tvTXSJ;
    this.tvZGTJ = tvZGTJ;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDividendWithdrawRecordScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDividendWithdrawRecordScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so layout parameters can be built for it, while false defers attaching to
    // the addView call below, so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.dialog_dividend_withdraw_record_screen, parent, false);
    // parent may be null only when attachToParent is false; a true flag with a null parent means
    // addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDividendWithdrawRecordScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.rlXCBYRQ;
      RelativeLayout rlXCBYRQ = rootView.findViewById(id);
      if (rlXCBYRQ == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvM;
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tvRGSJEnd;
      TextView tvRGSJEnd = rootView.findViewById(id);
      if (tvRGSJEnd == null) {
        break missingId;
      }

      id = R.id.tvRGSJstart;
      TextView tvRGSJstart = rootView.findViewById(id);
      if (tvRGSJstart == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTXSJ;
      TextView tvTXSJ = rootView.findViewById(id);
      if (tvTXSJ == null) {
        break missingId;
      }

      id = R.id.tvZGTJ;
      TextView tvZGTJ = rootView.findViewById(id);
      if (tvZGTJ == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new DialogDividendWithdrawRecordScreenBinding((RelativeLayout) rootView, edtName,
          rlXCBYRQ, tv1, tvM, tvRGSJEnd, tvRGSJstart, tvReset, tvSub, tvTXSJ, tvZGTJ, vv2022);
    }
    // For example, if tvRGSJEnd were absent, the fifth lookup would break with id set to
    // R.id.tvRGSJEnd, and the message would carry that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
