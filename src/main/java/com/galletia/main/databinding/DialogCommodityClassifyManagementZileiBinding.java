/*
 * Binds the dialog_commodity_classify_management_zilei layout, whose LinearLayout root is the only
 * view held. inflate loads the layout, and bind only checks and casts the root.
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

public final class DialogCommodityClassifyManagementZileiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogCommodityClassifyManagementZileiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommodityClassifyManagementZileiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommodityClassifyManagementZileiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_commodity_classify_management_zilei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommodityClassifyManagementZileiBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only failure bind reports on its own. A root
    // that is not a LinearLayout fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCommodityClassifyManagementZileiBinding((LinearLayout) rootView);
  }
}
