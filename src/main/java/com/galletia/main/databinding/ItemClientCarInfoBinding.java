/*
 * Binds an inflated item_client_car_info layout to final references to its eight child views: one
 * image, six text views and one plain view. The inflate overloads create the tree and pass its
 * root to bind. bind looks each child up by ID, builds the instance, and throws if any child is
 * absent. getRoot returns the top LinearLayout for the caller to place in a container.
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

public final class ItemClientCarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvJDRName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYYRName;

  /**
   * Typed as plain View, so bind accepts any view class under this ID, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View vv1;

  private ItemClientCarInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvCarNum, @NonNull TextView tvJDRName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvYYRName,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvCarNum = tvCarNum;
    this.tvJDRName = tvJDRName;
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
  public static ItemClientCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent;
    // attaching, when requested, is done separately on the line after.
    View root = inflater.inflate(R.layout.item_client_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientCarInfoBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks to the exception below, with id still holding that view's ID;
    // for example, a missing tvStatus stops the checks before tvTime is looked up.
    missingId: {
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

      id = R.id.tvJDRName;
      TextView tvJDRName = rootView.findViewById(id);
      if (tvJDRName == null) {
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
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemClientCarInfoBinding((LinearLayout) rootView, imgHead, tvCarNum, tvJDRName,
          tvStatus, tvTime, tvTitle, tvYYRName, vv1);
    }
    // getResourceName turns the integer ID into a name such as one ending in id/tvStatus, so the
    // message points at the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
