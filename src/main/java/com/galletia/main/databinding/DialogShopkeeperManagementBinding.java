/*
 * Wraps the dialog_shopkeeper_management layout in an object holding fourteen typed child views
 * under a RelativeLayout root: one EditText, two RelativeLayouts, ten TextViews and one plain
 * View. Inflation goes through inflate, which hands the new tree to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind does one findViewById per field. It either
 * builds the binding with all fourteen views or throws a NullPointerException carrying the
 * resource name of the first id it could not find. The binding keeps these references and adds no
 * behavior of its own.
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

public final class DialogShopkeeperManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtName;

  /**
   * Typed as RelativeLayout rather than TextView, so the layout element with this id must be a
   * RelativeLayout; a mismatched type fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout rlXCBYRQ;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvJSR;

  @NonNull
  public final TextView tvKDSJ;

  @NonNull
  public final TextView tvKH;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvRGSJEnd;

  @NonNull
  public final TextView tvRGSJstart;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSub;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vv2022;

  /**
   * Argument order must match the call at the end of bind; many parameters share the TextView
   * type, so swapping two would still compile but wire the wrong views to the fields.
   */
  private DialogShopkeeperManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtName, @NonNull RelativeLayout rlStatus, @NonNull RelativeLayout rlXCBYRQ,
      @NonNull TextView tv1, @NonNull TextView tvJSR, @NonNull TextView tvKDSJ,
      @NonNull TextView tvKH, @NonNull TextView tvM, @NonNull TextView tvRGSJEnd,
      @NonNull TextView tvRGSJstart, @NonNull TextView tvReset, @NonNull TextView tvStatus,
      @NonNull TextView tvSub, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.rlStatus = rlStatus;
    this.rlXCBYRQ = rlXCBYRQ;
    this.tv1 = tv1;
    this.tvJSR = tvJSR;
    this.tvKDSJ = tvKDSJ;
    this.tvKH = tvKH;
    this.tvM = tvM;
    this.tvRGSJEnd = tvRGSJEnd;
    this.tvRGSJstart = tvRGSJstart;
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
  public static DialogShopkeeperManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopkeeperManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the view just as the
    // inflater would, while still returning the root itself rather than the parent; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_shopkeeper_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopkeeperManagementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so whichever check breaks out leaves id holding the
    // view that was not found; e.g. if tvKDSJ is absent, id is R.id.tvKDSJ, the five earlier
    // lookups had succeeded and the later ones never run.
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

      id = R.id.rlXCBYRQ;
      RelativeLayout rlXCBYRQ = rootView.findViewById(id);
      if (rlXCBYRQ == null) {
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

      id = R.id.tvKDSJ;
      TextView tvKDSJ = rootView.findViewById(id);
      if (tvKDSJ == null) {
        break missingId;
      }

      id = R.id.tvKH;
      TextView tvKH = rootView.findViewById(id);
      if (tvKH == null) {
        break missingId;
      }

      id = R.id.tvM;
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tvRGSJEnd;
      TextView tvRGSJEnd = rootView.findViewById(id);
      if (tvRGSJEnd == null) {
        break missingId;
      }

      id = R.id.tvRGSJstart;
      TextView tvRGSJstart = rootView.findViewById(id);
      if (tvRGSJstart == null) {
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

      // All fourteen lookups returned views; the root cast still requires the layout's top element
      // to be a RelativeLayout.
      return new DialogShopkeeperManagementBinding((RelativeLayout) rootView, edtName, rlStatus,
          rlXCBYRQ, tv1, tvJSR, tvKDSJ, tvKH, tvM, tvRGSJEnd, tvRGSJstart, tvReset, tvStatus, tvSub,
          vv2022);
    }
    // Only reached by a break; the message becomes the fixed prefix followed by a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
