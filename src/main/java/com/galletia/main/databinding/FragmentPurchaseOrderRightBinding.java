/*
 * Wraps the view tree of the fragment_purchase_order_right layout and exposes its LinearLayout
 * root and four child views as final fields. Either inflate overload builds the tree from that
 * layout and passes it to bind. bind looks up each child by ID and either constructs the binding
 * or throws an exception naming the first child it could not find. The constructor is private, so
 * instances come only from bind, and every field is set once and is non-null.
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

public final class FragmentPurchaseOrderRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvAddCommodity;

  @NonNull
  public final TextView tvChooseCommodity;

  /**
   * vv1 is kept as a plain View, so bind accepts a view of any type under that ID without a cast.
   */
  @NonNull
  public final View vv1;

  private FragmentPurchaseOrderRightBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TextView tvAddCommodity,
      @NonNull TextView tvChooseCommodity, @NonNull View vv1) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAddCommodity = tvAddCommodity;
    this.tvChooseCommodity = tvChooseCommodity;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseOrderRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseOrderRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params. Attaching is
    // done by addView below, so attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_purchase_order_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseOrderRightBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = (VerticalRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddCommodity;
      TextView tvAddCommodity = (TextView) rootView.findViewById(id);
      if (tvAddCommodity == null) {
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

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here even when all four children were found.
      return new FragmentPurchaseOrderRightBinding((LinearLayout) rootView, recyclerView,
          tvAddCommodity, tvChooseCommodity, vv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
