/*
 * Wraps the item_add_new_customer_of_car_binding layout, keeping its RelativeLayout root, a
 * RadioButton rbtn and five TextViews. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and hands it to bind. bind checks the six ids in order. It
 * either returns a binding with every field filled or throws NullPointerException naming the first
 * id not found.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemAddNewCustomerOfCarBindingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbtn;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvColour;

  @NonNull
  public final TextView tvLeiChe;

  @NonNull
  public final TextView tvVIN;

  /**
   * Called only by bind with views already checked as non-null; the fields are final, so a binding
   * never switches to other views.
   */
  private ItemAddNewCustomerOfCarBindingBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbtn, @NonNull TextView tvCarNum, @NonNull TextView tvCarType,
      @NonNull TextView tvColour, @NonNull TextView tvLeiChe, @NonNull TextView tvVIN) {
    this.rootView = rootView;
    this.rbtn = rbtn;
    this.tvCarNum = tvCarNum;
    this.tvCarType = tvCarType;
    this.tvColour = tvColour;
    this.tvLeiChe = tvLeiChe;
    this.tvVIN = tvVIN;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewCustomerOfCarBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller decides later where the returned root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewCustomerOfCarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below; a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_add_new_customer_of_car_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewCustomerOfCarBindingBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id set to that view's id. If tvLeiChe is
    // absent, the first four lookups pass, tvVIN is skipped, and the error names tvLeiChe.
    missingId: {
      id = R.id.rbtn;
      // The cast requires the view with this id to be a RadioButton; any other widget type throws
      // ClassCastException rather than the missing-view error.
      RadioButton rbtn = (RadioButton) rootView.findViewById(id);
      if (rbtn == null) {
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

      id = R.id.tvLeiChe;
      TextView tvLeiChe = (TextView) rootView.findViewById(id);
      if (tvLeiChe == null) {
        break missingId;
      }

      id = R.id.tvVIN;
      TextView tvVIN = (TextView) rootView.findViewById(id);
      if (tvVIN == null) {
        break missingId;
      }

      // Only reached once all six lookups succeed; rootView must also be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ItemAddNewCustomerOfCarBindingBinding((RelativeLayout) rootView, rbtn, tvCarNum,
          tvCarType, tvColour, tvLeiChe, tvVIN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
