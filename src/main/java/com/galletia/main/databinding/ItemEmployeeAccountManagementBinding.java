/*
 * Binds one item_employee_account_management layout: two ImageViews, two RelativeLayouts and six
 * TextViews, found by id under a LinearLayout root. Both inflate overloads funnel into bind. bind
 * checks the views in declaration order and builds the binding through the private constructor
 * only when all ten were found. Otherwise it throws an exception naming the first missing id, and
 * the caller gets no binding.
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

import com.galletia.main.R;

public final class ItemEmployeeAccountManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelet;

  @NonNull
  public final ImageView imgrlRedact;

  @NonNull
  public final RelativeLayout rlDelet;

  @NonNull
  public final RelativeLayout rlRedact;

  @NonNull
  public final TextView tvGh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvXTJS;

  @NonNull
  public final TextView tvZh;

  /**
   * Private, reachable only from bind after the ten null checks, which is what lets every field be
   * marked non-null.
   */
  private ItemEmployeeAccountManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelet, @NonNull ImageView imgrlRedact, @NonNull RelativeLayout rlDelet,
      @NonNull RelativeLayout rlRedact, @NonNull TextView tvGh, @NonNull TextView tvName,
      @NonNull TextView tvSex, @NonNull TextView tvStatus, @NonNull TextView tvXTJS,
      @NonNull TextView tvZh) {
    this.rootView = rootView;
    this.imgDelet = imgDelet;
    this.imgrlRedact = imgrlRedact;
    this.rlDelet = rlDelet;
    this.rlRedact = rlRedact;
    this.tvGh = tvGh;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvStatus = tvStatus;
    this.tvXTJS = tvXTJS;
    this.tvZh = tvZh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; this is the view to hand to a list or container.
    return rootView;
  }

  @NonNull
  public static ItemEmployeeAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout params from the layout
    // file are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, whatever attachToParent says. Otherwise the inflater would
    // return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_employee_account_management, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. A null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeAccountManagementBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed. id then holds that view's id for the
    // exception below.
    missingId: {
      id = R.id.imgDelet;
      // The explicit cast mirrors the generic findViewById. A view of another type under this id
      // throws ClassCastException instead of being reported as missing.
      ImageView imgDelet = (ImageView) rootView.findViewById(id);
      if (imgDelet == null) {
        break missingId;
      }

      id = R.id.imgrlRedact;
      ImageView imgrlRedact = (ImageView) rootView.findViewById(id);
      if (imgrlRedact == null) {
        break missingId;
      }

      id = R.id.rlDelet;
      RelativeLayout rlDelet = (RelativeLayout) rootView.findViewById(id);
      if (rlDelet == null) {
        break missingId;
      }

      id = R.id.rlRedact;
      RelativeLayout rlRedact = (RelativeLayout) rootView.findViewById(id);
      if (rlRedact == null) {
        break missingId;
      }

      // From here six TextView lookups follow. If, say, tvSex is absent, the four views found
      // before it are discarded and tvStatus, tvXTJS and tvZh are never searched.
      id = R.id.tvGh;
      TextView tvGh = (TextView) rootView.findViewById(id);
      if (tvGh == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvXTJS;
      TextView tvXTJS = (TextView) rootView.findViewById(id);
      if (tvXTJS == null) {
        break missingId;
      }

      id = R.id.tvZh;
      TextView tvZh = (TextView) rootView.findViewById(id);
      if (tvZh == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups. A root of another type throws
      // ClassCastException at this point.
      return new ItemEmployeeAccountManagementBinding((LinearLayout) rootView, imgDelet, imgrlRedact,
          rlDelet, rlRedact, tvGh, tvName, tvSex, tvStatus, tvXTJS, tvZh);
    }
    // getResourceName gives package:id/name form, so the message names the missing view, for
    // example id/tvZh, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
