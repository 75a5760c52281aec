/*
 * Provides typed access to the dialog_stored_value_refund_record layout: two EditTexts, two
 * RelativeLayouts, six TextViews and a plain View, with a RelativeLayout as root. The static
 * inflate methods create the view tree from the layout resource and pass it to bind, the single
 * place where ids are resolved. The resulting object is immutable, with every field final and
 * non-null. Errors surface at bind time, not at first use: a missing id aborts with a
 * NullPointerException naming it.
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

public final class DialogStoredValueRefundRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, and it is the view a caller places on
   * screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtDH;

  @NonNull
  public final EditText edtKHTJ;

  @NonNull
  public final RelativeLayout rlCLLX;

  @NonNull
  public final RelativeLayout rlXCBYRQ;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvJSR;

  @NonNull
  public final TextView tvKDSJ;

  @NonNull
  public final TextView tvKH;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final View vv2022;

  /**
   * The twelve-argument constructor stays private, and because the views are held in finals, the
   * references cannot be repointed after binding.
   */
  private DialogStoredValueRefundRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtDH, @NonNull EditText edtKHTJ, @NonNull RelativeLayout rlCLLX,
      @NonNull RelativeLayout rlXCBYRQ, @NonNull TextView tv1, @NonNull TextView tvDH,
      @NonNull TextView tvJSR, @NonNull TextView tvKDSJ, @NonNull TextView tvKH,
      @NonNull TextView tvM, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtDH = edtDH;
    this.edtKHTJ = edtKHTJ;
    this.rlCLLX = rlCLLX;
    this.rlXCBYRQ = rlXCBYRQ;
    this.tv1 = tv1;
    this.tvDH = tvDH;
    this.tvJSR = tvJSR;
    this.tvKDSJ = tvKDSJ;
    this.tvKH = tvKH;
    this.tvM = tvM;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoredValueRefundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoredValueRefundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; when attachToParent is true the addView below
    // does it, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_stored_value_refund_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoredValueRefundRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block lets every failed check jump to a single error path instead of repeating
    // the throw eleven times.
    missingId: {
      id = R.id.edtDH;
      EditText edtDH = rootView.findViewById(id);
      if (edtDH == null) {
        break missingId;
      }

      id = R.id.edtKHTJ;
      EditText edtKHTJ = rootView.findViewById(id);
      if (edtKHTJ == null) {
        break missingId;
      }

      id = R.id.rlCLLX;
      RelativeLayout rlCLLX = rootView.findViewById(id);
      if (rlCLLX == null) {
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

      id = R.id.tvDH;
      TextView tvDH = rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvJSR;
      TextView tvJSR = rootView.findViewById(id);
      if (tvJSR == null) {
        break missingId;
      }

      id = R.id.tvKDSJ;
      TextView tvKDSJ = rootView.findViewById(id);
      if (tvKDSJ == null) {
        break missingId;
      }

      id = R.id.tvKH;
      TextView tvKH = rootView.findViewById(id);
      if (tvKH == null) {
        break missingId;
      }

      id = R.id.tvM;
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // Reachable only once all eleven lookups have succeeded; the rootView cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new DialogStoredValueRefundRecordBinding((RelativeLayout) rootView, edtDH, edtKHTJ,
          rlCLLX, rlXCBYRQ, tv1, tvDH, tvJSR, tvKDSJ, tvKH, tvM, vv2022);
    }
    // getResourceName turns the int id back into its package:id/entry name, e.g. the rlCLLX entry
    // if that third lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
