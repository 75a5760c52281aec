/*
 * Binds the nine child views of the dialog_clent_management_screen layout, whose root is a
 * RelativeLayout, to typed final fields. Both inflate overloads pass the inflated root to bind,
 * which finds every view by ID and builds the instance through the private constructor. If any ID
 * is absent, bind throws, so callers only ever hold a fully populated binding.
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

public final class DialogClentManagementScreenBinding implements ViewBinding {
  /**
   * The root given to bind and returned by getRoot; it must be a RelativeLayout or bind throws
   * ClassCastException.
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

  /**
   * Typed as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View vv2022;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private DialogClentManagementScreenBinding(@NonNull RelativeLayout rootView,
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
  public static DialogClentManagementScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClentManagementScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root while giving it layout params from
    // the parent; addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_clent_management_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClentManagementScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID, so only the
    // first missing view in the order edtName, rlStatus, tv1 and onward is reported.
    missingId: {
      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvJSR;
      TextView tvJSR = rootView.findViewById(id);
      if (tvJSR == null) {
        break missingId;
      }

      id = R.id.tvKH;
      TextView tvKH = rootView.findViewById(id);
      if (tvKH == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new DialogClentManagementScreenBinding((RelativeLayout) rootView, edtName, rlStatus,
          tv1, tvJSR, tvKH, tvReset, tvStatus, tvSub, vv2022);
    }
    // The resource name comes back in package:id/entry form; for example, a missing rlStatus gives
    // a message ending in ":id/rlStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
