/*
 * Caches the views of the item_setmeal_transaction_record layout: one ImageView, six TextViews and
 * a plain View. inflate creates the tree under an optional parent and passes its root to bind.
 * bind requires each of those eight IDs to resolve before constructing the binding, and the first
 * missing one aborts with a NullPointerException that names it. getRoot returns the LinearLayout
 * root for the caller to place in a list or container.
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

public final class ItemSetmealTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVIPNume;

  /**
   * Declared as View, so bind accepts any widget type under the vv1 ID, and callers get only View
   * methods on it.
   */
  @NonNull
  public final View vv1;

  private ItemSetmealTransactionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHead, @NonNull TextView tvCarName, @NonNull TextView tvCarNum,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVIPNume, @NonNull View vv1) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvCarName = tvCarName;
    this.tvCarNum = tvCarNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVIPNume = tvVIPNume;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetmealTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetmealTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still returns the layout's root, which is what
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_setmeal_transaction_record, parent, false);
    // Requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetmealTransactionRecordBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view ID, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgHead;
      // Lookups start with imgHead, so a layout missing both imgHead and tvTitle reports only
      // imgHead.
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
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

      id = R.id.tvVIPNume;
      TextView tvVIPNume = rootView.findViewById(id);
      if (tvVIPNume == null) {
        break missingId;
      }

      id = R.id.vv1;
      // Because the target type is View, this lookup checks only that vv1 is present; no type
      // mismatch can occur.
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eight lookups
      // have passed.
      return new ItemSetmealTransactionRecordBinding((LinearLayout) rootView, imgHead, tvCarName,
          tvCarNum, tvStatus, tvTime, tvTitle, tvVIPNume, vv1);
    }
    // id still holds the ID tried at the break, so the message names exactly the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
