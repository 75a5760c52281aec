/*
 * Gives typed access to the activity_car_type layout under a LinearLayout root: a RecyclerView, a
 * WaveSideBar, a TemplateTitle and three TextViews, tv1 to tv3. bind resolves all six by id in
 * that order and throws on the first one missing. The fields are therefore only ever set from a
 * fully resolved tree.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xp.wavesidebar.WaveSideBar;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityCarTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final TemplateTitle titleCarType;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private, and every argument comes from a successful findViewById in bind.
   */
  private ActivityCarTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull WaveSideBar sideBar,
      @NonNull TemplateTitle titleCarType, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.titleCarType = titleCarType;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when present, only provides layout params. The flag
    // below controls attaching and requires a non-null parent if it is true.
    View root = inflater.inflate(R.layout.activity_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order here decides which id is reported. A tree lacking tv1 and tv3 fails at tv1,
    // because id is overwritten just before each lookup and the break leaves it unchanged.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sideBar;
      WaveSideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.titleCarType;
      TemplateTitle titleCarType = rootView.findViewById(id);
      if (titleCarType == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, after all six children were found, and throws
      // ClassCastException if the root is of another type.
      return new ActivityCarTypeBinding((LinearLayout) rootView, recyclerView, sideBar, titleCarType,
          tv1, tv2, tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
