/*
 * Binds the activity_purchase_order layout, whose RelativeLayout root holds a title, a
 * FixedIndicatorView, a ViewPager, a bottom RelativeLayout and three text views: tvPrice, tvSave
 * and tvv. Callers inflate through one of the two inflate methods, which both hand the new tree to
 * bind, or call bind on a tree they already have. bind finds the seven views by id in declaration
 * order and only then builds the object. The first absent view ends binding with a
 * NullPointerException that carries its resource name.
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

public final class ActivityPurchaseOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titlePurchase;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind creates instances, and only once all seven references are non-null. The
   * fields are final, so they never point to other views later.
   */
  private ActivityPurchaseOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBottom, @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull TemplateTitle titlePurchase, @NonNull TextView tvPrice, @NonNull TextView tvSave,
      @NonNull TextView tvv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titlePurchase = titlePurchase;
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
  public static ActivityPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout's own root instead of parent. The
    // root is added by hand next, and that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Breaking out of this labeled block skips the return and jumps to the error code below, with
    // id still holding the failed lookup's id.
    missingId: {
      id = R.id.rlBottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titlePurchase;
      TemplateTitle titlePurchase = rootView.findViewById(id);
      if (titlePurchase == null) {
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

      // If only tvv is missing, the five earlier lookups succeed and this break makes the message
      // name tvv.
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

      // Reached only after all seven lookups; throws a ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityPurchaseOrderBinding((RelativeLayout) rootView, rlBottom,
          scrolledIndicatorView, titlePurchase, tvPrice, tvSave, tvv, viewPager);
    }
    // getResourceName gives the package-qualified resource name for the message, and throws
    // Resources.NotFoundException if id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
