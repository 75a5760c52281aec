/*
 * Holds typed references to the views of the activity_main layout: a bottom navigation bar, a
 * draggable message button and a view pager. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up each child by id and throws a NullPointerException naming the first
 * one absent. Otherwise it hands the root and all three children to the private constructor, so
 * every public field is non-null once an instance exists.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galletia.common.widgets.DragMessageButton;
import com.galletia.main.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final DragMessageButton fabTest;

  @NonNull
  public final ViewPager myPager;

  /**
   * Only bind calls this, and only after each lookup returned non-null, so none of the fields can
   * hold null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull DragMessageButton fabTest,
      @NonNull ViewPager myPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.fabTest = fabTest;
    this.myPager = myPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets parent supply layout params while keeping the
    // returned view as the layout's own root. Inflating with true would return parent itself, and
    // bind would search and cast the wrong view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.fabTest;
      DragMessageButton fabTest = rootView.findViewById(id);
      if (fabTest == null) {
        break missingId;
      }

      id = R.id.myPager;
      ViewPager myPager = rootView.findViewById(id);
      if (myPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and it runs only after all three
      // lookups succeed.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigationView, fabTest,
          myPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
