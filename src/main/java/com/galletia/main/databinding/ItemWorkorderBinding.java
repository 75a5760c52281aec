/*
 * Gives typed access to the views of the item_workorder layout: a LinearLayout root with one
 * ImageView, nine TextViews and a plain View. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and then call bind. bind runs eleven lookups by
 * id in a fixed order; the first that returns null ends the block and leads to a
 * NullPointerException naming that id, while full success builds an instance whose fields never
 * change.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemWorkorderBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvJDRName;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYYRName;

  @NonNull
  public final View vv1;

  /**
   * Private, so only bind can build an instance, and only after all eleven lookups returned
   * non-null views.
   */
  private ItemWorkorderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvCarNum, @NonNull TextView tvDH, @NonNull TextView tvJDRName,
      @NonNull TextView tvLeftBtn, @NonNull TextView tvRightBtn, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvYYRName,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvCarNum = tvCarNum;
    this.tvDH = tvDH;
    this.tvJDRName = tvJDRName;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYYRName = tvYYRName;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflated root without layout parameters from its XML until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root; with true it would return the
    // parent, which bind could not use.
    View root = inflater.inflate(R.layout.item_workorder, parent, false);
    // A true attachToParent with a null parent fails here in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters when several views are missing: with tvDH and tvStatus both absent, bind
      // reports tvDH.
      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvDH;
      TextView tvDH = rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvJDRName;
      TextView tvJDRName = rootView.findViewById(id);
      if (tvJDRName == null) {
        break missingId;
      }

      // findViewById casts to TextView on assignment, so a view of another class with this id
      // throws ClassCastException instead of being reported as missing.
      id = R.id.tvLeftBtn;
      TextView tvLeftBtn = rootView.findViewById(id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      TextView tvRightBtn = rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYYRName;
      TextView tvYYRName = rootView.findViewById(id);
      if (tvYYRName == null) {
        break missingId;
      }

      // Typed as plain View, so any view with this id is accepted.
      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a missing child is reported before a
      // wrong root type would surface.
      return new ItemWorkorderBinding((LinearLayout) rootView, imgHead, tvCarNum, tvDH, tvJDRName,
          tvLeftBtn, tvRightBtn, tvStatus, tvTime, tvTitle, tvYYRName, vv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
