/*
 * Wraps a layout whose whole content is a single TextView, so the binding holds only that root and
 * getRoot returns it. inflate creates the view from item_cartype_count, or bind wraps an existing
 * one.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

import java.util.Objects;

public final class ItemCartypeCountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCartypeCountBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartypeCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartypeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cartype_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartypeCountBinding bind(@NonNull View rootView) {
    // No child lookups are needed; bind only rejects a null view, and the cast then throws
    // ClassCastException if the view is not a TextView.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemCartypeCountBinding((TextView) rootView);
  }
}
