/*
 * Binds the fragment_return_visit_details_left layout, which exposes no child views, so the
 * binding holds only the root ConstraintLayout.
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

public final class FragmentReturnVisitDetailsLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentReturnVisitDetailsLeftBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnVisitDetailsLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnVisitDetailsLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_return_visit_details_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, never the parent, even when attachToParent has
    // added that root to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReturnVisitDetailsLeftBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test and the ConstraintLayout
    // cast below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentReturnVisitDetailsLeftBinding((ConstraintLayout) rootView);
  }
}
