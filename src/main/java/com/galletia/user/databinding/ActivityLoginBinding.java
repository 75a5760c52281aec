/*
 * Binds the views of the login layout to typed fields. Either inflate overload builds the tree
 * from R.layout.activity_login and passes its root to bind, which resolves eight required child
 * views by id. bind throws NullPointerException naming the first absent view, so a returned
 * binding never holds null views.
 */
package com.galletia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.user.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnLogin is held as a RelativeLayout, not a Button. The typed lookup in bind requires the
   * layout to declare it as one.
   */
  @NonNull
  public final RelativeLayout btnLogin;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final EditText edtUser;

  /**
   * logoTop is held only as a plain View, so any view type under logo_top satisfies the lookup.
   */
  @NonNull
  public final View logoTop;

  @NonNull
  public final RelativeLayout phoneLoginMask;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUser;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnLogin,
      @NonNull EditText edtPwd, @NonNull EditText edtUser, @NonNull View logoTop,
      @NonNull RelativeLayout phoneLoginMask, @NonNull TextView tvPass, @NonNull TextView tvSave,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtPwd = edtPwd;
    this.edtUser = edtUser;
    this.logoTop = logoTop;
    this.phoneLoginMask = phoneLoginMask;
    this.tvPass = tvPass;
    this.tvSave = tvSave;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment out of the inflater. That way, the root that reaches
    // bind is the inflated layout itself, not the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnLogin;
      // The typed assignment casts the result. A view with this id but another type throws
      // ClassCastException instead of reaching the null check.
      RelativeLayout btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edtPwd;
      EditText edtPwd = rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.edtUser;
      EditText edtUser = rootView.findViewById(id);
      if (edtUser == null) {
        break missingId;
      }

      // The field names drop the underscores of the logo_top and phone_login_mask ids.
      id = R.id.logo_top;
      View logoTop = rootView.findViewById(id);
      if (logoTop == null) {
        break missingId;
      }

      id = R.id.phone_login_mask;
      RelativeLayout phoneLoginMask = rootView.findViewById(id);
      if (phoneLoginMask == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, edtPwd, edtUser, logoTop,
          phoneLoginMask, tvPass, tvSave, tvUser);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
