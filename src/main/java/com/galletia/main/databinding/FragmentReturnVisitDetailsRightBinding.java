/*
 * Wraps the fragment_return_visit_details_right layout; no views are bound by ID, so the only
 * state is the ConstraintLayout root returned by getRoot.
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

public final class FragmentReturnVisitDetailsRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentReturnVisitDetailsRightBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnVisitDetailsRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnVisitDetailsRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_return_visit_details_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnVisitDetailsRightBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here; a non-null root that is not a ConstraintLayout fails at
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentReturnVisitDetailsRightBinding((ConstraintLayout) rootView);
  }
}
