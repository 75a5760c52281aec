/*
 * Binds the tab_home_top layout, whose root is the only referenced view. That TextView is exposed
 * both as the root and as tv. There are no child lookups, so bind cannot report a missing id; it
 * only checks the root for null and casts it.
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

public final class TabHomeTopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private TabHomeTopBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeTopBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView before the cast runs.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a TextView throws ClassCastException. tv and rootView end up as the same
    // object.
    TextView tv = (TextView) rootView;

    return new TabHomeTopBinding((TextView) rootView, tv);
  }
}
