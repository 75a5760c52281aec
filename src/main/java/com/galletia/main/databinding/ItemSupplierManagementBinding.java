/*
 * Binds the item_supplier_management layout: an edit area with its icon plus four text views, all
 * under a LinearLayout root. The inflate overloads inflate the layout and call bind. Bind resolves
 * the six children by ID and constructs the holder only when every one is present; otherwise it
 * throws. The resulting object only holds references and adds no behavior.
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

/**
 * Final class with a private constructor; bind is the only way to get an instance.
 */
public final class ItemSupplierManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgrlRedact;

  /**
   * Looked up separately from imgrlRedact; both must exist in the layout.
   */
  @NonNull
  public final RelativeLayout rlRedact;

  @NonNull
  public final TextView tvDZ;

  @NonNull
  public final TextView tvLXR;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZYYW;

  private ItemSupplierManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgrlRedact, @NonNull RelativeLayout rlRedact, @NonNull TextView tvDZ,
      @NonNull TextView tvLXR, @NonNull TextView tvName, @NonNull TextView tvZYYW) {
    this.rootView = rootView;
    this.imgrlRedact = imgrlRedact;
    this.rlRedact = rlRedact;
    this.tvDZ = tvDZ;
    this.tvLXR = tvLXR;
    this.tvName = tvName;
    this.tvZYYW = tvZYYW;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_supplier_management, parent, false);
    // Adding the root here, not through the inflater, keeps the attach step conditional and
    // explicit.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierManagementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; later views are not searched.
    missingId: {
      id = R.id.imgrlRedact;
      ImageView imgrlRedact = rootView.findViewById(id);
      if (imgrlRedact == null) {
        break missingId;
      }

      id = R.id.rlRedact;
      RelativeLayout rlRedact = rootView.findViewById(id);
      if (rlRedact == null) {
        break missingId;
      }

      id = R.id.tvDZ;
      TextView tvDZ = rootView.findViewById(id);
      if (tvDZ == null) {
        break missingId;
      }

      id = R.id.tvLXR;
      TextView tvLXR = rootView.findViewById(id);
      if (tvLXR == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvZYYW;
      TextView tvZYYW = rootView.findViewById(id);
      if (tvZYYW == null) {
        break missingId;
      }

      // The seven values are passed in constructor order, root first.
      return new ItemSupplierManagementBinding((LinearLayout) rootView, imgrlRedact, rlRedact, tvDZ,
          tvLXR, tvName, tvZYYW);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, for example a name ending in
    // tvLXR when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
