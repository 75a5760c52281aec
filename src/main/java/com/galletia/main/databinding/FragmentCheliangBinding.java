/*
 * Exposes the fragment_cheliang layout as typed fields: one LinearLayout and six text views inside
 * a RelativeLayout root. The inflate overloads inflate the layout without attaching and then pass
 * the root to bind. bind finds the seven children in declaration order and throws a
 * NullPointerException naming the first id it cannot find. A returned binding therefore has every
 * field set.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class FragmentCheliangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvIdentification;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVIN;

  @NonNull
  public final TextView tvVIPNume;

  @NonNull
  public final TextView tvXM;

  /**
   * The constructor is private and only copies references. bind is its sole caller, and it
   * supplies the arguments only once all of them are non-null.
   */
  private FragmentCheliangBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTop,
      @NonNull TextView tvCarNum, @NonNull TextView tvIdentification, @NonNull TextView tvPhone,
      @NonNull TextView tvVIN, @NonNull TextView tvVIPNume, @NonNull TextView tvXM) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvCarNum = tvCarNum;
    this.tvIdentification = tvIdentification;
    this.tvPhone = tvPhone;
    this.tvVIN = tvVIN;
    this.tvVIPNume = tvVIPNume;
    this.tvXM = tvXM;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheliangBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the layout is inflated without parent layout parameters,
    // and it stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheliangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the RelativeLayout root instead of the parent.
    // Attaching happens separately through addView.
    View root = inflater.inflate(R.layout.fragment_cheliang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheliangBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups follow the field order. The first one that returns null ends the block with id
      // set to that view's id, and the later lookups are skipped.
      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvIdentification;
      TextView tvIdentification = rootView.findViewById(id);
      if (tvIdentification == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvVIN;
      TextView tvVIN = rootView.findViewById(id);
      if (tvVIN == null) {
        break missingId;
      }

      id = R.id.tvVIPNume;
      TextView tvVIPNume = rootView.findViewById(id);
      if (tvVIPNume == null) {
        break missingId;
      }

      id = R.id.tvXM;
      TextView tvXM = rootView.findViewById(id);
      if (tvXM == null) {
        break missingId;
      }

      // Unlike most of the other bindings here, this root is cast to RelativeLayout. A layout
      // whose root is some other class fails here with ClassCastException.
      return new FragmentCheliangBinding((RelativeLayout) rootView, llTop, tvCarNum, tvIdentification, tvPhone, tvVIN, tvVIPNume, tvXM);
    }
    // getResourceName turns the failing id into its package:type/entry name. For example, a
    // missing tvVIN gives a message ending in that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
