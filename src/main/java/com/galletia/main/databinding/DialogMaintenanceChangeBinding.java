/*
 * Binds the dialog_maintenance_change layout to fields for its llTop LinearLayout, its ViewPager
 * and its RelativeLayout root, which is stored a second time as rlItme. inflate creates the layout
 * and passes the root to bind. bind looks up the two children by id and throws an exception naming
 * the first one it cannot find.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletia.main.R;

public final class DialogMaintenanceChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Refers to the same object as getRoot(), not to a separate child.
   */
  @NonNull
  public final RelativeLayout rlItme;

  @NonNull
  public final ViewPager viewPager;

  private DialogMaintenanceChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlItme, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rlItme = rlItme;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaintenanceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaintenanceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; adding the root happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_maintenance_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaintenanceChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // No id lookup is done for rlItme, because the root itself is used. A root that is not a
      // RelativeLayout fails here with ClassCastException before viewPager is searched.
      RelativeLayout rlItme = (RelativeLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogMaintenanceChangeBinding((RelativeLayout) rootView, llTop, rlItme,
          viewPager);
    }
    // id still holds whichever of the two lookups failed, so the message names llTop or viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
