/*
 * Binds one item_choose_purchase_order_good layout with a LinearLayout root to a check box and
 * four text views. inflate creates the view tree and passes its root to bind, which locates every
 * child by id and builds the instance through the private constructor, throwing if any child is
 * absent.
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

public final class ItemChoosePurchaseOrderGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox rbtn;

  @NonNull
  public final TextView tvCGDJ;

  @NonNull
  public final TextView tvCGSL;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYTSL;

  private ItemChoosePurchaseOrderGoodBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox rbtn, @NonNull TextView tvCGDJ, @NonNull TextView tvCGSL,
      @NonNull TextView tvName, @NonNull TextView tvYTSL) {
    this.rootView = rootView;
    this.rbtn = rbtn;
    this.tvCGDJ = tvCGDJ;
    this.tvCGSL = tvCGSL;
    this.tvName = tvName;
    this.tvYTSL = tvYTSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePurchaseOrderGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePurchaseOrderGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent in place of the new root, which bind
    // must receive; parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.item_choose_purchase_order_good, parent, false);
    // When attaching, parent must be non-null, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePurchaseOrderGoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Example: if rbtn and tvCGDJ are found but tvCGSL is not, id still equals R.id.tvCGSL when
      // control leaves the block.
      id = R.id.rbtn;
      CheckBox rbtn = rootView.findViewById(id);
      if (rbtn == null) {
        break missingId;
      }

      id = R.id.tvCGDJ;
      TextView tvCGDJ = rootView.findViewById(id);
      if (tvCGDJ == null) {
        break missingId;
      }

      id = R.id.tvCGSL;
      TextView tvCGSL = rootView.findViewById(id);
      if (tvCGSL == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvYTSL;
      TextView tvYTSL = rootView.findViewById(id);
      if (tvYTSL == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded; the cast throws ClassCastException when
      // rootView is not a LinearLayout.
      return new ItemChoosePurchaseOrderGoodBinding((LinearLayout) rootView, rbtn, tvCGDJ, tvCGSL,
          tvName, tvYTSL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, for example one ending in id/tvName,
    // rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
