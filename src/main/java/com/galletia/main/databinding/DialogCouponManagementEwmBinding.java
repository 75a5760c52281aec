/*
 * Binds the dialog_coupon_management_ewm layout, a RelativeLayout root with the image view
 * imgCancel and the text view tvTitle, to typed final fields. inflate builds the tree and passes
 * its root to bind. bind looks up both ids in that order and throws, naming the first one absent;
 * otherwise it returns the binding, whose getRoot gives the dialog's content view.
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

public final class DialogCouponManagementEwmBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private DialogCouponManagementEwmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponManagementEwmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponManagementEwmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; with attachToParent true the root is
    // added to parent by hand, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_coupon_management_ewm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponManagementEwmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id searched, so a break leaves it naming the view that came back null.
    missingId: {
      id = R.id.imgCancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of the given tree to be a RelativeLayout.
      return new DialogCouponManagementEwmBinding((RelativeLayout) rootView, imgCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
