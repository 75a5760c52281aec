/*
 * Binds the activity_booking_management_details_open layout to typed fields. inflate builds the
 * view tree and hands it to bind, which finds nine children by id under a RelativeLayout root.
 * bind throws before constructing anything if a lookup fails, so every public field of a returned
 * instance is non-null.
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

public final class ActivityBookingManagementDetailsOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rrbottom;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleBookingOrder;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ActivityBookingManagementDetailsOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rrbottom, @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull TemplateTitle titleBookingOrder, @NonNull TextView tvLeft,
      @NonNull TextView tvMiddle, @NonNull TextView tvPrice, @NonNull TextView tvRight,
      @NonNull TextView tvv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rrbottom = rrbottom;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleBookingOrder = titleBookingOrder;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvv = tvv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingManagementDetailsOpenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached, so the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingManagementDetailsOpenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. A non-null parent only
    // supplies layout params, and the addView below does the attaching, which throws if the flag
    // is true but parent is null.
    View root = inflater.inflate(R.layout.activity_booking_management_details_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingManagementDetailsOpenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are checked in this fixed order, and each step stores its id before the lookup. A
    // break therefore leaves id on the first view that is missing: if tvPrice and tvRight were
    // both absent, only tvPrice would be reported.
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

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      TextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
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

      // The cast to RelativeLayout runs only after all nine children were found, and it throws
      // ClassCastException for any other root type.
      return new ActivityBookingManagementDetailsOpenBinding((RelativeLayout) rootView, rrbottom,
          scrolledIndicatorView, titleBookingOrder, tvLeft, tvMiddle, tvPrice, tvRight, tvv,
          viewPager);
    }
    // getResourceName turns the int id into a readable name, such as package:id/viewPager, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
