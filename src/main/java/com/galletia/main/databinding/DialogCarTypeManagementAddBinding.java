/*
 * Binds the nine child views of the dialog_car_type_management_add layout, rooted in a
 * LinearLayout, to typed final fields: three EditTexts, two RelativeLayouts and four TextViews.
 * Both inflate overloads end in bind, the only caller of the private constructor. bind looks up
 * each view by ID and throws if one is absent, so a returned instance always has every field set.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogCarTypeManagementAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCarType;

  @NonNull
  public final EditText edtCarTypeMax;

  @NonNull
  public final EditText edtCarTypeMin;

  @NonNull
  public final RelativeLayout rlXCBYRQ;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Declared as a RelativeLayout, so the view with this ID must be a RelativeLayout; any other
   * class throws ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final RelativeLayout tvM;

  private DialogCarTypeManagementAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtCarType, @NonNull EditText edtCarTypeMax, @NonNull EditText edtCarTypeMin,
      @NonNull RelativeLayout rlXCBYRQ, @NonNull TextView tv111, @NonNull TextView tv222,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull RelativeLayout tvM) {
    this.rootView = rootView;
    this.edtCarType = edtCarType;
    this.edtCarTypeMax = edtCarTypeMax;
    this.edtCarTypeMin = edtCarTypeMin;
    this.rlXCBYRQ = rlXCBYRQ;
    this.tv111 = tv111;
    this.tv222 = tv222;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvM = tvM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarTypeManagementAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarTypeManagementAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root while still giving it layout params
    // from the parent; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_car_type_management_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarTypeManagementAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    // A failed lookup breaks out with id holding that view's ID, so only the first missing view in
    // this order is reported, for example edtCarTypeMax ahead of edtCarTypeMin.
    missingId: {
      id = R.id.edtCarType;
      EditText edtCarType = rootView.findViewById(id);
      if (edtCarType == null) {
        break missingId;
      }

      id = R.id.edtCarTypeMax;
      EditText edtCarTypeMax = rootView.findViewById(id);
      if (edtCarTypeMax == null) {
        break missingId;
      }

      id = R.id.edtCarTypeMin;
      EditText edtCarTypeMin = rootView.findViewById(id);
      if (edtCarTypeMin == null) {
        break missingId;
      }

      id = R.id.rlXCBYRQ;
      RelativeLayout rlXCBYRQ = rootView.findViewById(id);
      if (rlXCBYRQ == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = rootView.findViewById(id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tv222;
      TextView tv222 = rootView.findViewById(id);
      if (tv222 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvM;
      RelativeLayout tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new DialogCarTypeManagementAddBinding((LinearLayout) rootView, edtCarType, edtCarTypeMax,
          edtCarTypeMin, rlXCBYRQ, tv111, tv222, tvCancel, tvConfirm, tvM);
    }
    // getResourceName gives the package:id/entry form, so a missing rlXCBYRQ yields a message
    // ending in ":id/rlXCBYRQ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
