/*
 * Wraps an inflated item_choose_project layout, whose root is a RelativeLayout, and keeps direct
 * references to its check box and four text views. Both inflate overloads end in bind, which finds
 * each child by id and passes them to the private constructor, so an instance exists only when all
 * five children were found.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemChooseProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox rbtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShouJia;

  @NonNull
  public final TextView tvYWLX;

  private ItemChooseProjectBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox rbtn,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvShouJia,
      @NonNull TextView tvYWLX) {
    this.rootView = rootView;
    this.rbtn = rbtn;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShouJia = tvShouJia;
    this.tvYWLX = tvYWLX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root rather than parent; parent,
    // if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_choose_project, parent, false);
    // Attaching happens here instead; passing true with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseProjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.rbtn;
      CheckBox rbtn = rootView.findViewById(id);
      if (rbtn == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShouJia;
      TextView tvShouJia = rootView.findViewById(id);
      if (tvShouJia == null) {
        break missingId;
      }

      id = R.id.tvYWLX;
      TextView tvYWLX = rootView.findViewById(id);
      if (tvYWLX == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, such as the root
      // of a different layout.
      return new ItemChooseProjectBinding((RelativeLayout) rootView, rbtn, tvName, tvPrice,
          tvShouJia, tvYWLX);
    }
    // Lookups run in field order and stop at the first miss, so only that id is reported; a
    // missing tvPrice yields a resource name ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
