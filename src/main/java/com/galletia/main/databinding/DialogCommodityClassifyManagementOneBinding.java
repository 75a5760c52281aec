/*
 * Binds the dialog_commodity_classify_management_one layout, a LinearLayout holding one EditText
 * and two TextViews, into final fields. inflate loads the layout and hands its root to bind. bind
 * requires all three children and throws a NullPointerException naming the first one absent.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogCommodityClassifyManagementOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogCommodityClassifyManagementOneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtName, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommodityClassifyManagementOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommodityClassifyManagementOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. If attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_commodity_classify_management_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommodityClassifyManagementOneBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Checks run in the order edtName, tvCancel, tvConfirm. For example, if only tvConfirm is
    // absent, id ends as R.id.tvConfirm and the exception names it.
    missingId: {
      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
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

      // Reached only after all three lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new DialogCommodityClassifyManagementOneBinding((LinearLayout) rootView, edtName,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name resolved through rootView's resources, not the integer
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
