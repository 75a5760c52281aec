/*
 * Holds the root and six text views of the item_setmeal_metering_refund layout for filling a
 * refund row. inflate builds the tree and passes it to bind. bind searches for each ID in order
 * and throws at the first one that is not found, naming it by resource name. A bound instance's
 * fields all point into one tree, whose LinearLayout root getRoot returns.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemSetmealMeteringRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, assigned from a single cast of the root in bind.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvGLTCDH;

  @NonNull
  public final TextView tvHYKH;

  @NonNull
  public final TextView tvKH;

  @NonNull
  public final TextView tvSJ;

  @NonNull
  public final TextView tvSJH;

  private ItemSetmealMeteringRefundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvDH, @NonNull TextView tvGLTCDH,
      @NonNull TextView tvHYKH, @NonNull TextView tvKH, @NonNull TextView tvSJ,
      @NonNull TextView tvSJH) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvDH = tvDH;
    this.tvGLTCDH = tvGLTCDH;
    this.tvHYKH = tvHYKH;
    this.tvKH = tvKH;
    this.tvSJ = tvSJ;
    this.tvSJH = tvSJH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetmealMeteringRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetmealMeteringRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_setmeal_metering_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetmealMeteringRefundBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or ClassCastException is thrown before any child is
    // searched.
    LinearLayout itemView = (LinearLayout) rootView;

    int id;
    // id always holds the ID of the lookup in progress, so a break reports that view. If tvKH is
    // missing, for example, the message names tvKH, and tvSJ and tvSJH are not searched.
    missingId: {
      id = R.id.tvDH;
      TextView tvDH = (TextView) rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvGLTCDH;
      TextView tvGLTCDH = (TextView) rootView.findViewById(id);
      if (tvGLTCDH == null) {
        break missingId;
      }

      id = R.id.tvHYKH;
      TextView tvHYKH = (TextView) rootView.findViewById(id);
      if (tvHYKH == null) {
        break missingId;
      }

      id = R.id.tvKH;
      TextView tvKH = (TextView) rootView.findViewById(id);
      if (tvKH == null) {
        break missingId;
      }

      id = R.id.tvSJ;
      TextView tvSJ = (TextView) rootView.findViewById(id);
      if (tvSJ == null) {
        break missingId;
      }

      id = R.id.tvSJH;
      TextView tvSJH = (TextView) rootView.findViewById(id);
      if (tvSJH == null) {
        break missingId;
      }

      // Reached only when all six text views were found.
      return new ItemSetmealMeteringRefundBinding((LinearLayout) rootView, itemView, tvDH, tvGLTCDH,
          tvHYKH, tvKH, tvSJ, tvSJH);
    }
    // The missing numeric ID is converted back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
