/*
 * Wraps the inflated activity_integral_reset layout, holding its root RelativeLayout and seven
 * required children: an ImageView, a LinearLayout, a nested RelativeLayout, a TemplateTitle and
 * three TextViews. Both inflate overloads create the tree and pass it to bind, which can also wrap
 * a tree the caller already holds. bind resolves all seven children by id in a fixed order before
 * calling the private constructor, so no field of a built instance is null and none is reassigned.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityIntegralResetBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so the layout's top element must be one; getRoot
   * returns this instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rrBottom;

  @NonNull
  public final TemplateTitle titleIntegralReset;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  private ActivityIntegralResetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout rrBottom,
      @NonNull TemplateTitle titleIntegralReset, @NonNull TextView tv1, @NonNull TextView tvSave,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.llTime = llTime;
    this.rrBottom = rrBottom;
    this.titleIntegralReset = titleIntegralReset;
    this.tv1 = tv1;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated layout, not the parent, which is
    // what bind must receive; the parent, if present, is used for layout params. addView then
    // attaches it, so a null parent with attachToParent true fails here.
    View root = inflater.inflate(R.layout.activity_integral_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralResetBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    // The seven lookups run in the order below, and a break leaves id at the first view not found;
    // e.g. if img and llTime are found but rrBottom is not, the error names R.id.rrBottom and the
    // four later children go unchecked.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rrBottom;
      RelativeLayout rrBottom = rootView.findViewById(id);
      if (rrBottom == null) {
        break missingId;
      }

      id = R.id.titleIntegralReset;
      TemplateTitle titleIntegralReset = rootView.findViewById(id);
      if (titleIntegralReset == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order must match the constructor, which takes the views in the same order they
      // were looked up.
      return new ActivityIntegralResetBinding((RelativeLayout) rootView, img, llTime, rrBottom,
          titleIntegralReset, tv1, tvSave, tvTime);
    }
    // Turns the failing id into its package:type/entry name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
