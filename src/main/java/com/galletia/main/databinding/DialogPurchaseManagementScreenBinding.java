/*
 * Gives typed access to the root RelativeLayout of the dialog_purchase_management_screen layout
 * and to sixteen views inside it: two EditTexts, three RelativeLayouts, ten TextViews and one
 * plain View. Callers go through inflate, or through bind when the view tree already exists. bind
 * looks up every ID and passes all of them to the private constructor, so a binding exists only
 * when the layout holds each view. No state is kept beyond these final references, and they are
 * set once per instance.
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

public final class DialogPurchaseManagementScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtDH;

  @NonNull
  public final EditText edtGYS;

  @NonNull
  public final RelativeLayout rlCGR;

  @NonNull
  public final RelativeLayout rlCGSJ;

  @NonNull
  public final RelativeLayout rlJSZT;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCGR;

  @NonNull
  public final TextView tvCGSJ;

  @NonNull
  public final TextView tvCGSJL;

  @NonNull
  public final TextView tvCGSJR;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvGYS;

  @NonNull
  public final TextView tvJSZT;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final View vv2022;

  /**
   * Private, so bind is the only way to obtain an instance and every argument has already been
   * checked for null.
   */
  private DialogPurchaseManagementScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtDH, @NonNull EditText edtGYS, @NonNull RelativeLayout rlCGR,
      @NonNull RelativeLayout rlCGSJ, @NonNull RelativeLayout rlJSZT, @NonNull TextView tv1,
      @NonNull TextView tvCGR, @NonNull TextView tvCGSJ, @NonNull TextView tvCGSJL,
      @NonNull TextView tvCGSJR, @NonNull TextView tvDH, @NonNull TextView tvGYS,
      @NonNull TextView tvJSZT, @NonNull TextView tvM, @NonNull TextView tvReset,
      @NonNull TextView tvSub, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtDH = edtDH;
    this.edtGYS = edtGYS;
    this.rlCGR = rlCGR;
    this.rlCGSJ = rlCGSJ;
    this.rlJSZT = rlJSZT;
    this.tv1 = tv1;
    this.tvCGR = tvCGR;
    this.tvCGSJ = tvCGSJ;
    this.tvCGSJL = tvCGSJL;
    this.tvCGSJR = tvCGSJR;
    this.tvDH = tvDH;
    this.tvGYS = tvGYS;
    this.tvJSZT = tvJSZT;
    this.tvM = tvM;
    this.tvReset = tvReset;
    this.tvSub = tvSub;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseManagementScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so layout_
    // attributes on the layout's root element are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseManagementScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only shapes the layout
    // parameters. Attaching happens in the next step, and a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.dialog_purchase_management_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseManagementScreenBinding bind(@NonNull View rootView) {
    // id tracks the ID of the lookup in progress, so the code after the block can name the view
    // that was missing.
    int id;
    // The sixteen lookups run in the order of the constructor arguments, and the first null ends
    // the block. For example, if fifteen views are present and only tvSub is absent, the loop of
    // checks passes edtDH through tvReset, then breaks with id equal to R.id.tvSub, and vv2022 is
    // never looked up.
    missingId: {
      id = R.id.edtDH;
      EditText edtDH = rootView.findViewById(id);
      if (edtDH == null) {
        break missingId;
      }

      id = R.id.edtGYS;
      EditText edtGYS = rootView.findViewById(id);
      if (edtGYS == null) {
        break missingId;
      }

      id = R.id.rlCGR;
      RelativeLayout rlCGR = rootView.findViewById(id);
      if (rlCGR == null) {
        break missingId;
      }

      id = R.id.rlCGSJ;
      RelativeLayout rlCGSJ = rootView.findViewById(id);
      if (rlCGSJ == null) {
        break missingId;
      }

      id = R.id.rlJSZT;
      RelativeLayout rlJSZT = rootView.findViewById(id);
      if (rlJSZT == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCGR;
      TextView tvCGR = rootView.findViewById(id);
      if (tvCGR == null) {
        break missingId;
      }

      id = R.id.tvCGSJ;
      TextView tvCGSJ = rootView.findViewById(id);
      if (tvCGSJ == null) {
        break missingId;
      }

      id = R.id.tvCGSJL;
      TextView tvCGSJL = rootView.findViewById(id);
      if (tvCGSJL == null) {
        break missingId;
      }

      id = R.id.tvCGSJR;
      TextView tvCGSJR = rootView.findViewById(id);
      if (tvCGSJR == null) {
        break missingId;
      }

      id = R.id.tvDH;
      TextView tvDH = rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvGYS;
      TextView tvGYS = rootView.findViewById(id);
      if (tvGYS == null) {
        break missingId;
      }

      id = R.id.tvJSZT;
      TextView tvJSZT = rootView.findViewById(id);
      if (tvJSZT == null) {
        break missingId;
      }

      id = R.id.tvM;
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      // vv2022 is typed as a plain View, so a view of any class carrying this ID satisfies the
      // check.
      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even after every
      // child lookup has succeeded.
      return new DialogPurchaseManagementScreenBinding((RelativeLayout) rootView, edtDH, edtGYS,
          rlCGR, rlCGSJ, rlJSZT, tv1, tvCGR, tvCGSJ, tvCGSJL, tvCGSJR, tvDH, tvGYS, tvJSZT, tvM,
          tvReset, tvSub, vv2022);
    }
    // The resource name comes back in "package:type/entry" form, for example ending in "id/tvSub",
    // and is appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
