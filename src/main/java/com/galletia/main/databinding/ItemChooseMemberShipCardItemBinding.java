/*
 * Binds one item_choose_member_ship_card_item row, a LinearLayout holding a CheckBox and six
 * TextViews. inflate builds the view from the layout and hands it to bind. bind finds each child
 * by id and stops at the first absent one, reporting it by name; otherwise it returns a binding
 * whose fields all point into that one view tree.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemChooseMemberShipCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox rbtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSY;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYXQ;

  @NonNull
  public final TextView tvZCS;

  /**
   * Private: the only path to an instance is bind, so each view here has passed a null check.
   */
  private ItemChooseMemberShipCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox rbtn, @NonNull TextView tvName, @NonNull TextView tvSY,
      @NonNull TextView tvShow, @NonNull TextView tvType, @NonNull TextView tvYXQ,
      @NonNull TextView tvZCS) {
    this.rootView = rootView;
    this.rbtn = rbtn;
    this.tvName = tvName;
    this.tvSY = tvSY;
    this.tvShow = tvShow;
    this.tvType = tvType;
    this.tvYXQ = tvYXQ;
    this.tvZCS = tvZCS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseMemberShipCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, the same as calling the three-argument form with
    // null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseMemberShipCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the row itself for bind; attachToParent true
    // with a null parent would throw NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_choose_member_ship_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseMemberShipCardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, after any break, it names the view that was not
    // found. With tvSY and tvZCS both absent, only tvSY is reported because the search stops
    // there.
    missingId: {
      id = R.id.rbtn;
      CheckBox rbtn = (CheckBox) rootView.findViewById(id);
      if (rbtn == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSY;
      TextView tvSY = (TextView) rootView.findViewById(id);
      if (tvSY == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = (TextView) rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvYXQ;
      TextView tvYXQ = (TextView) rootView.findViewById(id);
      if (tvYXQ == null) {
        break missingId;
      }

      id = R.id.tvZCS;
      TextView tvZCS = (TextView) rootView.findViewById(id);
      if (tvZCS == null) {
        break missingId;
      }

      return new ItemChooseMemberShipCardItemBinding((LinearLayout) rootView, rbtn, tvName, tvSY,
          tvShow, tvType, tvYXQ, tvZCS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
