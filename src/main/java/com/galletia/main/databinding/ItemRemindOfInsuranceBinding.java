package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

/**
 * Holds the views of an item_remind_of_insurance row as thirteen non-null fields plus the
 * LinearLayout root. Callers get an instance from either inflate overload or by passing an already
 * inflated view to bind. bind resolves the children in declaration order and fails fast on the
 * first ID it cannot find. A child under a listed ID whose class does not match its field's type
 * throws ClassCastException when it is assigned.
 */
public final class ItemRemindOfInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name this is a RadioButton. A user tap on a RadioButton that is already checked
   * does not uncheck it, so clearing the check has to be done in code.
   */
  @NonNull
  public final RadioButton checkbox;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvFWGW;

  @NonNull
  public final TextView tvJLTS;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXCBXRQ;

  @NonNull
  public final TextView tvYYRName;

  @NonNull
  public final View vv1;

  /**
   * Reachable only through bind, which checks that none of these views is null before calling it.
   */
  private ItemRemindOfInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton checkbox, @NonNull ImageView imgHead, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llTop, @NonNull TextView tvCarNum, @NonNull TextView tvFWGW,
      @NonNull TextView tvJLTS, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvXCBXRQ, @NonNull TextView tvYYRName,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgHead = imgHead;
    this.ll2 = ll2;
    this.llTop = llTop;
    this.tvCarNum = tvCarNum;
    this.tvFWGW = tvFWGW;
    this.tvJLTS = tvJLTS;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvXCBXRQ = tvXCBXRQ;
    this.tvYYRName = tvYYRName;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindOfInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the row comes back detached and without
    // parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindOfInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here by hand rather than by the inflater. The inflater still uses
    // parent to build LayoutParams, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_remind_of_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindOfInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from checkbox to vv1. Only the first absent ID is reported, so a layout that
    // lacks several of them shows one error at a time.
    missingId: {
      RadioButton checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        id = R.id.checkbox;
        break missingId;
      }
      ImageView imgHead = rootView.findViewById(R.id.imgHead);
      if (imgHead == null) {
        id = R.id.imgHead;
        break missingId;
      }
      LinearLayout ll2 = rootView.findViewById(R.id.ll2);
      if (ll2 == null) {
        id = R.id.ll2;
        break missingId;
      }
      LinearLayout llTop = rootView.findViewById(R.id.llTop);
      if (llTop == null) {
        id = R.id.llTop;
        break missingId;
      }
      TextView tvCarNum = rootView.findViewById(R.id.tvCarNum);
      if (tvCarNum == null) {
        id = R.id.tvCarNum;
        break missingId;
      }
      TextView tvFWGW = rootView.findViewById(R.id.tvFWGW);
      if (tvFWGW == null) {
        id = R.id.tvFWGW;
        break missingId;
      }
      TextView tvJLTS = rootView.findViewById(R.id.tvJLTS);
      if (tvJLTS == null) {
        id = R.id.tvJLTS;
        break missingId;
      }
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        id = R.id.tvStatus;
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      TextView tvXCBXRQ = rootView.findViewById(R.id.tvXCBXRQ);
      if (tvXCBXRQ == null) {
        id = R.id.tvXCBXRQ;
        break missingId;
      }
      TextView tvYYRName = rootView.findViewById(R.id.tvYYRName);
      if (tvYYRName == null) {
        id = R.id.tvYYRName;
        break missingId;
      }
      View vv1 = rootView.findViewById(R.id.vv1);
      if (vv1 == null) {
        id = R.id.vv1;
        break missingId;
      }
      // The root is cast unchecked, so this layout's top-level element has to be a LinearLayout.
      return new ItemRemindOfInsuranceBinding((LinearLayout) rootView, checkbox, imgHead, ll2,
          llTop, tvCarNum, tvFWGW, tvJLTS, tvStatus, tvTime, tvTitle, tvXCBXRQ, tvYYRName, vv1);
    }
    // The ID reaches this point only through one of the breaks above, so it always holds the ID
    // that was not found. The exception type is NullPointerException, not a resource-specific
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
