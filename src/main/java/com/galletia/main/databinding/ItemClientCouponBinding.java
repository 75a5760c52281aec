/*
 * Binds an inflated item_client_coupon layout to final references to its text view and two plain
 * views. inflate creates the tree and delegates to bind. bind looks up each ID, returns the
 * instance, or throws naming the first ID it could not find.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemClientCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPage;

  /**
   * Held as plain View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View vvRight;

  @NonNull
  public final View vvleft;

  private ItemClientCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPage,
      @NonNull View vvRight, @NonNull View vvleft) {
    this.rootView = rootView;
    this.tvPage = tvPage;
    this.vvRight = vvRight;
    this.vvleft = vvleft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; a non-null parent only lends
    // layout parameters, and addView attaches the root when requested.
    View root = inflater.inflate(R.layout.item_client_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientCouponBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below; lookups run tvPage, vvRight, vvleft, so if only
    // vvleft is missing, the first two succeed before id is left at R.id.vvleft.
    missingId: {
      id = R.id.tvPage;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.vvRight;
      View vvRight = rootView.findViewById(id);
      if (vvRight == null) {
        break missingId;
      }

      id = R.id.vvleft;
      View vvleft = rootView.findViewById(id);
      if (vvleft == null) {
        break missingId;
      }

      return new ItemClientCouponBinding((LinearLayout) rootView, tvPage, vvRight, vvleft);
    }
    // The integer ID is resolved to its resource name so that the exception message identifies the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
