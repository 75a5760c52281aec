/*
 * Wraps the inflated fragment_vin_query_page tree so callers reach its ScrollView root and the
 * LinearLayout llContent without lookups. Both inflate overloads end in bind, which does the only
 * findViewById and the ScrollView cast.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

/**
 * Binds fragment_vin_query_page: a scrolling list (llContent) that a VIN look-up page fills with
 * its rows.
 */
public final class FragmentVinQueryPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llContent;

  private FragmentVinQueryPageBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVinQueryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVinQueryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params and the view is then added by hand exactly once.
    View root = inflater.inflate(R.layout.fragment_vin_query_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVinQueryPageBinding bind(@NonNull View rootView) {
    LinearLayout llContent = rootView.findViewById(R.id.llContent);
    // A layout without llContent fails here, naming the missing id, instead of failing later on
    // first use.
    if (llContent == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.llContent));
    }
    // The root must be the layout's ScrollView; any other view throws ClassCastException.
    return new FragmentVinQueryPageBinding((ScrollView) rootView, llContent);
  }
}
