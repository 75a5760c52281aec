/*
 * Binds the fragment_purchase_return_order_right layout, exposing its LinearLayout root, a
 * VerticalRecyclerView, a TextView and a plain View. The inflate overloads create the tree from
 * that layout, and bind fetches the three children by ID. If a child is missing, bind throws a
 * NullPointerException naming the first one instead of returning a partial binding.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.main.R;

public final class FragmentPurchaseReturnOrderRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvChooseCommodity;

  /**
   * Typed as View, so any widget carrying the vv1 ID satisfies bind.
   */
  @NonNull
  public final View vv1;

  private FragmentPurchaseReturnOrderRightBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TextView tvChooseCommodity,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvChooseCommodity = tvChooseCommodity;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseReturnOrderRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseReturnOrderRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params from it, while false keeps the root
    // detached until the addView call below.
    View root = inflater.inflate(R.layout.fragment_purchase_return_order_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseReturnOrderRightBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // A view with this ID that is not a VerticalRecyclerView throws ClassCastException here
      // instead of the missing-view exception.
      VerticalRecyclerView recyclerView = (VerticalRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvChooseCommodity;
      TextView tvChooseCommodity = (TextView) rootView.findViewById(id);
      if (tvChooseCommodity == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      return new FragmentPurchaseReturnOrderRightBinding((LinearLayout) rootView, recyclerView,
          tvChooseCommodity, vv1);
    }
    // For a missing tvChooseCommodity, the message reads "Missing required view with ID: "
    // followed by a name such as package:id/tvChooseCommodity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
