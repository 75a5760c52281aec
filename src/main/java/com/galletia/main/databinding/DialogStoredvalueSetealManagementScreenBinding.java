/*
 * Binds the dialog_storedvalue_seteal_management_screen layout to nine views under a
 * RelativeLayout root: one EditText, one RelativeLayout, six TextViews and a plain View. The path
 * runs from inflate to bind to the private constructor, and bind can also be used alone on a tree
 * inflated elsewhere. Lookups happen once, during bind, so holding the binding avoids repeated
 * findViewById searches.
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

public final class DialogStoredvalueSetealManagementScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCX;

  /**
   * The lookup for this id is typed as RelativeLayout, so the layout element must be one; a
   * TextView there would throw ClassCastException inside bind.
   */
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
   * Parameters arrive in the same order bind resolves them, and each is stored unchanged in its
   * final field.
   */
  private DialogStoredvalueSetealManagementScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCX, @NonNull RelativeLayout rlStatus, @NonNull TextView tv1,
      @NonNull TextView tvJSR, @NonNull TextView tvKH, @NonNull TextView tvReset,
      @NonNull TextView tvStatus, @NonNull TextView tvSub, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtCX = edtCX;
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
  public static DialogStoredvalueSetealManagementScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoredvalueSetealManagementScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to that container even when
    // attachToParent is false; the addView below is then the only attachment step.
    View root = inflater.inflate(R.layout.dialog_storedvalue_seteal_management_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoredvalueSetealManagementScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups go from edtCX first to vv2022 last; if both rlStatus and tvSub are missing, only
    // rlStatus is named, because the block exits at the first failure.
    missingId: {
      id = R.id.edtCX;
      EditText edtCX = rootView.findViewById(id);
      if (edtCX == null) {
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

      // All nine views were found; the cast of rootView assumes the layout's root element is a
      // RelativeLayout.
      return new DialogStoredvalueSetealManagementScreenBinding((RelativeLayout) rootView, edtCX,
          rlStatus, tv1, tvJSR, tvKH, tvReset, tvStatus, tvSub, vv2022);
    }
    // The numeric id is converted to its resource name so the message identifies the missing view
    // readably, e.g. ending in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
