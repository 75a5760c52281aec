/*
 * Gives typed access to the views of the item_vehicle_management layout: a LinearLayout root
 * holding three ImageViews, two RelativeLayouts, five TextViews and a plain View. The inflate
 * overloads build the tree and always finish in bind, which is also the entry point for a tree
 * inflated elsewhere. bind checks eleven ids one after another, stops at the first that finds
 * nothing, and throws with that id's resource name; only when all are found does it call the
 * private constructor.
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

public final class ItemVehicleManagementBinding implements ViewBinding {
  /**
   * Exposed through getRoot; not a lookup result, but the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RelativeLayout rlDelet;

  @NonNull
  public final RelativeLayout rlRedact;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvKHName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVIN;

  @NonNull
  public final View vv1;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ItemVehicleManagementBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView imgHead, @NonNull RelativeLayout rlDelet,
      @NonNull RelativeLayout rlRedact, @NonNull TextView tvCarType, @NonNull TextView tvKHName,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvVIN,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.imgHead = imgHead;
    this.rlDelet = rlDelet;
    this.rlRedact = rlRedact;
    this.tvCarType = tvCarType;
    this.tvKHName = tvKHName;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvVIN = tvVIN;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attachToParent false so the returned view is the item root; the parent, if
    // given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_vehicle_management, parent, false);
    // Attaching happens here instead, and needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if img1 and tvVIN are both absent, bind
      // stops at img1 and never reaches tvVIN.
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // findViewById casts its result to the assigned type, so a view with this id that is not a
      // RelativeLayout throws ClassCastException rather than reaching the null check.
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

      id = R.id.tvCarType;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvKHName;
      TextView tvKHName = rootView.findViewById(id);
      if (tvKHName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVIN;
      TextView tvVIN = rootView.findViewById(id);
      if (tvVIN == null) {
        break missingId;
      }

      // vv1 is declared as View, so any view class with this id satisfies the check.
      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven children were found, so a missing child is
      // reported ahead of a wrong root type.
      return new ItemVehicleManagementBinding((LinearLayout) rootView, img1, img2, imgHead,
          rlDelet, rlRedact, tvCarType, tvKHName, tvName, tvTitle, tvVIN, vv1);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
