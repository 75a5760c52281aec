/*
 * Binds the dialog_coupon_management layout, a RelativeLayout root with one edit text, one
 * relative layout, three text views and one plain view, to typed final fields. The inflate
 * overloads build the tree and pass its root to bind. bind looks up the six ids in declaration
 * order and either returns a binding with all of them set or throws, naming the first id not
 * found. getRoot hands back the root for use as the dialog's content.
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

public final class DialogCouponManagementBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCX;

  @NonNull
  public final RelativeLayout rlYYZTChoose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCX;

  @NonNull
  public final TextView tvYYZT;

  /**
   * A plain View type, so the lookup accepts any widget class carrying the vv2022 id.
   */
  @NonNull
  public final View vv2022;

  private DialogCouponManagementBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtCX,
      @NonNull RelativeLayout rlYYZTChoose, @NonNull TextView tv1, @NonNull TextView tvCX,
      @NonNull TextView tvYYZT, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtCX = edtCX;
    this.rlYYZTChoose = rlYYZTChoose;
    this.tv1 = tv1;
    this.tvCX = tvCX;
    this.tvYYZT = tvYYZT;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; attaching happens below by hand and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_coupon_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching rootView and its descendants. The first null result
    // breaks out of the block, skipping the return, so the throw below reports exactly that id.
    missingId: {
      id = R.id.edtCX;
      EditText edtCX = rootView.findViewById(id);
      if (edtCX == null) {
        break missingId;
      }

      id = R.id.rlYYZTChoose;
      RelativeLayout rlYYZTChoose = rootView.findViewById(id);
      if (rlYYZTChoose == null) {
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

      id = R.id.tvYYZT;
      TextView tvYYZT = rootView.findViewById(id);
      if (tvYYZT == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // Reached only once all six views are non-null; the root must be a RelativeLayout for the
      // cast to succeed.
      return new DialogCouponManagementBinding((RelativeLayout) rootView, edtCX, rlYYZTChoose, tv1,
          tvCX, tvYYZT, vv2022);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
