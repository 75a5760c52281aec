/*
 * Binds the dialog_coupon_ecord layout, whose root is a RelativeLayout, to thirteen typed final
 * fields: two edit texts, two relative layouts, eight text views and one plain view. Either
 * inflate overload builds the tree and sends the root to bind. bind resolves each id in
 * declaration order and, on the first null result, throws with that id's resource name. Only a
 * fully resolved set reaches the private constructor, so callers can use every field without null
 * checks, and getRoot returns the root for use as dialog content.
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

public final class DialogCouponEcordBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the same object that was passed to bind, after a cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtKHTJ;

  @NonNull
  public final EditText edtYHQ;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rlTZ;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDHSJ;

  @NonNull
  public final TextView tvKHTJ;

  @NonNull
  public final TextView tvM2;

  @NonNull
  public final TextView tvM3;

  @NonNull
  public final TextView tvSYSJ;

  @NonNull
  public final TextView tvYHQ;

  @NonNull
  public final TextView tvZT;

  /**
   * Declared as View, so any widget class with the vv2022 id satisfies the lookup.
   */
  @NonNull
  public final View vv2022;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private DialogCouponEcordBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtKHTJ,
      @NonNull EditText edtYHQ, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rlTZ,
      @NonNull TextView tv1, @NonNull TextView tvDHSJ, @NonNull TextView tvKHTJ,
      @NonNull TextView tvM2, @NonNull TextView tvM3, @NonNull TextView tvSYSJ,
      @NonNull TextView tvYHQ, @NonNull TextView tvZT, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtKHTJ = edtKHTJ;
    this.edtYHQ = edtYHQ;
    this.rl3 = rl3;
    this.rlTZ = rlTZ;
    this.tv1 = tv1;
    this.tvDHSJ = tvDHSJ;
    this.tvKHTJ = tvKHTJ;
    this.tvM2 = tvM2;
    this.tvM3 = tvM3;
    this.tvSYSJ = tvSYSJ;
    this.tvYHQ = tvYHQ;
    this.tvZT = tvZT;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponEcordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponEcordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back rather than the parent; when
    // attachToParent is true, the root is added below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_coupon_ecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponEcordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups run in field order, and each one sets id first. A null result jumps past
    // the return to the throw, with id naming the missing view. For example, if rl3 and tvZT are
    // both absent, the message reports rl3, because rl3 is checked earlier.
    missingId: {
      id = R.id.edtKHTJ;
      EditText edtKHTJ = rootView.findViewById(id);
      if (edtKHTJ == null) {
        break missingId;
      }

      id = R.id.edtYHQ;
      EditText edtYHQ = rootView.findViewById(id);
      if (edtYHQ == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rlTZ;
      RelativeLayout rlTZ = rootView.findViewById(id);
      if (rlTZ == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDHSJ;
      TextView tvDHSJ = rootView.findViewById(id);
      if (tvDHSJ == null) {
        break missingId;
      }

      id = R.id.tvKHTJ;
      TextView tvKHTJ = rootView.findViewById(id);
      if (tvKHTJ == null) {
        break missingId;
      }

      id = R.id.tvM2;
      TextView tvM2 = rootView.findViewById(id);
      if (tvM2 == null) {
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

      id = R.id.tvYHQ;
      TextView tvYHQ = rootView.findViewById(id);
      if (tvYHQ == null) {
        break missingId;
      }

      id = R.id.tvZT;
      TextView tvZT = rootView.findViewById(id);
      if (tvZT == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a RelativeLayout, or a ClassCastException is thrown
      // after every lookup has succeeded.
      return new DialogCouponEcordBinding((RelativeLayout) rootView, edtKHTJ, edtYHQ, rl3, rlTZ,
          tv1, tvDHSJ, tvKHTJ, tvM2, tvM3, tvSYSJ, tvYHQ, tvZT, vv2022);
    }
    // getResourceName gives the full package:id/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
