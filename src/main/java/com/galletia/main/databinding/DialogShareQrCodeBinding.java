/*
 * Binds the dialog_share_qr_code layout, whose RelativeLayout root holds two ImageViews and a
 * TextView, to typed fields. inflate builds the views and calls bind. bind finds the three
 * children by id, returns the binding when all exist, and otherwise throws naming the first
 * missing id.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogShareQrCodeBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, since bind casts the view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind calls it, once all three views have been found.
   */
  private DialogShareQrCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancel,
      @NonNull ImageView ivQRCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.ivQRCode = ivQRCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_qr_code, parent, false);
    // parent must be non-null whenever this is true, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Searched in the order imgCancel, ivQRCode, tvName. If ivQRCode is absent, tvName is
      // skipped and the message names ivQRCode.
      id = R.id.imgCancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogShareQrCodeBinding((RelativeLayout) rootView, imgCancel, ivQRCode, tvName);
    }
    // id still holds the failed lookup's id, because it is set before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
