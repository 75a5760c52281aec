/*
 * Binds the activity_coupon_add layout, whose root is a RelativeLayout, to twenty-nine final child
 * fields. These are thirteen EditTexts, four RadioButtons, nine TextViews, and one each of
 * ImageView, RelativeLayout and TemplateTitle. Both inflate overloads create the tree and pass it
 * to bind. bind looks each child up in a fixed order and calls the constructor only after every
 * lookup succeeds, so a built binding holds no null view.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityCouponAddBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so the layout's outer
   * element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of the thirteen EditText fields, edtDate through edtTag. Each field name equals its R.id
   * name exactly, so renaming an ID in the layout means renaming the field, its lookup and its
   * constructor parameter together.
   */
  @NonNull
  public final EditText edtDate;

  @NonNull
  public final EditText edtFXBT;

  @NonNull
  public final EditText edtFXMS;

  @NonNull
  public final EditText edtKFXSL;

  @NonNull
  public final EditText edtKYSL;

  @NonNull
  public final EditText edtMRMTXL;

  @NonNull
  public final EditText edtMRXL;

  @NonNull
  public final EditText edtMTJ;

  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNum;

  @NonNull
  public final EditText edtSum;

  @NonNull
  public final EditText edtTag;

  @NonNull
  public final ImageView imgShare;

  /**
   * The four RadioButton fields are bound one by one. Nothing in this class groups them or ties
   * their checked states together.
   */
  @NonNull
  public final RadioButton rbtnJINYONG;

  @NonNull
  public final RadioButton rbtnMTJ;

  @NonNull
  public final RadioButton rbtnQIYONG;

  @NonNull
  public final RadioButton rbtnWMK;

  /**
   * Bound from R.id.rrBottom, a distinct ID from the all-lowercase rrbottom used by the
   * commodity-edit layout, since resource IDs are case-sensitive.
   */
  @NonNull
  public final RelativeLayout rrBottom;

  @NonNull
  public final TemplateTitle titleCouponAdd;

  @NonNull
  public final TextView tvSave;

  /**
   * tvvv1 through tvvv8 are eight separate fields, each bound to the same-named ID. No array or
   * index links them, so adding a ninth needs a new field, constructor parameter, lookup and
   * constructor argument.
   */
  @NonNull
  public final TextView tvvv1;

  @NonNull
  public final TextView tvvv2;

  @NonNull
  public final TextView tvvv3;

  @NonNull
  public final TextView tvvv4;

  @NonNull
  public final TextView tvvv5;

  @NonNull
  public final TextView tvvv6;

  @NonNull
  public final TextView tvvv7;

  @NonNull
  public final TextView tvvv8;

  /**
   * Takes the root and the twenty-nine children in the order bind passes them. Thirteen parameters
   * are EditText and nine are TextView, so swapping two of the same type would compile yet bind
   * the wrong views to the fields.
   */
  private ActivityCouponAddBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtDate,
      @NonNull EditText edtFXBT, @NonNull EditText edtFXMS, @NonNull EditText edtKFXSL,
      @NonNull EditText edtKYSL, @NonNull EditText edtMRMTXL, @NonNull EditText edtMRXL,
      @NonNull EditText edtMTJ, @NonNull EditText edtMoney, @NonNull EditText edtName,
      @NonNull EditText edtNum, @NonNull EditText edtSum, @NonNull EditText edtTag,
      @NonNull ImageView imgShare, @NonNull RadioButton rbtnJINYONG, @NonNull RadioButton rbtnMTJ,
      @NonNull RadioButton rbtnQIYONG, @NonNull RadioButton rbtnWMK,
      @NonNull RelativeLayout rrBottom, @NonNull TemplateTitle titleCouponAdd,
      @NonNull TextView tvSave, @NonNull TextView tvvv1, @NonNull TextView tvvv2,
      @NonNull TextView tvvv3, @NonNull TextView tvvv4, @NonNull TextView tvvv5,
      @NonNull TextView tvvv6, @NonNull TextView tvvv7, @NonNull TextView tvvv8) {
    this.rootView = rootView;
    this.edtDate = edtDate;
    this.edtFXBT = edtFXBT;
    this.edtFXMS = edtFXMS;
    this.edtKFXSL = edtKFXSL;
    this.edtKYSL = edtKYSL;
    this.edtMRMTXL = edtMRMTXL;
    this.edtMRXL = edtMRXL;
    this.edtMTJ = edtMTJ;
    this.edtMoney = edtMoney;
    this.edtName = edtName;
    this.edtNum = edtNum;
    this.edtSum = edtSum;
    this.edtTag = edtTag;
    this.imgShare = imgShare;
    this.rbtnJINYONG = rbtnJINYONG;
    this.rbtnMTJ = rbtnMTJ;
    this.rbtnQIYONG = rbtnQIYONG;
    this.rbtnWMK = rbtnWMK;
    this.rrBottom = rrBottom;
    this.titleCouponAdd = titleCouponAdd;
    this.tvSave = tvSave;
    this.tvvv1 = tvvv1;
    this.tvvv2 = tvvv2;
    this.tvvv3 = tvvv3;
    this.tvvv4 = tvvv4;
    this.tvvv5 = tvvv5;
    this.tvvv6 = tvvv6;
    this.tvvv7 = tvvv7;
    this.tvvv8 = tvvv8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached, so the caller must add getRoot() to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach forced to false lets the inflater build layout params from
    // parent while addView below does the actual attaching. That path needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponAddBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks from this labeled block straight to the exception below, skipping
    // every later lookup and the constructor call.
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest is
      // reported. For example, with edtDate and tvvv8 both absent, the message names edtDate.
      id = R.id.edtDate;
      EditText edtDate = rootView.findViewById(id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edtFXBT;
      EditText edtFXBT = rootView.findViewById(id);
      if (edtFXBT == null) {
        break missingId;
      }

      id = R.id.edtFXMS;
      EditText edtFXMS = rootView.findViewById(id);
      if (edtFXMS == null) {
        break missingId;
      }

      id = R.id.edtKFXSL;
      EditText edtKFXSL = rootView.findViewById(id);
      if (edtKFXSL == null) {
        break missingId;
      }

      id = R.id.edtKYSL;
      EditText edtKYSL = rootView.findViewById(id);
      if (edtKYSL == null) {
        break missingId;
      }

      id = R.id.edtMRMTXL;
      EditText edtMRMTXL = rootView.findViewById(id);
      if (edtMRMTXL == null) {
        break missingId;
      }

      id = R.id.edtMRXL;
      EditText edtMRXL = rootView.findViewById(id);
      if (edtMRXL == null) {
        break missingId;
      }

      id = R.id.edtMTJ;
      EditText edtMTJ = rootView.findViewById(id);
      if (edtMTJ == null) {
        break missingId;
      }

      id = R.id.edtMoney;
      EditText edtMoney = rootView.findViewById(id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtNum;
      EditText edtNum = rootView.findViewById(id);
      if (edtNum == null) {
        break missingId;
      }

      id = R.id.edtSum;
      EditText edtSum = rootView.findViewById(id);
      if (edtSum == null) {
        break missingId;
      }

      id = R.id.edtTag;
      EditText edtTag = rootView.findViewById(id);
      if (edtTag == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.rbtnJINYONG;
      RadioButton rbtnJINYONG = rootView.findViewById(id);
      if (rbtnJINYONG == null) {
        break missingId;
      }

      id = R.id.rbtnMTJ;
      RadioButton rbtnMTJ = rootView.findViewById(id);
      if (rbtnMTJ == null) {
        break missingId;
      }

      id = R.id.rbtnQIYONG;
      RadioButton rbtnQIYONG = rootView.findViewById(id);
      if (rbtnQIYONG == null) {
        break missingId;
      }

      id = R.id.rbtnWMK;
      RadioButton rbtnWMK = rootView.findViewById(id);
      if (rbtnWMK == null) {
        break missingId;
      }

      id = R.id.rrBottom;
      RelativeLayout rrBottom = rootView.findViewById(id);
      if (rrBottom == null) {
        break missingId;
      }

      id = R.id.titleCouponAdd;
      TemplateTitle titleCouponAdd = rootView.findViewById(id);
      if (titleCouponAdd == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvvv1;
      TextView tvvv1 = rootView.findViewById(id);
      if (tvvv1 == null) {
        break missingId;
      }

      id = R.id.tvvv2;
      TextView tvvv2 = rootView.findViewById(id);
      if (tvvv2 == null) {
        break missingId;
      }

      id = R.id.tvvv3;
      TextView tvvv3 = rootView.findViewById(id);
      if (tvvv3 == null) {
        break missingId;
      }

      id = R.id.tvvv4;
      TextView tvvv4 = rootView.findViewById(id);
      if (tvvv4 == null) {
        break missingId;
      }

      id = R.id.tvvv5;
      TextView tvvv5 = rootView.findViewById(id);
      if (tvvv5 == null) {
        break missingId;
      }

      id = R.id.tvvv6;
      TextView tvvv6 = rootView.findViewById(id);
      if (tvvv6 == null) {
        break missingId;
      }

      id = R.id.tvvv7;
      TextView tvvv7 = rootView.findViewById(id);
      if (tvvv7 == null) {
        break missingId;
      }

      id = R.id.tvvv8;
      TextView tvvv8 = rootView.findViewById(id);
      if (tvvv8 == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups return views. A root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      return new ActivityCouponAddBinding((RelativeLayout) rootView, edtDate, edtFXBT, edtFXMS,
          edtKFXSL, edtKYSL, edtMRMTXL, edtMRXL, edtMTJ, edtMoney, edtName, edtNum, edtSum, edtTag,
          imgShare, rbtnJINYONG, rbtnMTJ, rbtnQIYONG, rbtnWMK, rrBottom, titleCouponAdd, tvSave,
          tvvv1, tvvv2, tvvv3, tvvv4, tvvv5, tvvv6, tvvv7, tvvv8);
    }
    // id holds the ID that was assigned just before the failing check. If only tvvv5 is absent,
    // twenty-five lookups pass, id is R.id.tvvv5, and the message ends with id/tvvv5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
