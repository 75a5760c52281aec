/*
 * Wraps the inflated activity_lssue_coupons layout, holding its root RelativeLayout plus a
 * VerticalRecyclerView, a nested RelativeLayout, a TemplateTitle and a TextView. Either inflate
 * method inflates the layout, optionally adds it to a parent, and calls bind, which looks up the
 * four children by id and builds the object. Fields are final and set only once.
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

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityLssueCouponsBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TemplateTitle titleCommodity;

  @NonNull
  public final TextView tvSave;

  private ActivityLssueCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull TemplateTitle titleCommodity, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.titleCommodity = titleCommodity;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLssueCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLssueCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. A non-null parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_lssue_coupons, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLssueCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order recyclerView, rlTop, titleCommodity, tvSave. If rlTop and tvSave
    // were both absent, only rlTop would be reported, because the break happens at the first null.
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.titleCommodity;
      TemplateTitle titleCommodity = rootView.findViewById(id);
      if (titleCommodity == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // All four lookups succeeded, so every field is non-null.
      return new ActivityLssueCouponsBinding((RelativeLayout) rootView, recyclerView, rlTop,
          titleCommodity, tvSave);
    }
    // The resource name for the failing id goes into the NullPointerException message, so the
    // absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
