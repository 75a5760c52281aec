/*
 * Binds the layout activity_stored_value to typed references for a RelativeLayout root and five
 * children, including a FixedIndicatorView, a ViewPager and a TextView. Both inflate overloads
 * inflate the tree and end in bind, which checks the children by id in a fixed order and
 * constructs the binding only if each is found, otherwise throwing with the first missing id's
 * name.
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

public final class ActivityStoredValueBinding implements ViewBinding {
  /**
   * Whatever view bind receives, cast to RelativeLayout; another root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the view found at R.id.rrbottom to this type, so a view of another class there
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rrbottom;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleStoredValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ViewPager viewPager;

  private ActivityStoredValueBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rrbottom, @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull TemplateTitle titleStoredValue, @NonNull TextView tvSave,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rrbottom = rrbottom;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleStoredValue = titleStoredValue;
    this.tvSave = tvSave;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoredValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoredValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind; a non-null parent only
    // lends its layout params.
    View root = inflater.inflate(R.layout.activity_stored_value, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as it is used directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoredValueBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups go rrbottom, scrolledIndicatorView, titleStoredValue, tvSave, viewPager; if, say,
    // tvSave is missing, id ends as R.id.tvSave and viewPager is never looked up.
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

      id = R.id.titleStoredValue;
      TemplateTitle titleStoredValue = rootView.findViewById(id);
      if (titleStoredValue == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityStoredValueBinding((RelativeLayout) rootView, rrbottom,
          scrolledIndicatorView, titleStoredValue, tvSave, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
