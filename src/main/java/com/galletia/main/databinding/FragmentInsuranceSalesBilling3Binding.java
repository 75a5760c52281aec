/*
 * Binds the fragment_insurance_sales_billing3 layout: a root LinearLayout holding one edit field,
 * a sortable nine-photo grid and a vertical list. The inflate overloads create the tree and pass
 * it to bind. bind finds the three children in order, throws on the first one missing, and
 * otherwise builds an immutable holder.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.main.R;

public final class FragmentInsuranceSalesBilling3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtBDH;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private FragmentInsuranceSalesBilling3Binding(@NonNull LinearLayout rootView,
      @NonNull EditText edtBDH, @NonNull BGASortableNinePhotoLayout photoLayout,
      @NonNull VerticalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.edtBDH = edtBDH;
    this.photoLayout = photoLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceSalesBilling3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceSalesBilling3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the returned view the layout root; attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.fragment_insurance_sales_billing3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceSalesBilling3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error: if edtBDH and recyclerView are both absent, the
      // exception names edtBDH.
      id = R.id.edtBDH;
      EditText edtBDH = rootView.findViewById(id);
      if (edtBDH == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      BGASortableNinePhotoLayout photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentInsuranceSalesBilling3Binding((LinearLayout) rootView, edtBDH, photoLayout,
          recyclerView);
    }
    // The resource name identifies the missing view, for example one ending in ":id/photoLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
