/*
 * Wraps the root LinearLayout of the dialog_project_classify_management layout behind the
 * ViewBinding interface. Both inflate overloads build the view tree and pass it to bind, which
 * looks up no child views and only checks and casts the root, so getRoot is the only view an
 * instance exposes.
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

public final class DialogProjectClassifyManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogProjectClassifyManagementBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectClassifyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectClassifyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so a given parent only supplies layout
    // parameters. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_project_classify_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectClassifyManagementBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new DialogProjectClassifyManagementBinding((LinearLayout) rootView);
  }
}
