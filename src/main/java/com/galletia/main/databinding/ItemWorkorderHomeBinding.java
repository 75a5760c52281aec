/*
 * Holds references to eleven views of the item_workorder_home layout, whose root is a
 * LinearLayout. The two inflate methods inflate that layout and pass it to bind. bind checks each
 * id in a fixed order before calling the private constructor, so the public final fields are all
 * non-null and never change after construction. A missing view ends binding with a
 * NullPointerException that carries the resource name of the first id not found.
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

public final class ItemWorkorderHomeBinding implements ViewBinding {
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

  private ItemWorkorderHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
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

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the view is created detached and the root's layout_ attributes get no
   * parent LayoutParams.
   */
  @NonNull
  public static ItemWorkorderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkorderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned even when the parent is used.
    // The addView below does the attaching and throws a NullPointerException if attachToParent is
    // true with a null parent.
    View root = inflater.inflate(R.layout.item_workorder_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up with findViewById over the root's subtree. Each result except vv1 is cast
   * to its expected class, so a wrong class with a matching id throws ClassCastException. The root
   * itself is cast to LinearLayout only after every lookup succeeds.
   */
  @NonNull
  public static ItemWorkorderHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Breaking out of this block skips the return, and id is left holding the first missing view.
    // For example, if tvCarNum and tvTitle are both absent, only tvCarNum is reported.
    missingId: {
      id = R.id.imgHead;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = (TextView) rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvDH;
      TextView tvDH = (TextView) rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvJDRName;
      TextView tvJDRName = (TextView) rootView.findViewById(id);
      if (tvJDRName == null) {
        break missingId;
      }

      id = R.id.tvLeftBtn;
      TextView tvLeftBtn = (TextView) rootView.findViewById(id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      TextView tvRightBtn = (TextView) rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYYRName;
      TextView tvYYRName = (TextView) rootView.findViewById(id);
      if (tvYYRName == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      return new ItemWorkorderHomeBinding((LinearLayout) rootView, imgHead, tvCarNum, tvDH,
          tvJDRName, tvLeftBtn, tvRightBtn, tvStatus, tvTime, tvTitle, tvYYRName, vv1);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
