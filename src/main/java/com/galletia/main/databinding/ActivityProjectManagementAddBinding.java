/*
 * Binds the activity_project_management_add layout, whose root is a ConstraintLayout and which
 * exposes no child views. The inflate methods create the tree and pass it to bind, which only
 * checks the root for null and casts it.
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

public final class ActivityProjectManagementAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityProjectManagementAddBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectManagementAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // parameters until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectManagementAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_project_management_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectManagementAddBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null argument at run time, so this check turns a null root into a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view is not a ConstraintLayout.
    return new ActivityProjectManagementAddBinding((ConstraintLayout) rootView);
  }
}
