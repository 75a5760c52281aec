/*
 * Binds the fragment_insurance_sales_billing4 layout: a root LinearLayout with an edit field, a
 * sortable nine-photo grid, a vertical list, a text view and a plain view. The inflate overloads
 * produce the tree and delegate to bind. bind checks the five children in order and throws for the
 * first one missing. Otherwise it builds a holder whose fields never change.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.main.R;

public final class FragmentInsuranceSalesBilling4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtBDH;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvXZXZ;

  /**
   * Typed as plain View, so the assignment in bind accepts whatever widget the layout uses for
   * this id.
   */
  @NonNull
  public final View vv2;

  /**
   * Reached only through bind, once all five lookups have returned non-null views.
   */
  private FragmentInsuranceSalesBilling4Binding(@NonNull LinearLayout rootView,
      @NonNull EditText edtBDH, @NonNull BGASortableNinePhotoLayout photoLayout,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TextView tvXZXZ, @NonNull View vv2) {
    this.rootView = rootView;
    this.edtBDH = edtBDH;
    this.photoLayout = photoLayout;
    this.recyclerView = recyclerView;
    this.tvXZXZ = tvXZXZ;
    this.vv2 = vv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceSalesBilling4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceSalesBilling4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while still
    // returning the root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_insurance_sales_billing4, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceSalesBilling4Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first failed lookup exits with id still set to it, so with edtBDH and vv2 both absent
      // only edtBDH is reported.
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

      id = R.id.tvXZXZ;
      TextView tvXZXZ = rootView.findViewById(id);
      if (tvXZXZ == null) {
        break missingId;
      }

      id = R.id.vv2;
      // Since vv2 is a plain View, only absence can fail this lookup; a different widget type at
      // this id still binds.
      View vv2 = rootView.findViewById(id);
      if (vv2 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new FragmentInsuranceSalesBilling4Binding((LinearLayout) rootView, edtBDH, photoLayout,
          recyclerView, tvXZXZ, vv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name, such as one ending in ":id/tvXZXZ", identifies which required view
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
