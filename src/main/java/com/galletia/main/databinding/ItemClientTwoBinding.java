/*
 * Binds an inflated item_client_two layout to final references to an image view, a RelativeLayout
 * and a text view. The inflate overloads create the tree and delegate to bind. bind looks up each
 * child by ID and either returns the finished binding or throws naming the first ID not found.
 * getRoot hands back the top LinearLayout for placement in a container.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemClientTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTitle;

  /**
   * Typed as RelativeLayout, so the view with this ID must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlKHGL;

  @NonNull
  public final TextView tvTitle;

  private ItemClientTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTitle,
      @NonNull RelativeLayout rlKHGL, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.rlKHGL = rlKHGL;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout parameters without attaching, so the inflater returns
    // this layout's root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_client_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientTwoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the throw after this block reports the right view; if rlKHGL
    // is missing, tvTitle is never looked up.
    missingId: {
      id = R.id.imgTitle;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.rlKHGL;
      RelativeLayout rlKHGL = rootView.findViewById(id);
      if (rlKHGL == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all three children were found, with the root cast to LinearLayout.
      return new ItemClientTwoBinding((LinearLayout) rootView, imgTitle, rlKHGL, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
