/*
 * Binds the item_add_new_customer layout, whose root is a RelativeLayout, to typed fields for its
 * child views. The children are two ImageViews, two RelativeLayouts and five TextViews. The
 * inflate overloads create the tree and pass it to bind; bind also accepts a tree inflated
 * elsewhere. bind resolves the nine ids in field order and calls the private constructor only when
 * all are found. Otherwise it throws NullPointerException naming the first missing id, so the
 * @NonNull fields always hold real views.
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

public final class ItemAddNewCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelet;

  @NonNull
  public final ImageView imgrlRedact;

  @NonNull
  public final RelativeLayout rlDelet;

  @NonNull
  public final RelativeLayout rlRedact;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvColour;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVIN;

  /**
   * Reached only from bind after every lookup returned non-null. It keeps the views passed in and
   * creates none itself.
   */
  private ItemAddNewCustomerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelet,
      @NonNull ImageView imgrlRedact, @NonNull RelativeLayout rlDelet,
      @NonNull RelativeLayout rlRedact, @NonNull TextView tvCarNum, @NonNull TextView tvCarType,
      @NonNull TextView tvColour, @NonNull TextView tvName, @NonNull TextView tvVIN) {
    this.rootView = rootView;
    this.imgDelet = imgDelet;
    this.imgrlRedact = imgrlRedact;
    this.rlDelet = rlDelet;
    this.rlRedact = rlRedact;
    this.tvCarNum = tvCarNum;
    this.tvCarType = tvCarType;
    this.tvColour = tvColour;
    this.tvName = tvName;
    this.tvVIN = tvVIN;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so adding it to a container places every
    // bound child on screen with it.
    return rootView;
  }

  @NonNull
  public static ItemAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the view detached; addView below does
    // the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_new_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup reassigns id before searching, so a break leaves id on the absent view. If
    // rlDelet is missing, imgDelet and imgrlRedact pass and the remaining six are never searched.
    missingId: {
      id = R.id.imgDelet;
      // findViewById searches the full subtree below rootView; a view with this id but a different
      // widget type throws ClassCastException here instead.
      ImageView imgDelet = (ImageView) rootView.findViewById(id);
      if (imgDelet == null) {
        break missingId;
      }

      id = R.id.imgrlRedact;
      ImageView imgrlRedact = (ImageView) rootView.findViewById(id);
      if (imgrlRedact == null) {
        break missingId;
      }

      id = R.id.rlDelet;
      RelativeLayout rlDelet = (RelativeLayout) rootView.findViewById(id);
      if (rlDelet == null) {
        break missingId;
      }

      id = R.id.rlRedact;
      RelativeLayout rlRedact = (RelativeLayout) rootView.findViewById(id);
      if (rlRedact == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = (TextView) rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = (TextView) rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvColour;
      TextView tvColour = (TextView) rootView.findViewById(id);
      if (tvColour == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVIN;
      TextView tvVIN = (TextView) rootView.findViewById(id);
      if (tvVIN == null) {
        break missingId;
      }

      // Reaching this return means all nine views were found. The RelativeLayout cast then throws
      // ClassCastException if the layout's top element is another type.
      return new ItemAddNewCustomerBinding((RelativeLayout) rootView, imgDelet, imgrlRedact,
          rlDelet, rlRedact, tvCarNum, tvCarType, tvColour, tvName, tvVIN);
    }
    // Gives a name of the form package:type/entry, e.g. "com.galletia.main:id/tvVIN".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
