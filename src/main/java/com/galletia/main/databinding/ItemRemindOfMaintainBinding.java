/*
 * Binds the item_remind_of_maintain layout. Ten child views, including three LinearLayout
 * containers, are looked up by ID and stored in public final fields beside the LinearLayout root.
 * Both inflate overloads create the tree and pass it to bind, and bind can also be called on a
 * tree inflated elsewhere. Building succeeds only when every ID is present. Otherwise a
 * NullPointerException names the first missing ID in the order bind checks them.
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

public final class ItemRemindOfMaintainBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the object that was inflated or passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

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

  @NonNull
  public final View vv1;

  /**
   * The constructor is private, so an instance cannot exist with any of these fields null.
   */
  private ItemRemindOfMaintainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout llTop,
      @NonNull TextView tvCarNum, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvYYRName, @NonNull View vv1) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ll2 = ll2;
    this.ll3 = ll3;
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
  public static ItemRemindOfMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: the null parent means the root's layout_ attributes are not
    // turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindOfMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can create matching LayoutParams, but attaching is done
    // separately below. A caller asking to attach must pass a real parent, or addView throws.
    View root = inflater.inflate(R.layout.item_remind_of_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindOfMaintainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: each null result records which ID was
    // missing and jumps past the constructor call to the throw.
    missingId: {
      ImageView imgHead = rootView.findViewById(R.id.imgHead);
      if (imgHead == null) {
        id = R.id.imgHead;
        break missingId;
      }
      LinearLayout ll2 = rootView.findViewById(R.id.ll2);
      if (ll2 == null) {
        id = R.id.ll2;
        break missingId;
      }
      // ll3 is required like every other child, so a layout variant without it cannot be bound
      // even if no caller uses ll3.
      LinearLayout ll3 = rootView.findViewById(R.id.ll3);
      if (ll3 == null) {
        id = R.id.ll3;
        break missingId;
      }
      LinearLayout llTop = rootView.findViewById(R.id.llTop);
      if (llTop == null) {
        id = R.id.llTop;
        break missingId;
      }
      TextView tvCarNum = rootView.findViewById(R.id.tvCarNum);
      if (tvCarNum == null) {
        id = R.id.tvCarNum;
        break missingId;
      }
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        id = R.id.tvStatus;
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      TextView tvYYRName = rootView.findViewById(R.id.tvYYRName);
      if (tvYYRName == null) {
        id = R.id.tvYYRName;
        break missingId;
      }
      View vv1 = rootView.findViewById(R.id.vv1);
      if (vv1 == null) {
        id = R.id.vv1;
        break missingId;
      }
      // Runs only after all ten lookups return non-null. The cast fails with ClassCastException if
      // the root is a different view class.
      return new ItemRemindOfMaintainBinding((LinearLayout) rootView, imgHead, ll2, ll3, llTop,
          tvCarNum, tvStatus, tvTime, tvTitle, tvYYRName, vv1);
    }
    // Converts the stored numeric ID to its resource name, so the message shows a readable name
    // such as the one for tvYYRName rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
