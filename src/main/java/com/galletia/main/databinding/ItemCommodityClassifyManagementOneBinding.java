/*
 * Wraps the root of the item_commodity_classify_management_one layout and exposes nothing else,
 * since no child views are looked up; inflate builds the tree and bind only checks and casts the
 * root.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemCommodityClassifyManagementOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCommodityClassifyManagementOneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityClassifyManagementOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityClassifyManagementOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commodity_classify_management_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityClassifyManagementOneBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation the root is checked at run time, so a null argument throws
    // here rather than producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ItemCommodityClassifyManagementOneBinding((LinearLayout) rootView);
  }
}
