/*
 * Holds an item_sell_card_commission row: a LinearLayout root with two image views, two
 * RelativeLayouts, a switch and three text views. Either inflate overload creates the tree and
 * optionally attaches it, then calls bind. bind resolves the eight children by ID in declaration
 * order and builds the object only if all are found. The first missing ID aborts with an exception
 * that carries its resource name.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemSellCardCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelet;

  @NonNull
  public final ImageView imgrlRedact;

  /**
   * rlDelet and rlRedact are containers that are separate from imgDelet and imgrlRedact; all four
   * must exist in the layout.
   */
  @NonNull
  public final RelativeLayout rlDelet;

  @NonNull
  public final RelativeLayout rlRedact;

  /**
   * Typed as the framework android.widget.Switch. A view under this ID that is not a Switch or a
   * subclass of it throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final Switch switchVoice;

  @NonNull
  public final TextView tvBili;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so a binding with null views cannot be built; bind is the only caller.
   */
  private ItemSellCardCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelet, @NonNull ImageView imgrlRedact,
      @NonNull RelativeLayout rlDelet, @NonNull RelativeLayout rlRedact,
      @NonNull Switch switchVoice, @NonNull TextView tvBili, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgDelet = imgDelet;
    this.imgrlRedact = imgrlRedact;
    this.rlDelet = rlDelet;
    this.rlRedact = rlRedact;
    this.switchVoice = switchVoice;
    this.tvBili = tvBili;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellCardCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the row is returned detached, and its root's layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellCardCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to produce fitting LayoutParams; attaching is left to the
    // explicit addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_sell_card_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellCardCommissionBinding bind(@NonNull View rootView) {
    int id;
    // Exiting the labeled block through a break means one lookup failed and id names it; falling
    // through to the return means none did.
    missingId: {
      ImageView imgDelet = rootView.findViewById(R.id.imgDelet);
      if (imgDelet == null) {
        id = R.id.imgDelet;
        break missingId;
      }

      ImageView imgrlRedact = rootView.findViewById(R.id.imgrlRedact);
      if (imgrlRedact == null) {
        id = R.id.imgrlRedact;
        break missingId;
      }

      RelativeLayout rlDelet = rootView.findViewById(R.id.rlDelet);
      if (rlDelet == null) {
        id = R.id.rlDelet;
        break missingId;
      }

      RelativeLayout rlRedact = rootView.findViewById(R.id.rlRedact);
      if (rlRedact == null) {
        id = R.id.rlRedact;
        break missingId;
      }

      // Like the other lookups, this takes the view type from the local variable, so a type
      // mismatch fails at this assignment, not at the null check.
      Switch switchVoice = rootView.findViewById(R.id.switchVoice);
      if (switchVoice == null) {
        id = R.id.switchVoice;
        break missingId;
      }

      TextView tvBili = rootView.findViewById(R.id.tvBili);
      if (tvBili == null) {
        id = R.id.tvBili;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        id = R.id.tvStatus;
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's outermost element is not a
      // LinearLayout.
      return new ItemSellCardCommissionBinding((LinearLayout) rootView, imgDelet, imgrlRedact,
          rlDelet, rlRedact, switchVoice, tvBili, tvName, tvStatus);
    }
    // getResourceName maps the failed ID to its readable name, so a missing switchVoice is
    // reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
