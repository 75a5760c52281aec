/*
 * Wraps an inflated item_choose_surcharge layout with a RelativeLayout root and keeps its image
 * view and five text views. Both inflate overloads finish in bind, which resolves each child by id
 * and calls the private constructor only after all six are found; the first missing one ends bind
 * with an exception naming its id.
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

public final class ItemChooseSurchargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelet;

  @NonNull
  public final TextView tvCB;

  @NonNull
  public final TextView tvCBLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShouJia;

  private ItemChooseSurchargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelet, @NonNull TextView tvCB, @NonNull TextView tvCBLeft,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvShouJia) {
    this.rootView = rootView;
    this.imgDelet = imgDelet;
    this.tvCB = tvCB;
    this.tvCBLeft = tvCBLeft;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShouJia = tvShouJia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSurchargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSurchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so root is this layout's own root; parent, when
    // present, only provides layout params.
    View root = inflater.inflate(R.layout.item_choose_surcharge, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSurchargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Order matters only for reporting: if imgDelet and tvName are both missing, the message
      // names imgDelet.
      id = R.id.imgDelet;
      ImageView imgDelet = rootView.findViewById(id);
      if (imgDelet == null) {
        break missingId;
      }

      id = R.id.tvCB;
      TextView tvCB = rootView.findViewById(id);
      if (tvCB == null) {
        break missingId;
      }

      id = R.id.tvCBLeft;
      TextView tvCBLeft = rootView.findViewById(id);
      if (tvCBLeft == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShouJia;
      TextView tvShouJia = rootView.findViewById(id);
      if (tvShouJia == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemChooseSurchargeBinding((RelativeLayout) rootView, imgDelet, tvCB, tvCBLeft,
          tvName, tvPrice, tvShouJia);
    }
    // getResourceName maps the id to package:type/entry, giving for example a name ending in
    // id/tvCBLeft when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
