/*
 * Holds the inflated item_commodity_classify_management tree and references to its image, layout
 * and text children and two VerticalRecyclerView children. The inflate overloads create the tree
 * and defer to bind, which resolves every child by ID and stops at the first one missing. Only
 * then does bind build the instance. Unlike the other fields, llitem is not looked up: bind sets
 * it to the root itself, so llitem and getRoot return the same LinearLayout.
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

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.main.R;

public final class ItemCommodityClassifyManagementBinding implements ViewBinding {
  /**
   * Exposed through getRoot and also stored again in llitem by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDelet;

  @NonNull
  public final ImageView imgrlRedact;

  /**
   * Same object as rootView, never a separate child view.
   */
  @NonNull
  public final LinearLayout llitem;

  @NonNull
  public final VerticalRecyclerView recyclerView1;

  @NonNull
  public final VerticalRecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rlDelet;

  @NonNull
  public final RelativeLayout rlRedact;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSP;

  @NonNull
  public final TextView tvXFL;

  private ItemCommodityClassifyManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull ImageView imgDelet, @NonNull ImageView imgrlRedact,
      @NonNull LinearLayout llitem, @NonNull VerticalRecyclerView recyclerView1,
      @NonNull VerticalRecyclerView recyclerView2, @NonNull RelativeLayout rlDelet,
      @NonNull RelativeLayout rlRedact, @NonNull TextView tvName, @NonNull TextView tvSP,
      @NonNull TextView tvXFL) {
    this.rootView = rootView;
    this.img = img;
    this.imgDelet = imgDelet;
    this.imgrlRedact = imgrlRedact;
    this.llitem = llitem;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.rlDelet = rlDelet;
    this.rlRedact = rlRedact;
    this.tvName = tvName;
    this.tvSP = tvSP;
    this.tvXFL = tvXFL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityClassifyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityClassifyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so root stays the inflated layout; attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commodity_classify_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityClassifyManagementBinding bind(@NonNull View rootView) {
    // Any missing view ends the lookup; the exception names the first missing ID.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the ID that
      // failed; e.g., a missing imgDelet leaves id equal to R.id.imgDelet.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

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

      // This cast fills llitem in place of a lookup, so it has no null check and no id assignment;
      // a root that is not a LinearLayout throws ClassCastException here, before recyclerView1 is
      // searched.
      LinearLayout llitem = (LinearLayout) rootView;

      id = R.id.recyclerView1;
      VerticalRecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      VerticalRecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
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

      id = R.id.tvXFL;
      TextView tvXFL = rootView.findViewById(id);
      if (tvXFL == null) {
        break missingId;
      }

      return new ItemCommodityClassifyManagementBinding((LinearLayout) rootView, img, imgDelet,
          imgrlRedact, llitem, recyclerView1, recyclerView2, rlDelet, rlRedact, tvName, tvSP, tvXFL);
    }
    // Reached only through a break; the resource name of the failing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
