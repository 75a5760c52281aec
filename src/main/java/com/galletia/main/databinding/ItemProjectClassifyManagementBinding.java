/*
 * Binds the item_project_classify_management layout, whose root is a LinearLayout, to five typed
 * child references. Both inflate overloads lead into bind, the sole caller of the private
 * constructor. bind finds each child in a fixed order, casts the root, and throws on the first
 * absent id.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemProjectClassifyManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which matches the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelet;

  @NonNull
  public final ImageView imgrlRedact;

  @NonNull
  public final RelativeLayout rlDelet;

  @NonNull
  public final RelativeLayout rlRedact;

  @NonNull
  public final TextView tvName;

  /**
   * Called only by bind, after every argument has been found non-null.
   */
  private ItemProjectClassifyManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelet, @NonNull ImageView imgrlRedact, @NonNull RelativeLayout rlDelet,
      @NonNull RelativeLayout rlRedact, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgDelet = imgDelet;
    this.imgrlRedact = imgrlRedact;
    this.rlDelet = rlDelet;
    this.rlRedact = rlRedact;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectClassifyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectClassifyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root rather than parent.
    // parent is still used to build layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_project_classify_management, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectClassifyManagementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imgDelet;
      ImageView imgDelet = rootView.findViewById(id);
      if (imgDelet == null) {
        break missingId;
      }

      id = R.id.imgrlRedact;
      ImageView imgrlRedact = rootView.findViewById(id);
      if (imgrlRedact == null) {
        break missingId;
      }

      id = R.id.rlDelet;
      RelativeLayout rlDelet = rootView.findViewById(id);
      if (rlDelet == null) {
        break missingId;
      }

      id = R.id.rlRedact;
      RelativeLayout rlRedact = rootView.findViewById(id);
      if (rlRedact == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout; this cast runs only after all
      // five lookups succeed.
      return new ItemProjectClassifyManagementBinding((LinearLayout) rootView, imgDelet, imgrlRedact,
          rlDelet, rlRedact, tvName);
    }
    // For example, if imgDelet and imgrlRedact exist but rlDelet does not, id is R.id.rlDelet
    // here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
