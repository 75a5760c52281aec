/*
 * Binds the views of the forgot-password layout to typed fields so callers can reach them without
 * looking them up. Either inflate overload builds the tree from R.layout.activity_forget_password
 * and passes its root to bind. bind finds each of the eight required child views by id and throws
 * if any is absent. The binding then holds those views, and getRoot returns the root of the tree.
 */
package com.galletia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.user.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Callers reach this field only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnForget;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtLoginPwd;

  @NonNull
  public final EditText edtLoginPwdAgain;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvGetCode;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each view is non-null.
   */
  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnForget,
      @NonNull EditText edtCode, @NonNull EditText edtLoginPwd, @NonNull EditText edtLoginPwdAgain,
      @NonNull EditText edtPhone, @NonNull ImageView logo, @NonNull TextView tvForget,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnForget = btnForget;
    this.edtCode = edtCode;
    this.edtLoginPwd = edtLoginPwd;
    this.edtLoginPwdAgain = edtLoginPwdAgain;
    this.edtPhone = edtPhone;
    this.logo = logo;
    this.tvForget = tvForget;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the tree detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attaching is done below, so both branches hand the same root to bind.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in declaration order. If both edtCode and tvGetCode are absent, the
      // error names edtCode.
      id = R.id.btnForget;
      Button btnForget = rootView.findViewById(id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtLoginPwd;
      EditText edtLoginPwd = rootView.findViewById(id);
      if (edtLoginPwd == null) {
        break missingId;
      }

      id = R.id.edtLoginPwdAgain;
      EditText edtLoginPwdAgain = rootView.findViewById(id);
      if (edtLoginPwdAgain == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, btnForget, edtCode,
          edtLoginPwd, edtLoginPwdAgain, edtPhone, logo, tvForget, tvGetCode);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
