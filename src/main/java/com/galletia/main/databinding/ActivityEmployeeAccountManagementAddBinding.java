/*
 * Holds typed references to the root RelativeLayout and five child views of
 * activity_employee_account_management_add, including a ViewPager and a FixedIndicatorView from
 * com.shizhefei.view.indicator. The inflate overloads build the tree and hand its root to bind.
 * bind resolves the children by id and throws on the first missing one, so no field of a returned
 * binding is null.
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

public final class ActivityEmployeeAccountManagementAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Private: bind is the single caller and supplies views it has already null-checked.
   */
  private ActivityEmployeeAccountManagementAddBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityEmployeeAccountManagementAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Set attachToParent only with a non-null parent, as parent.addView is invoked without a check.
   */
  @NonNull
  public static ActivityEmployeeAccountManagementAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters, but attaching is deferred so the same root reaches
    // bind whether or not it is added to parent.
    View root = inflater.inflate(R.layout.activity_employee_account_management_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up rrbottom, scrolledIndicatorView, titleStoredValue, tvSave and viewPager in that
   * order. Example: if the layout lacked viewPager, four lookups succeed, id ends as
   * R.id.viewPager and the thrown message names that resource.
   */
  @NonNull
  public static ActivityEmployeeAccountManagementAddBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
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

      // The root passed in must be a RelativeLayout for this cast to succeed.
      return new ActivityEmployeeAccountManagementAddBinding((RelativeLayout) rootView, rrbottom,
          scrolledIndicatorView, titleStoredValue, tvSave, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
