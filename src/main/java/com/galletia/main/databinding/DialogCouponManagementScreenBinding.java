/*
 * Collects the views of the dialog_coupon_management_screen layout into final fields, so callers
 * reach each one without searching the tree again. Both inflate overloads inflate that layout and
 * pass its root to bind. bind can also take a view inflated elsewhere. It builds an instance only
 * when all nine required children are found, and throws otherwise. The fields are final and set
 * once, so if views in the tree are swapped later, this object still points at the old ones.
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

public final class DialogCouponManagementScreenBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, which casts it, so the layout's top element has to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvJSR;

  @NonNull
  public final TextView tvKH;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final View vv2022;

  /**
   * Private, so instances come only through bind, and only after every lookup has succeeded.
   */
  private DialogCouponManagementScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtName, @NonNull RelativeLayout rlStatus, @NonNull TextView tv1,
      @NonNull TextView tvJSR, @NonNull TextView tvKH, @NonNull TextView tvReset,
      @NonNull TextView tvStatus, @NonNull TextView tvSub, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.rlStatus = rlStatus;
    this.tv1 = tv1;
    this.tvJSR = tvJSR;
    this.tvKH = tvKH;
    this.tvReset = tvReset;
    this.tvStatus = tvStatus;
    this.tvSub = tvSub;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponManagementScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and stays
    // detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponManagementScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent.
    // Attaching is done by addView instead, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_coupon_management_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponManagementScreenBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and reaches the throw below. Because id is
    // set just before each lookup, it names the first missing view: if tvKH is absent while the
    // views checked before it exist, the message carries tvKH's resource name.
    missingId: {
      id = R.id.edtName;
      EditText edtName = (EditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = (RelativeLayout) rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvJSR;
      TextView tvJSR = (TextView) rootView.findViewById(id);
      if (tvJSR == null) {
        break missingId;
      }

      id = R.id.tvKH;
      TextView tvKH = (TextView) rootView.findViewById(id);
      if (tvKH == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = (TextView) rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      return new DialogCouponManagementScreenBinding((RelativeLayout) rootView, edtName, rlStatus,
          tv1, tvJSR, tvKH, tvReset, tvStatus, tvSub, vv2022);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
