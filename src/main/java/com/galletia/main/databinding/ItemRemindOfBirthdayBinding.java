/*
 * Wraps a view tree inflated from the item_remind_of_birthday layout and holds its eight required
 * children as typed final fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which looks up each child by ID in a fixed order. The object is built
 * only when every lookup succeeds; the first missing ID stops the search and raises an exception
 * that names it. The layout root must be a LinearLayout, because bind casts it to one.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemRemindOfBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final CheckBox rbtn;

  @NonNull
  public final TextView tvFWGW;

  @NonNull
  public final TextView tvSR;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vv1;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ItemRemindOfBirthdayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull CheckBox rbtn, @NonNull TextView tvFWGW, @NonNull TextView tvSR,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rbtn = rbtn;
    this.tvFWGW = tvFWGW;
    this.tvSR = tvSR;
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
  public static ItemRemindOfBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindOfBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false still builds LayoutParams that suit the
    // parent, and adding the view is left to the next step. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_remind_of_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindOfBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of the labeled block to the throw below, so
    // reaching the return inside means all eight views were found.
    missingId: {
      LinearLayout llTop = rootView.findViewById(R.id.llTop);
      if (llTop == null) {
        id = R.id.llTop;
        break missingId;
      }
      CheckBox rbtn = rootView.findViewById(R.id.rbtn);
      if (rbtn == null) {
        id = R.id.rbtn;
        break missingId;
      }
      TextView tvFWGW = rootView.findViewById(R.id.tvFWGW);
      if (tvFWGW == null) {
        id = R.id.tvFWGW;
        break missingId;
      }
      TextView tvSR = rootView.findViewById(R.id.tvSR);
      if (tvSR == null) {
        id = R.id.tvSR;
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
      // If the layout root is not a LinearLayout, this cast throws ClassCastException.
      return new ItemRemindOfBirthdayBinding((LinearLayout) rootView, llTop, rbtn, tvFWGW, tvSR,
          tvStatus, tvTime, tvTitle, vv1);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, so a
    // missing tvSR is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
