/*
 * Gives typed access to the eighteen required views of the
 * dialog_setmeal_transaction_record_screen layout, which has a RelativeLayout root. A caller
 * either uses an inflate overload, which builds the layout and then calls bind, or passes an
 * already inflated root to bind. bind looks each child up by id in a set order and constructs the
 * object only when every lookup succeeds. If one fails, it throws a NullPointerException naming
 * the first id that was not found. The finished object does nothing further; it only exposes the
 * views it was given.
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

public final class DialogSetmealTransactionRecordScreenBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The public fields are all this view or descendants matched by
   * findViewById.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null after construction, so callers may use them directly
   * without checks.
   */
  @NonNull
  public final EditText edtDH;

  @NonNull
  public final EditText edtKHTJ;

  @NonNull
  public final EditText edtTCMC;

  @NonNull
  public final RelativeLayout rlXSRY;

  @NonNull
  public final RelativeLayout rlXSSJ;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCX;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvKHDJ;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTCMC;

  @NonNull
  public final TextView tvXSRY;

  @NonNull
  public final TextView tvXSSJ;

  @NonNull
  public final TextView tvXSSJL;

  @NonNull
  public final TextView tvXSSJR;

  /**
   * Kept as a plain View, so any view class with this id is accepted. A typed field whose id
   * points at a view of another class makes bind throw ClassCastException on assignment.
   */
  @NonNull
  public final View vv2022;

  /**
   * Private so that instances come only from bind, which has confirmed all eighteen views exist.
   */
  private DialogSetmealTransactionRecordScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtDH, @NonNull EditText edtKHTJ, @NonNull EditText edtTCMC,
      @NonNull RelativeLayout rlXSRY, @NonNull RelativeLayout rlXSSJ, @NonNull TextView tv1,
      @NonNull TextView tvCX, @NonNull TextView tvDH, @NonNull TextView tvKHDJ,
      @NonNull TextView tvM, @NonNull TextView tvReset, @NonNull TextView tvSub,
      @NonNull TextView tvTCMC, @NonNull TextView tvXSRY, @NonNull TextView tvXSSJ,
      @NonNull TextView tvXSSJL, @NonNull TextView tvXSSJR, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtDH = edtDH;
    this.edtKHTJ = edtKHTJ;
    this.edtTCMC = edtTCMC;
    this.rlXSRY = rlXSRY;
    this.rlXSSJ = rlXSSJ;
    this.tv1 = tv1;
    this.tvCX = tvCX;
    this.tvDH = tvDH;
    this.tvKHDJ = tvKHDJ;
    this.tvM = tvM;
    this.tvReset = tvReset;
    this.tvSub = tvSub;
    this.tvTCMC = tvTCMC;
    this.tvXSRY = tvXSRY;
    this.tvXSSJ = tvXSSJ;
    this.tvXSSJL = tvXSSJL;
    this.tvXSSJR = tvXSSJR;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, unchanged.
    return rootView;
  }

  @NonNull
  public static DialogSetmealTransactionRecordScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the layout's outer layout parameters have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetmealTransactionRecordScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, so the inflater returns the layout root.
    // Passing parent only supplies layout parameters fitting that container.
    View root = inflater.inflate(R.layout.dialog_setmeal_transaction_record_screen, parent, false);
    // parent has to be non-null when this is true, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so on a missing view the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogSetmealTransactionRecordScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. Since id is assigned
    // before each search, it then holds the id that was not found.
    missingId: {
      // Searches proceed in this order and stop at the first null. For example, with tvReset and
      // tvXSSJR both absent, only tvReset is named in the message.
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

      id = R.id.edtTCMC;
      EditText edtTCMC = rootView.findViewById(id);
      if (edtTCMC == null) {
        break missingId;
      }

      id = R.id.rlXSRY;
      RelativeLayout rlXSRY = rootView.findViewById(id);
      if (rlXSRY == null) {
        break missingId;
      }

      id = R.id.rlXSSJ;
      RelativeLayout rlXSSJ = rootView.findViewById(id);
      if (rlXSSJ == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCX;
      TextView tvCX = rootView.findViewById(id);
      if (tvCX == null) {
        break missingId;
      }

      id = R.id.tvDH;
      TextView tvDH = rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvKHDJ;
      TextView tvKHDJ = rootView.findViewById(id);
      if (tvKHDJ == null) {
        break missingId;
      }

      id = R.id.tvM;
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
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

      id = R.id.tvTCMC;
      TextView tvTCMC = rootView.findViewById(id);
      if (tvTCMC == null) {
        break missingId;
      }

      id = R.id.tvXSRY;
      TextView tvXSRY = rootView.findViewById(id);
      if (tvXSRY == null) {
        break missingId;
      }

      id = R.id.tvXSSJ;
      TextView tvXSSJ = rootView.findViewById(id);
      if (tvXSSJ == null) {
        break missingId;
      }

      id = R.id.tvXSSJL;
      TextView tvXSSJL = rootView.findViewById(id);
      if (tvXSSJL == null) {
        break missingId;
      }

      id = R.id.tvXSSJR;
      TextView tvXSSJR = rootView.findViewById(id);
      if (tvXSSJR == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned a view. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogSetmealTransactionRecordScreenBinding((RelativeLayout) rootView, edtDH,
          edtKHTJ, edtTCMC, rlXSRY, rlXSSJ, tv1, tvCX, tvDH, tvKHDJ, tvM, tvReset, tvSub, tvTCMC,
          tvXSRY, tvXSSJ, tvXSSJL, tvXSSJR, vv2022);
    }
    // getResourceName gives the readable form package:id/entry of the failed id, for instance one
    // ending in id/tvSub when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees bind never hands out a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
