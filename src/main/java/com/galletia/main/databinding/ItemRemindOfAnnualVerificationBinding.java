/*
 * Wraps the item_remind_of_annual_verification layout, rooted at a LinearLayout, with references
 * to an ImageView, two LinearLayouts, five TextViews and a plain View named vv1. inflate creates
 * the tree and bind resolves each of those nine children by id, building the instance only when
 * every one is present. A missing child produces a NullPointerException naming the first absent
 * id. The references are final, so each instance serves one view tree for its lifetime.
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

public final class ItemRemindOfAnnualVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYYRName;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the binding.
   */
  @NonNull
  public final View vv1;

  private ItemRemindOfAnnualVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHead, @NonNull LinearLayout ll2, @NonNull LinearLayout llTop,
      @NonNull TextView tvCarNum, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvYYRName, @NonNull View vv1) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ll2 = ll2;
    this.llTop = llTop;
    this.tvCarNum = tvCarNum;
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
  public static ItemRemindOfAnnualVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindOfAnnualVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root itself, which bind
    // needs. Attaching is done manually afterwards, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_remind_of_annual_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindOfAnnualVerificationBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.imgHead;
      // Searches the root and its descendants. A view with this id that is not an ImageView throws
      // ClassCastException here, before the null check.
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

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

      id = R.id.vv1;
      // Because the target type is View, only absence can fail this lookup, not a type mismatch.
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // Reached only after all nine lookups found their views. The cast still requires the root
      // passed to bind to be a LinearLayout.
      return new ItemRemindOfAnnualVerificationBinding((LinearLayout) rootView, imgHead, ll2, llTop,
          tvCarNum, tvStatus, tvTime, tvTitle, tvYYRName, vv1);
    }
    // Example: if imgHead, ll2 and llTop are found but tvCarNum is absent, id is R.id.tvCarNum
    // here, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
