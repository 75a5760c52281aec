/*
 * Binds the item_customer_sourc_management layout. Inflate builds the view tree and passes its
 * root to bind, which looks up five children by id (two ImageViews, two RelativeLayouts and one
 * TextView) and wraps them with the root in a new instance. A binding is returned only when all
 * five are found, so its fields are non-null. Otherwise bind throws a NullPointerException naming
 * the first missing id.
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

public final class ItemCustomerSourcManagementBinding implements ViewBinding {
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

  private ItemCustomerSourcManagementBinding(@NonNull LinearLayout rootView,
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
  public static ItemCustomerSourcManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSourcManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. A given parent only supplies its layout params,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.item_customer_sourc_management, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSourcManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the order imgDelet, imgrlRedact, rlDelet, rlRedact, tvName. A break
    // leaves id on the first one missing, so that id is the one reported.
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

      // Reached only if all five lookups succeeded. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemCustomerSourcManagementBinding((LinearLayout) rootView, imgDelet, imgrlRedact,
          rlDelet, rlRedact, tvName);
    }
    // Turns the numeric id into a name such as com.galletia.main:id/tvName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
