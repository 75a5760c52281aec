/*
 * Binds the activity_maintenance layout: a bottom RelativeLayout, a fixed indicator view, a title
 * widget, three text views and a view pager. inflate builds the layout and hands its root to bind.
 * bind looks up the seven children in field order and stops at the first absent one, throwing a
 * NullPointerException that carries its resource name. Otherwise it constructs the binding with
 * the root and every child.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout nested under the root, found by its own id and kept apart from rootView,
   * which is the outer RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlbottom;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final TextView tvHJJE;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvv;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMaintenanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlbottom, @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull TemplateTitle titleMaintenance, @NonNull TextView tvHJJE, @NonNull TextView tvSave,
      @NonNull TextView tvv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rlbottom = rlbottom;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleMaintenance = titleMaintenance;
    this.tvHJJE = tvHJJE;
    this.tvSave = tvSave;
    this.tvv = tvv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so the returned view is the layout's
    // own root rather than parent. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.rlbottom;
      RelativeLayout rlbottom = rootView.findViewById(id);
      if (rlbottom == null) {
        break missingId;
      }

      // Example: if rlbottom is found but scrolledIndicatorView is not, id still holds
      // R.id.scrolledIndicatorView when the block is left. The message names that view, and the
      // five lookups after it never run.
      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tvHJJE;
      TextView tvHJJE = rootView.findViewById(id);
      if (tvHJJE == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvv;
      TextView tvv = rootView.findViewById(id);
      if (tvv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type would throw
      // ClassCastException here, after every lookup has passed.
      return new ActivityMaintenanceBinding((RelativeLayout) rootView, rlbottom,
          scrolledIndicatorView, titleMaintenance, tvHJJE, tvSave, tvv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
