/*
 * Provides typed access to the views of R.layout.dialog_workorder_management_screen: two
 * EditTexts, three RelativeLayouts, a set of TextViews and one plain View. Callers reach it
 * through inflate, which inflates the layout without attaching it, adds it to parent on request
 * and then calls bind, or through bind alone for a tree inflated elsewhere. bind checks 20 child
 * ids one by one and constructs the binding only when every one is present. A missing id ends in a
 * NullPointerException carrying that id's resource name.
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

public final class DialogWorkorderManagementScreenBinding implements ViewBinding {
  /**
   * Holds the exact view handed to bind, narrowed to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are set only by the private constructor, so they stay non-null for the life of
   * the binding.
   */
  @NonNull
  public final EditText edtCX;

  @NonNull
  public final EditText edtSXR;

  @NonNull
  public final RelativeLayout rlJSRQ;

  @NonNull
  public final RelativeLayout rlJSZT;

  @NonNull
  public final RelativeLayout rlKDSJ;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCX;

  @NonNull
  public final TextView tvJSRQ;

  @NonNull
  public final TextView tvJSRQL;

  @NonNull
  public final TextView tvJSRQR;

  @NonNull
  public final TextView tvJSZT;

  @NonNull
  public final TextView tvKDSJ;

  @NonNull
  public final TextView tvKDSJL;

  @NonNull
  public final TextView tvKDSJR;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvM3;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSXR;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final View vv2022;

  /**
   * Private, so no caller can build a binding with a missing view; bind supplies all 21 references
   * in declaration order.
   */
  private DialogWorkorderManagementScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCX, @NonNull EditText edtSXR, @NonNull RelativeLayout rlJSRQ,
      @NonNull RelativeLayout rlJSZT, @NonNull RelativeLayout rlKDSJ, @NonNull TextView tv1,
      @NonNull TextView tvCX, @NonNull TextView tvJSRQ, @NonNull TextView tvJSRQL,
      @NonNull TextView tvJSRQR, @NonNull TextView tvJSZT, @NonNull TextView tvKDSJ,
      @NonNull TextView tvKDSJL, @NonNull TextView tvKDSJR, @NonNull TextView tvM,
      @NonNull TextView tvM3, @NonNull TextView tvReset, @NonNull TextView tvSXR,
      @NonNull TextView tvSub, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtCX = edtCX;
    this.edtSXR = edtSXR;
    this.rlJSRQ = rlJSRQ;
    this.rlJSZT = rlJSZT;
    this.rlKDSJ = rlKDSJ;
    this.tv1 = tv1;
    this.tvCX = tvCX;
    this.tvJSRQ = tvJSRQ;
    this.tvJSRQL = tvJSRQL;
    this.tvJSRQR = tvJSRQR;
    this.tvJSZT = tvJSZT;
    this.tvKDSJ = tvKDSJ;
    this.tvKDSJL = tvKDSJL;
    this.tvKDSJR = tvKDSJR;
    this.tvM = tvM;
    this.tvM3 = tvM3;
    this.tvReset = tvReset;
    this.tvSXR = tvSXR;
    this.tvSub = tvSub;
    this.vv2022 = vv2022;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower RelativeLayout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller decides later where the
   * root goes.
   */
  @NonNull
  public static DialogWorkorderManagementScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkorderManagementScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, not parent; parent, when given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_workorder_management_screen, parent, false);
    // parent is dereferenced only on this branch, so a null parent is allowed as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkorderManagementScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, if tvKDSJ and tvKDSJL exist but tvKDSJR does not, id is R.id.tvKDSJR
    // at the throw.
    missingId: {
      id = R.id.edtCX;
      // The generic findViewById result is cast to EditText on assignment, so a non-EditText view
      // with this id throws ClassCastException instead of reaching the missing-id path.
      EditText edtCX = rootView.findViewById(id);
      if (edtCX == null) {
        break missingId;
      }

      id = R.id.edtSXR;
      EditText edtSXR = rootView.findViewById(id);
      if (edtSXR == null) {
        break missingId;
      }

      id = R.id.rlJSRQ;
      RelativeLayout rlJSRQ = rootView.findViewById(id);
      if (rlJSRQ == null) {
        break missingId;
      }

      id = R.id.rlJSZT;
      RelativeLayout rlJSZT = rootView.findViewById(id);
      if (rlJSZT == null) {
        break missingId;
      }

      id = R.id.rlKDSJ;
      RelativeLayout rlKDSJ = rootView.findViewById(id);
      if (rlKDSJ == null) {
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

      id = R.id.tvJSRQ;
      TextView tvJSRQ = rootView.findViewById(id);
      if (tvJSRQ == null) {
        break missingId;
      }

      id = R.id.tvJSRQL;
      TextView tvJSRQL = rootView.findViewById(id);
      if (tvJSRQL == null) {
        break missingId;
      }

      id = R.id.tvJSRQR;
      TextView tvJSRQR = rootView.findViewById(id);
      if (tvJSRQR == null) {
        break missingId;
      }

      id = R.id.tvJSZT;
      TextView tvJSZT = rootView.findViewById(id);
      if (tvJSZT == null) {
        break missingId;
      }

      id = R.id.tvKDSJ;
      TextView tvKDSJ = rootView.findViewById(id);
      if (tvKDSJ == null) {
        break missingId;
      }

      id = R.id.tvKDSJL;
      TextView tvKDSJL = rootView.findViewById(id);
      if (tvKDSJL == null) {
        break missingId;
      }

      id = R.id.tvKDSJR;
      TextView tvKDSJR = rootView.findViewById(id);
      if (tvKDSJR == null) {
        break missingId;
      }

      id = R.id.tvM;
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tvM3;
      TextView tvM3 = rootView.findViewById(id);
      if (tvM3 == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSXR;
      TextView tvSXR = rootView.findViewById(id);
      if (tvSXR == null) {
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

      // Reached only when all 20 lookups succeed; the cast still fails if the root itself is not a
      // RelativeLayout.
      return new DialogWorkorderManagementScreenBinding((RelativeLayout) rootView, edtCX, edtSXR,
          rlJSRQ, rlJSZT, rlKDSJ, tv1, tvCX, tvJSRQ, tvJSRQL, tvJSRQR, tvJSZT, tvKDSJ, tvKDSJL,
          tvKDSJR, tvM, tvM3, tvReset, tvSXR, tvSub, vv2022);
    }
    // The message uses the full resource name in the form "package:id/entry", which identifies the
    // absent view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
