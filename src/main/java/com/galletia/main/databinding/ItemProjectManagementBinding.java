/*
 * Holds typed references to seven child views of the item_project_management layout, whose root is
 * a LinearLayout. Creating a view tree through either inflate overload and passing an existing
 * tree to bind both lead to the same checks. bind walks the required ids in declaration order,
 * stops at the first one findViewById cannot resolve, and throws with that id's resource name. On
 * success it returns an instance whose fields are all non-null and final.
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

public final class ItemProjectManagementBinding implements ViewBinding {
  /**
   * Given back by getRoot as the same object bind received, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelet;

  @NonNull
  public final ImageView imgrlRedact;

  @NonNull
  public final RelativeLayout rlDelet;

  @NonNull
  public final RelativeLayout rlRedact;

  @NonNull
  public final TextView tvFWLX;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvXMFL;

  /**
   * Private, so bind is the only way to build one, and nulls never reach these fields.
   */
  private ItemProjectManagementBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelet,
      @NonNull ImageView imgrlRedact, @NonNull RelativeLayout rlDelet,
      @NonNull RelativeLayout rlRedact, @NonNull TextView tvFWLX, @NonNull TextView tvName,
      @NonNull TextView tvXMFL) {
    this.rootView = rootView;
    this.imgDelet = imgDelet;
    this.imgrlRedact = imgrlRedact;
    this.rlDelet = rlDelet;
    this.rlRedact = rlRedact;
    this.tvFWLX = tvFWLX;
    this.tvName = tvName;
    this.tvXMFL = tvXMFL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used, so the root's layout_ attributes give no layout
    // params until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's own root, while parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.item_project_management, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectManagementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imgDelet;
      ImageView imgDelet = rootView.findViewById(id);
      if (imgDelet == null) {
        break missingId;
      }

      id = R.id.imgrlRedact;
      ImageView imgrlRedact = rootView.findViewById(id);
      if (imgrlRedact == null) {
        break missingId;
      }

      id = R.id.rlDelet;
      RelativeLayout rlDelet = rootView.findViewById(id);
      if (rlDelet == null) {
        break missingId;
      }

      id = R.id.rlRedact;
      RelativeLayout rlRedact = rootView.findViewById(id);
      if (rlRedact == null) {
        break missingId;
      }

      id = R.id.tvFWLX;
      TextView tvFWLX = rootView.findViewById(id);
      if (tvFWLX == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvXMFL;
      TextView tvXMFL = rootView.findViewById(id);
      if (tvXMFL == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for any other root type, and only
      // after all seven lookups have succeeded.
      return new ItemProjectManagementBinding((LinearLayout) rootView, imgDelet, imgrlRedact,
          rlDelet, rlRedact, tvFWLX, tvName, tvXMFL);
    }
    // For example, if the first four ids resolve but tvFWLX does not, id is R.id.tvFWLX here, and
    // the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
