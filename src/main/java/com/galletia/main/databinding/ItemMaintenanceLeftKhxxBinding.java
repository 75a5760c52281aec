/*
 * Binds the item_maintenance_left_khxx layout, holding its LinearLayout ll1 and five TextViews
 * under a RelativeLayout root. inflate builds the tree and passes it to bind. bind checks each
 * child by ID in a fixed order and throws NullPointerException naming the first absent one, so a
 * returned binding always has every field set.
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

public final class ItemMaintenanceLeftKhxxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvCPH;

  @NonNull
  public final TextView tvHYKH;

  @NonNull
  public final TextView tvSJH;

  @NonNull
  public final TextView tvVIN;

  @NonNull
  public final TextView tvXM;

  private ItemMaintenanceLeftKhxxBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ll1, @NonNull TextView tvCPH, @NonNull TextView tvHYKH,
      @NonNull TextView tvSJH, @NonNull TextView tvVIN, @NonNull TextView tvXM) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.tvCPH = tvCPH;
    this.tvHYKH = tvHYKH;
    this.tvSJH = tvSJH;
    this.tvVIN = tvVIN;
    this.tvXM = tvXM;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceLeftKhxxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are ignored and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceLeftKhxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done by addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_maintenance_left_khxx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceLeftKhxxBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten just before each findViewById, breaking out leaves the failing ID
    // in place for the message after the block.
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tvCPH;
      TextView tvCPH = (TextView) rootView.findViewById(id);
      if (tvCPH == null) {
        break missingId;
      }

      id = R.id.tvHYKH;
      TextView tvHYKH = (TextView) rootView.findViewById(id);
      if (tvHYKH == null) {
        break missingId;
      }

      id = R.id.tvSJH;
      TextView tvSJH = (TextView) rootView.findViewById(id);
      if (tvSJH == null) {
        break missingId;
      }

      id = R.id.tvVIN;
      TextView tvVIN = (TextView) rootView.findViewById(id);
      if (tvVIN == null) {
        break missingId;
      }

      id = R.id.tvXM;
      TextView tvXM = (TextView) rootView.findViewById(id);
      if (tvXM == null) {
        break missingId;
      }

      // Reached only after all six children are found. The root cast throws ClassCastException if
      // the top element is not a RelativeLayout.
      return new ItemMaintenanceLeftKhxxBinding((RelativeLayout) rootView, ll1, tvCPH, tvHYKH,
          tvSJH, tvVIN, tvXM);
    }
    // The message carries the full resource name from getResourceName rather than the raw integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
