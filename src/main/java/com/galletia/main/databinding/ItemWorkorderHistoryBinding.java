/*
 * Holds references to nine views of the item_workorder_history layout, whose root is a
 * LinearLayout. Both inflate methods inflate that layout and hand it to bind, which is the only
 * caller of the private constructor. bind resolves each id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never has a null
 * field.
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

public final class ItemWorkorderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvDJLX;

  @NonNull
  public final TextView tvJDRY;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWXJE;

  @NonNull
  public final TextView tvYYRName;

  @NonNull
  public final View vv1;

  private ItemWorkorderHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvDH, @NonNull TextView tvDJLX, @NonNull TextView tvJDRY,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvWXJE,
      @NonNull TextView tvYYRName, @NonNull View vv1) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvDH = tvDH;
    this.tvDJLX = tvDJLX;
    this.tvJDRY = tvJDRY;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvWXJE = tvWXJE;
    this.tvYYRName = tvYYRName;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkorderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkorderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, but attachToRoot stays false, so the returned
    // view is the layout root itself. Attachment happens through addView only when attachToParent
    // is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_workorder_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike a RelativeLayout-rooted binding, the root is cast to LinearLayout only at the
   * constructor call, after all lookups succeed. A root of another type therefore passes every
   * lookup and then throws ClassCastException.
   */
  @NonNull
  public static ItemWorkorderHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.imgHead;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tvDH;
      TextView tvDH = (TextView) rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvDJLX;
      TextView tvDJLX = (TextView) rootView.findViewById(id);
      if (tvDJLX == null) {
        break missingId;
      }

      id = R.id.tvJDRY;
      TextView tvJDRY = (TextView) rootView.findViewById(id);
      if (tvJDRY == null) {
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

      id = R.id.tvWXJE;
      TextView tvWXJE = (TextView) rootView.findViewById(id);
      if (tvWXJE == null) {
        break missingId;
      }

      id = R.id.tvYYRName;
      TextView tvYYRName = (TextView) rootView.findViewById(id);
      if (tvYYRName == null) {
        break missingId;
      }

      id = R.id.vv1;
      // There is no cast here, so any widget class with this id is accepted and only its absence
      // can fail this step.
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      return new ItemWorkorderHistoryBinding((LinearLayout) rootView, imgHead, tvDH, tvDJLX, tvJDRY,
          tvStatus, tvTime, tvWXJE, tvYYRName, vv1);
    }
    // This is reached only through a break. For example, if tvTime is absent, the lookups for
    // tvWXJE, tvYYRName and vv1 never run, and the message names tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
