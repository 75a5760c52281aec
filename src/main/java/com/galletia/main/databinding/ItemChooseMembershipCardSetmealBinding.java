/*
 * Wraps a layout whose root is a LinearLayout; the binding references no child views, so it holds
 * nothing but that root. inflate creates it from item_choose_membership_card_setmeal and bind
 * wraps it, and getRoot is the only accessor.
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

import java.util.Objects;

public final class ItemChooseMembershipCardSetmealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemChooseMembershipCardSetmealBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseMembershipCardSetmealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseMembershipCardSetmealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_membership_card_setmeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseMembershipCardSetmealBinding bind(@NonNull View rootView) {
    // With no children to look up, bind checks only for null; a root that is not a LinearLayout
    // fails the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemChooseMembershipCardSetmealBinding((LinearLayout) rootView);
  }
}
