/*
 * Binds the item_maintenance_right layout, exposing five TextViews under a RelativeLayout root.
 * The inflate overloads create the tree and delegate to bind. bind finds each child by ID and
 * either returns a binding with all fields set or throws NullPointerException naming the absent
 * one.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemMaintenanceRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBuilders;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyLeft;

  @NonNull
  public final TextView tvSales;

  private ItemMaintenanceRightBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBuilders, @NonNull TextView tvDiscount, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyLeft, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.tvBuilders = tvBuilders;
    this.tvDiscount = tvDiscount;
    this.tvMoney = tvMoney;
    this.tvMoneyLeft = tvMoneyLeft;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores layout_ attributes on the root element and leaves the
    // view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters during inflation. Attaching is left to addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_maintenance_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceRightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order tvBuilders, tvDiscount, tvMoney, tvMoneyLeft, tvSales. The first
    // null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.tvBuilders;
      TextView tvBuilders = (TextView) rootView.findViewById(id);
      if (tvBuilders == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = (TextView) rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyLeft;
      TextView tvMoneyLeft = (TextView) rootView.findViewById(id);
      if (tvMoneyLeft == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = (TextView) rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      // All five children exist. The cast throws ClassCastException if the top element is not a
      // RelativeLayout.
      return new ItemMaintenanceRightBinding((RelativeLayout) rootView, tvBuilders, tvDiscount,
          tvMoney, tvMoneyLeft, tvSales);
    }
    // The full resource name from getResourceName lets the message point at the exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
