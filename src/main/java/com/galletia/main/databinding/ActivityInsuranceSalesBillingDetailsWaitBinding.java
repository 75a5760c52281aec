/*
 * Binds the wait-state billing details layout, whose root is a ConstraintLayout and which exposes
 * no child views. Both inflate overloads inflate, optionally attach to the parent, then call bind,
 * which only null-checks and casts the root.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

import java.util.Objects;

public final class ActivityInsuranceSalesBillingDetailsWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityInsuranceSalesBillingDetailsWaitBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceSalesBillingDetailsWaitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceSalesBillingDetailsWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that the layout root is returned; asking to attach with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_insurance_sales_billing_details_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceSalesBillingDetailsWaitBinding bind(@NonNull View rootView) {
    // With no ids to look up, this is the only check. A root that is not a ConstraintLayout fails
    // the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityInsuranceSalesBillingDetailsWaitBinding((ConstraintLayout) rootView);
  }
}
