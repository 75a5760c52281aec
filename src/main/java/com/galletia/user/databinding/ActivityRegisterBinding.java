/*
 * Binds the views of the registration layout to typed fields. Either inflate overload builds the
 * tree from R.layout.activity_register and passes its root to bind. bind resolves eleven required
 * child views, including the phone, code, invitation-code and both password inputs. The binding is
 * built only when every lookup succeeds. Otherwise, bind throws NullPointerException naming the
 * first absent view in declaration order.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * This field is exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtInvitationCode;

  @NonNull
  public final EditText edtLoginPwd;

  @NonNull
  public final EditText edtLoginPwdAgain;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvToLogin;

  /**
   * vv is held only as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View vv;

  /**
   * The constructor is private and takes the root plus eleven views. Only bind calls it, after
   * every view has been found.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRegister,
      @NonNull EditText edtCode, @NonNull EditText edtInvitationCode,
      @NonNull EditText edtLoginPwd, @NonNull EditText edtLoginPwdAgain,
      @NonNull EditText edtPhone, @NonNull ImageView logo, @NonNull TextView tvGetCode,
      @NonNull TextView tvRegister, @NonNull TextView tvToLogin, @NonNull View vv) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.edtCode = edtCode;
    this.edtInvitationCode = edtInvitationCode;
    this.edtLoginPwd = edtLoginPwd;
    this.edtLoginPwdAgain = edtLoginPwdAgain;
    this.edtPhone = edtPhone;
    this.logo = logo;
    this.tvGetCode = tvGetCode;
    this.tvRegister = tvRegister;
    this.tvToLogin = tvToLogin;
    this.vv = vv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; because of the false argument, the inflater
    // never attaches the view itself.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If edtPhone and vv are both absent, the exception names
      // edtPhone, because it is checked first.
      id = R.id.btnRegister;
      // The typed assignment casts the found view. A view with this id but another type throws
      // ClassCastException, not the missing-view error.
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtInvitationCode;
      EditText edtInvitationCode = rootView.findViewById(id);
      if (edtInvitationCode == null) {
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

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvToLogin;
      TextView tvToLogin = rootView.findViewById(id);
      if (tvToLogin == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor below means all eleven views were found.
      id = R.id.vv;
      View vv = rootView.findViewById(id);
      if (vv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnRegister, edtCode,
          edtInvitationCode, edtLoginPwd, edtLoginPwdAgain, edtPhone, logo, tvGetCode, tvRegister,
          tvToLogin, vv);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
