/*
 * Binds one item_choose_service_setmeal layout, rooted in a LinearLayout, to its radio button and
 * six text views. inflate builds the tree and hands the root to bind, which finds each child by id
 * and constructs the instance only once all seven are found; otherwise it throws, naming the first
 * missing id.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemChooseServiceSetmealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RadioButton, so the layout must declare rbtn as a RadioButton or a subclass; another
   * widget type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RadioButton rbtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShouJia;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYJ;

  private ItemChooseServiceSetmealBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbtn, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvShouJia, @NonNull TextView tvSum, @NonNull TextView tvType,
      @NonNull TextView tvYJ) {
    this.rootView = rootView;
    this.rbtn = rbtn;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShouJia = tvShouJia;
    this.tvSum = tvSum;
    this.tvType = tvType;
    this.tvYJ = tvYJ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseServiceSetmealBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseServiceSetmealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout's root, which bind requires; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_choose_service_setmeal, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseServiceSetmealBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.rbtn;
      RadioButton rbtn = rootView.findViewById(id);
      if (rbtn == null) {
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

      id = R.id.tvSum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvYJ;
      TextView tvYJ = rootView.findViewById(id);
      if (tvYJ == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemChooseServiceSetmealBinding((LinearLayout) rootView, rbtn, tvName, tvPrice,
          tvShouJia, tvSum, tvType, tvYJ);
    }
    // With tvSum absent, id is R.id.tvSum here, and the message ends in a name of the form
    // package:id/tvSum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
