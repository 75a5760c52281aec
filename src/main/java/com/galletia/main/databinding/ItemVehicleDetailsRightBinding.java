/*
 * Gives typed access to the views of the item_vehicle_details_right layout: a LinearLayout root
 * with one ImageView, six TextViews and a plain View. inflate builds the view tree and passes it
 * to bind, or callers bind a tree they already hold. bind runs eight lookups by id in a set order,
 * throws at the first missing one, and otherwise wraps the root and children in a new instance.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemVehicleDetailsRightBinding implements ViewBinding {
  /**
   * Unlike the children, the root is never looked up by id; bind takes the view it is given and
   * casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDJLX;

  @NonNull
  public final TextView tvJDRY;

  @NonNull
  public final TextView tvNume;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWXJE;

  @NonNull
  public final View vv1;

  private ItemVehicleDetailsRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHead, @NonNull TextView tvCarType, @NonNull TextView tvDJLX,
      @NonNull TextView tvJDRY, @NonNull TextView tvNume, @NonNull TextView tvTime,
      @NonNull TextView tvWXJE, @NonNull View vv1) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvCarType = tvCarType;
    this.tvDJLX = tvDJLX;
    this.tvJDRY = tvJDRY;
    this.tvNume = tvNume;
    this.tvTime = tvTime;
    this.tvWXJE = tvWXJE;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleDetailsRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleDetailsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and inflate returns the inflated root because
    // attachToParent is passed as false here.
    View root = inflater.inflate(R.layout.item_vehicle_details_right, parent, false);
    // Adding the view by hand keeps the return value the item root; a null parent with
    // attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleDetailsRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because of this order, a layout missing both imgHead and vv1 reports imgHead.
      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvDJLX;
      TextView tvDJLX = rootView.findViewById(id);
      if (tvDJLX == null) {
        break missingId;
      }

      id = R.id.tvJDRY;
      TextView tvJDRY = rootView.findViewById(id);
      if (tvJDRY == null) {
        break missingId;
      }

      id = R.id.tvNume;
      TextView tvNume = rootView.findViewById(id);
      if (tvNume == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWXJE;
      TextView tvWXJE = rootView.findViewById(id);
      if (tvWXJE == null) {
        break missingId;
      }

      // vv1 is typed as plain View, so a view of any class with this id passes the check.
      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a missing child is reported before a
      // root of the wrong type would throw ClassCastException.
      return new ItemVehicleDetailsRightBinding((LinearLayout) rootView, imgHead, tvCarType, tvDJLX,
          tvJDRY, tvNume, tvTime, tvWXJE, vv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
