/*
 * Holds typed references to the dialog_supplier_management layout's three EditTexts, one
 * RelativeLayout, four TextViews and one plain View, under a RelativeLayout root. Either inflate
 * overload builds the tree and calls bind. bind resolves all nine ids in order and constructs the
 * binding only if every one is present; otherwise it throws a NullPointerException naming the
 * first absent id.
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

public final class DialogSupplierManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtLXR;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtZYYW;

  /**
   * Declared as RelativeLayout, which fixes the element type this id must have in the layout.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCX;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final View vv2022;

  private DialogSupplierManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtLXR, @NonNull EditText edtName, @NonNull EditText edtZYYW,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tv1, @NonNull TextView tvCX,
      @NonNull TextView tvReset, @NonNull TextView tvSub, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtLXR = edtLXR;
    this.edtName = edtName;
    this.edtZYYW = edtZYYW;
    this.rlBottom = rlBottom;
    this.tv1 = tv1;
    this.tvCX = tvCX;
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
  public static DialogSupplierManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the caller receives an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupplierManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since the addView below dereferences it;
    // with false, parent may be null and only affects layout params.
    View root = inflater.inflate(R.layout.dialog_supplier_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupplierManagementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The order of the nine lookups decides which id the error names when several are missing;
    // reordering them changes the message but not the success case.
    missingId: {
      id = R.id.edtLXR;
      EditText edtLXR = rootView.findViewById(id);
      if (edtLXR == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtZYYW;
      EditText edtZYYW = rootView.findViewById(id);
      if (edtZYYW == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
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

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // The argument order here must line up with the constructor's parameters; the three
      // EditTexts share a type, so mixing them up would compile without complaint.
      return new DialogSupplierManagementBinding((RelativeLayout) rootView, edtLXR, edtName, edtZYYW,
          rlBottom, tv1, tvCX, tvReset, tvSub, vv2022);
    }
    // Resolves the id left by the failed step, e.g. the tvCX entry if edtLXR, edtName, edtZYYW,
    // rlBottom and tv1 were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
