/*
 * Gives typed access to the thirteen required views of the dialog_setmeal_transaction_record
 * layout, whose root is a RelativeLayout. The inflate overloads create the view tree and delegate
 * to bind; bind can also be used on an existing root. bind searches for every required child in a
 * fixed order. It returns a binding only when none is missing, and otherwise throws with the first
 * missing id's resource name. Once built, the object just hands out the same views through its
 * final fields and getRoot.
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

public final class DialogSetmealTransactionRecordBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. Each public field is this view or a descendant found from it
   * by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are never null once construction succeeds, because bind rejects the layout
   * before calling the constructor if any lookup returns null.
   */
  @NonNull
  public final EditText edtCX;

  @NonNull
  public final EditText edtDH;

  @NonNull
  public final EditText edtTCMC;

  @NonNull
  public final RelativeLayout rlXSSJ;

  @NonNull
  public final RelativeLayout rr1;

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
  public final TextView tvTCMC;

  @NonNull
  public final TextView tvXSSJ;

  /**
   * Declared as plain View, so a view of any class carrying this id satisfies the lookup. For the
   * typed fields, a class mismatch throws ClassCastException when bind assigns the result.
   */
  @NonNull
  public final View vv2022;

  /**
   * Private; bind is the only caller and supplies all thirteen views already checked for null.
   */
  private DialogSetmealTransactionRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCX, @NonNull EditText edtDH, @NonNull EditText edtTCMC,
      @NonNull RelativeLayout rlXSSJ, @NonNull RelativeLayout rr1, @NonNull TextView tv1,
      @NonNull TextView tvCX, @NonNull TextView tvDH, @NonNull TextView tvKHDJ,
      @NonNull TextView tvM, @NonNull TextView tvTCMC, @NonNull TextView tvXSSJ,
      @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtCX = edtCX;
    this.edtDH = edtDH;
    this.edtTCMC = edtTCMC;
    this.rlXSSJ = rlXSSJ;
    this.rr1 = rr1;
    this.tv1 = tv1;
    this.tvCX = tvCX;
    this.tvDH = tvDH;
    this.tvKHDJ = tvKHDJ;
    this.tvM = tvM;
    this.tvTCMC = tvTCMC;
    this.tvXSSJ = tvXSSJ;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root returned is exactly the one bind was given.
    return rootView;
  }

  @NonNull
  public static DialogSetmealTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the layout is built detached and
    // its root layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetmealTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root, not parent. Passing
    // parent still lets the inflater create layout parameters for that container.
    View root = inflater.inflate(R.layout.dialog_setmeal_transaction_record, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a layout missing a view is already inside parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static DialogSetmealTransactionRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the throw after it. id always names the lookup
    // that failed, because it is set just before each search.
    missingId: {
      // The order of lookups decides what is reported. If rr1 and tvXSSJ were both missing, the
      // message would name rr1, since the search stops there.
      id = R.id.edtCX;
      EditText edtCX = rootView.findViewById(id);
      if (edtCX == null) {
        break missingId;
      }

      id = R.id.edtDH;
      EditText edtDH = rootView.findViewById(id);
      if (edtDH == null) {
        break missingId;
      }

      id = R.id.edtTCMC;
      EditText edtTCMC = rootView.findViewById(id);
      if (edtTCMC == null) {
        break missingId;
      }

      id = R.id.rlXSSJ;
      RelativeLayout rlXSSJ = rootView.findViewById(id);
      if (rlXSSJ == null) {
        break missingId;
      }

      id = R.id.rr1;
      RelativeLayout rr1 = rootView.findViewById(id);
      if (rr1 == null) {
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

      id = R.id.tvTCMC;
      TextView tvTCMC = rootView.findViewById(id);
      if (tvTCMC == null) {
        break missingId;
      }

      id = R.id.tvXSSJ;
      TextView tvXSSJ = rootView.findViewById(id);
      if (tvXSSJ == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups found a view. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogSetmealTransactionRecordBinding((RelativeLayout) rootView, edtCX, edtDH,
          edtTCMC, rlXSSJ, rr1, tv1, tvCX, tvDH, tvKHDJ, tvM, tvTCMC, tvXSSJ, vv2022);
    }
    // Converts the numeric id into its resource name of the form package:id/entry, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here ensures bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
