/*
 * Wraps the activity_booking_order layout. inflate creates the view tree and delegates to bind,
 * which finds seven children under a RelativeLayout root by id and stores them in final fields.
 * bind throws instead of returning if any child is absent, so a returned instance never holds a
 * null view.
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

public final class ActivityBookingOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rrbottom;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleBookingOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private constructor, so instances come only from bind, after all seven lookups have succeeded.
   */
  private ActivityBookingOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rrbottom, @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull TemplateTitle titleBookingOrder, @NonNull TextView tvPrice, @NonNull TextView tvSave,
      @NonNull TextView tvv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rrbottom = rrbottom;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleBookingOrder = titleBookingOrder;
    this.tvPrice = tvPrice;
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
  public static ActivityBookingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever the flag says. A parent, if given, only lends its
    // layout params, and attaching happens in the addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_booking_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, rrbottom first and viewPager last, and each one updates id
    // before calling findViewById. A break therefore leaves id on the first view that came back
    // null, for example R.id.tvSave if tvPrice was found but tvSave was not.
    missingId: {
      id = R.id.rrbottom;
      RelativeLayout rrbottom = rootView.findViewById(id);
      if (rrbottom == null) {
        break missingId;
      }

      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleBookingOrder;
      TemplateTitle titleBookingOrder = rootView.findViewById(id);
      if (titleBookingOrder == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      return new ActivityBookingOrderBinding((RelativeLayout) rootView, rrbottom,
          scrolledIndicatorView, titleBookingOrder, tvPrice, tvSave, tvv, viewPager);
    }
    // Converts the numeric id to a resource name, so the message shows something like
    // package:id/tvSave instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
