/*
 * Turns an item_remind_of_setmeal view tree into an object with six required child views and its
 * LinearLayout root. inflate builds the tree and optionally adds it to a parent, then hands it to
 * bind. bind resolves llTop, tvName, tvStatus, tvTime, tvTitle and vv1 in that order, and throws
 * on the first one it cannot find.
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

public final class ItemRemindOfSetmealBinding implements ViewBinding {
  /**
   * getRoot hands this back, and it is the same view that bind searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vv1;

  /**
   * Kept private so the only way in is bind, after every view has been checked for null.
   */
  private ItemRemindOfSetmealBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vv1) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindOfSetmealBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row whose root has no parent-derived LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindOfSetmealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the inflated root as the return
    // value while still giving it LayoutParams from parent. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_remind_of_setmeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindOfSetmealBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null sets id and breaks to the throw; the return inside is reached
    // only when all six are present.
    missingId: {
      LinearLayout llTop = rootView.findViewById(R.id.llTop);
      if (llTop == null) {
        id = R.id.llTop;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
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
      View vv1 = rootView.findViewById(R.id.vv1);
      if (vv1 == null) {
        id = R.id.vv1;
        break missingId;
      }
      // Casting the root assumes the layout's outermost element is a LinearLayout.
      return new ItemRemindOfSetmealBinding((LinearLayout) rootView, llTop, tvName, tvStatus,
          tvTime, tvTitle, vv1);
    }
    // The resource name of the missing ID goes into the message, for example the name of vv1 if
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
