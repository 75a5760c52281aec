/*
 * Binds an inflated item_client_details layout to final references to its image view and five text
 * views. The inflate overloads create the view tree from the layout resource and hand its root to
 * bind. bind checks each required child by ID in field order and either builds the instance or
 * throws naming the first missing ID. getRoot exposes the top LinearLayout.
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

public final class ItemClientDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvKHName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVIN;

  /**
   * Private so that only bind creates instances, after confirming that every argument is non-null.
   */
  private ItemClientDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvCarType, @NonNull TextView tvKHName, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull TextView tvVIN) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvCarType = tvCarType;
    this.tvKHName = tvKHName;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvVIN = tvVIN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_client_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup so the code after this block can name whichever view came back
    // null; any null breaks out before the return.
    missingId: {
      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvKHName;
      TextView tvKHName = rootView.findViewById(id);
      if (tvKHName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVIN;
      TextView tvVIN = rootView.findViewById(id);
      if (tvVIN == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded; the root must be a LinearLayout or the cast
      // fails with ClassCastException.
      return new ItemClientDetailsBinding((LinearLayout) rootView, imgHead, tvCarType, tvKHName,
          tvName, tvTitle, tvVIN);
    }
    // The name from getResourceName ends in the missing entry, for example id/tvVIN when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
