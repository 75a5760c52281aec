/*
 * Binds the dialog_client_management_plwh layout. inflate loads it, and bind fetches three
 * RelativeLayouts and five TextViews by id and stores them, with the LinearLayout root, in final
 * fields. No field can be null on a built object, because the private constructor is reached only
 * after every lookup passes. A missing view instead ends in a NullPointerException naming its
 * resource.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogClientManagementPlwhBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type comes from the cast in bind, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFWGW;

  @NonNull
  public final RelativeLayout rlKHDJ;

  @NonNull
  public final RelativeLayout rlKHLY;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFWGW;

  @NonNull
  public final TextView tvKHDJ;

  @NonNull
  public final TextView tvKHLY;

  /**
   * Only stores references. bind has already checked each one, which is what backs the NonNull
   * annotations.
   */
  private DialogClientManagementPlwhBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFWGW, @NonNull RelativeLayout rlKHDJ,
      @NonNull RelativeLayout rlKHLY, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvFWGW, @NonNull TextView tvKHDJ, @NonNull TextView tvKHLY) {
    this.rootView = rootView;
    this.rlFWGW = rlFWGW;
    this.rlKHDJ = rlKHDJ;
    this.rlKHLY = rlKHLY;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFWGW = tvFWGW;
    this.tvKHDJ = tvKHDJ;
    this.tvKHLY = tvKHLY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClientManagementPlwhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClientManagementPlwhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is left to the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_client_management_plwh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClientManagementPlwhBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // A break from this block skips the constructor call and lands on the error path below. id
    // then holds the id of the first missing view, checked in order from rlFWGW through tvKHLY.
    missingId: {
      id = R.id.rlFWGW;
      RelativeLayout rlFWGW = rootView.findViewById(id);
      if (rlFWGW == null) {
        break missingId;
      }

      id = R.id.rlKHDJ;
      RelativeLayout rlKHDJ = rootView.findViewById(id);
      if (rlKHDJ == null) {
        break missingId;
      }

      id = R.id.rlKHLY;
      RelativeLayout rlKHLY = rootView.findViewById(id);
      if (rlKHLY == null) {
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

      id = R.id.tvFWGW;
      TextView tvFWGW = rootView.findViewById(id);
      if (tvFWGW == null) {
        break missingId;
      }

      id = R.id.tvKHDJ;
      TextView tvKHDJ = rootView.findViewById(id);
      if (tvKHDJ == null) {
        break missingId;
      }

      id = R.id.tvKHLY;
      TextView tvKHLY = rootView.findViewById(id);
      if (tvKHLY == null) {
        break missingId;
      }

      return new DialogClientManagementPlwhBinding((LinearLayout) rootView, rlFWGW, rlKHDJ, rlKHLY,
          tvCancel, tvConfirm, tvFWGW, tvKHDJ, tvKHLY);
    }
    // Converts the integer id to its resource name, so the exception message points at the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
