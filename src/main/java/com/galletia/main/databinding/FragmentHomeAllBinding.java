/*
 * Wraps the fragment_home_all layout in a binding that holds only its LinearLayout root, since no
 * child views are looked up by id.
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

public final class FragmentHomeAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentHomeAllBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAllBinding bind(@NonNull View rootView) {
    // A caller that ignores the annotation gets a NullPointerException naming the parameter here
    // instead of a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with a ClassCastException if the given view is not a LinearLayout.
    return new FragmentHomeAllBinding((LinearLayout) rootView);
  }
}
