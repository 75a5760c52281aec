/*
 * Holds the inflated item_commodity_classify_management_two tree with references to six children:
 * two ImageViews, two RelativeLayouts and two TextViews. Inflating goes through bind, which finds
 * each child by ID in a fixed order. It constructs the instance only when all six exist, and
 * otherwise throws with the first missing ID.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemCommodityClassifyManagementTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelet;

  @NonNull
  public final ImageView imgrlRedact;

  @NonNull
  public final RelativeLayout rlDelet;

  @NonNull
  public final RelativeLayout rlRedact;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSP;

  private ItemCommodityClassifyManagementTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelet, @NonNull ImageView imgrlRedact,
      @NonNull RelativeLayout rlDelet, @NonNull RelativeLayout rlRedact, @NonNull TextView tvName,
      @NonNull TextView tvSP) {
    this.rootView = rootView;
    this.imgDelet = imgDelet;
    this.imgrlRedact = imgrlRedact;
    this.rlDelet = rlDelet;
    this.rlRedact = rlRedact;
    this.tvName = tvName;
    this.tvSP = tvSP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityClassifyManagementTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityClassifyManagementTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; attaching is done explicitly below so bind receives the layout's
    // root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_commodity_classify_management_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityClassifyManagementTwoBinding bind(@NonNull View rootView) {
    // Any missing view ends the lookup; the exception names the first missing ID.
    int id;
    missingId: {
      // Storing the ID before each lookup lets the exit path report it; e.g., if only tvSP is
      // absent, every earlier check passes and id is R.id.tvSP at the break.
      id = R.id.imgDelet;
      ImageView imgDelet = rootView.findViewById(id);
      if (imgDelet == null) {
        break missingId;
      }

      id = R.id.imgrlRedact;
      ImageView imgrlRedact = rootView.findViewById(id);
      if (imgrlRedact == null) {
        break missingId;
      }

      id = R.id.rlDelet;
      RelativeLayout rlDelet = rootView.findViewById(id);
      if (rlDelet == null) {
        break missingId;
      }

      id = R.id.rlRedact;
      RelativeLayout rlRedact = rootView.findViewById(id);
      if (rlRedact == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSP;
      TextView tvSP = rootView.findViewById(id);
      if (tvSP == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a LinearLayout.
      return new ItemCommodityClassifyManagementTwoBinding((LinearLayout) rootView, imgDelet,
          imgrlRedact, rlDelet, rlRedact, tvName, tvSP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
