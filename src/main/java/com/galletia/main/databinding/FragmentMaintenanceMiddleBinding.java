/*
 * Holds typed references to every view with an id that the fragment_maintenance_middle layout
 * needs, so callers reach them as fields instead of calling findViewById. The inflate overloads
 * turn the layout resource into a view tree and pass its root to bind. bind looks up each id in a
 * fixed order and either builds the holder or throws, naming the first id it could not find. All
 * fields are final and set once in the private constructor, so a holder exists only when every
 * lookup succeeded, and getRoot returns the top LinearLayout for display.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot without knowing this
 * layout; instances come only from bind, because the constructor is private.
 */
public final class FragmentMaintenanceMiddleBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMaintenanceAdvice;

  @NonNull
  public final EditText edtNextRangeMaintenance;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final EditText edtVIN;

  @NonNull
  public final LinearLayout llAddClient;

  @NonNull
  public final LinearLayout llBaoXianTime;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llJiaoQiangXianTime;

  @NonNull
  public final LinearLayout llJieCheTime;

  @NonNull
  public final LinearLayout llLnsuranceCompanyType;

  @NonNull
  public final LinearLayout llNianShenTime;

  @NonNull
  public final LinearLayout llReceiver;

  @NonNull
  public final LinearLayout llShangYeXianTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llXiaCiTime;

  @NonNull
  public final LinearLayout llYuJiTime;

  @NonNull
  public final TextView tvBaoXianTime;

  @NonNull
  public final TextView tvCarType;

  /**
   * Declared as EditText despite the tv prefix, as are tvLatestRange, tvName and tvNamePhone, so
   * its contents can be edited and read back through getText.
   */
  @NonNull
  public final EditText tvErrorDescription;

  @NonNull
  public final TextView tvJiaoQiangXianTime;

  @NonNull
  public final TextView tvJieCheTime;

  @NonNull
  public final EditText tvLatestRange;

  @NonNull
  public final TextView tvLnsuranceCompanyType;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvNamePhone;

  @NonNull
  public final TextView tvNianShenTime;

  /**
   * Five separate fields, one per id from tvOil1 to tvOil5, rather than a collection; code that
   * handles them as a group has to reference each one by name.
   */
  @NonNull
  public final TextView tvOil1;

  @NonNull
  public final TextView tvOil2;

  @NonNull
  public final TextView tvOil3;

  @NonNull
  public final TextView tvOil4;

  @NonNull
  public final TextView tvOil5;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvShangYeXianTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXiaCiTime;

  @NonNull
  public final TextView tvYuJiTime;

  /**
   * Private so that only bind can create a holder, and only after every lookup has returned
   * non-null; it stores the references and does not change the views.
   */
  private FragmentMaintenanceMiddleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtMaintenanceAdvice, @NonNull EditText edtNextRangeMaintenance,
      @NonNull EditText edtRemark, @NonNull EditText edtVIN, @NonNull LinearLayout llAddClient,
      @NonNull LinearLayout llBaoXianTime, @NonNull LinearLayout llCarType,
      @NonNull LinearLayout llJiaoQiangXianTime, @NonNull LinearLayout llJieCheTime,
      @NonNull LinearLayout llLnsuranceCompanyType, @NonNull LinearLayout llNianShenTime,
      @NonNull LinearLayout llReceiver, @NonNull LinearLayout llShangYeXianTime,
      @NonNull LinearLayout llType, @NonNull LinearLayout llXiaCiTime,
      @NonNull LinearLayout llYuJiTime, @NonNull TextView tvBaoXianTime, @NonNull TextView tvCarType,
      @NonNull EditText tvErrorDescription, @NonNull TextView tvJiaoQiangXianTime,
      @NonNull TextView tvJieCheTime, @NonNull EditText tvLatestRange,
      @NonNull TextView tvLnsuranceCompanyType, @NonNull EditText tvName,
      @NonNull EditText tvNamePhone, @NonNull TextView tvNianShenTime, @NonNull TextView tvOil1,
      @NonNull TextView tvOil2, @NonNull TextView tvOil3, @NonNull TextView tvOil4,
      @NonNull TextView tvOil5, @NonNull TextView tvReceiverName,
      @NonNull TextView tvShangYeXianTime, @NonNull TextView tvType, @NonNull TextView tvXiaCiTime,
      @NonNull TextView tvYuJiTime) {
    this.rootView = rootView;
    this.edtMaintenanceAdvice = edtMaintenanceAdvice;
    this.edtNextRangeMaintenance = edtNextRangeMaintenance;
    this.edtRemark = edtRemark;
    this.edtVIN = edtVIN;
    this.llAddClient = llAddClient;
    this.llBaoXianTime = llBaoXianTime;
    this.llCarType = llCarType;
    this.llJiaoQiangXianTime = llJiaoQiangXianTime;
    this.llJieCheTime = llJieCheTime;
    this.llLnsuranceCompanyType = llLnsuranceCompanyType;
    this.llNianShenTime = llNianShenTime;
    this.llReceiver = llReceiver;
    this.llShangYeXianTime = llShangYeXianTime;
    this.llType = llType;
    this.llXiaCiTime = llXiaCiTime;
    this.llYuJiTime = llYuJiTime;
    this.tvBaoXianTime = tvBaoXianTime;
    this.tvCarType = tvCarType;
    this.tvErrorDescription = tvErrorDescription;
    this.tvJiaoQiangXianTime = tvJiaoQiangXianTime;
    this.tvJieCheTime = tvJieCheTime;
    this.tvLatestRange = tvLatestRange;
    this.tvLnsuranceCompanyType = tvLnsuranceCompanyType;
    this.tvName = tvName;
    this.tvNamePhone = tvNamePhone;
    this.tvNianShenTime = tvNianShenTime;
    this.tvOil1 = tvOil1;
    this.tvOil2 = tvOil2;
    this.tvOil3 = tvOil3;
    this.tvOil4 = tvOil4;
    this.tvOil5 = tvOil5;
    this.tvReceiverName = tvReceiverName;
    this.tvShangYeXianTime = tvShangYeXianTime;
    this.tvType = tvType;
    this.tvXiaCiTime = tvXiaCiTime;
    this.tvYuJiTime = tvYuJiTime;
  }

  /**
   * Returns the same view that was passed to bind, already narrowed to LinearLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_width and layout_height attributes have no
   * container to build layout params from until the view is added somewhere.
   */
  @NonNull
  public static FragmentMaintenanceMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent; a
    // non-null parent is still used to build matching layout params for that root.
    View root = inflater.inflate(R.layout.fragment_maintenance_middle, parent, false);
    // Attaching is done by hand here instead; with attachToParent true the parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validating the freshly inflated tree means a layout that lacks any expected id fails at once
    // rather than at first use of a field.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided it is a LinearLayout whose tree, itself
   * included, holds all 36 ids.
   */
  @NonNull
  public static FragmentMaintenanceMiddleBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives every failure one exit: a break skips the return and falls through
    // to the throw. Example: if edtRemark is absent, id was last set to R.id.edtRemark, so the
    // message names that id, and the 33 later ids are never checked.
    missingId: {
      id = R.id.edtMaintenanceAdvice;
      // findViewById is generic, so the result is cast to the declared type on assignment; an
      // element with this id but an unrelated type throws ClassCastException here instead of
      // reaching the null check.
      EditText edtMaintenanceAdvice = rootView.findViewById(id);
      if (edtMaintenanceAdvice == null) {
        break missingId;
      }

      id = R.id.edtNextRangeMaintenance;
      EditText edtNextRangeMaintenance = rootView.findViewById(id);
      if (edtNextRangeMaintenance == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      EditText edtRemark = rootView.findViewById(id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.edtVIN;
      EditText edtVIN = rootView.findViewById(id);
      if (edtVIN == null) {
        break missingId;
      }

      id = R.id.llAddClient;
      LinearLayout llAddClient = rootView.findViewById(id);
      if (llAddClient == null) {
        break missingId;
      }

      id = R.id.llBaoXianTime;
      LinearLayout llBaoXianTime = rootView.findViewById(id);
      if (llBaoXianTime == null) {
        break missingId;
      }

      id = R.id.llCarType;
      LinearLayout llCarType = rootView.findViewById(id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.llJiaoQiangXianTime;
      LinearLayout llJiaoQiangXianTime = rootView.findViewById(id);
      if (llJiaoQiangXianTime == null) {
        break missingId;
      }

      id = R.id.llJieCheTime;
      LinearLayout llJieCheTime = rootView.findViewById(id);
      if (llJieCheTime == null) {
        break missingId;
      }

      id = R.id.llLnsuranceCompanyType;
      LinearLayout llLnsuranceCompanyType = rootView.findViewById(id);
      if (llLnsuranceCompanyType == null) {
        break missingId;
      }

      id = R.id.llNianShenTime;
      LinearLayout llNianShenTime = rootView.findViewById(id);
      if (llNianShenTime == null) {
        break missingId;
      }

      id = R.id.llReceiver;
      LinearLayout llReceiver = rootView.findViewById(id);
      if (llReceiver == null) {
        break missingId;
      }

      id = R.id.llShangYeXianTime;
      LinearLayout llShangYeXianTime = rootView.findViewById(id);
      if (llShangYeXianTime == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.llXiaCiTime;
      LinearLayout llXiaCiTime = rootView.findViewById(id);
      if (llXiaCiTime == null) {
        break missingId;
      }

      id = R.id.llYuJiTime;
      LinearLayout llYuJiTime = rootView.findViewById(id);
      if (llYuJiTime == null) {
        break missingId;
      }

      id = R.id.tvBaoXianTime;
      TextView tvBaoXianTime = rootView.findViewById(id);
      if (tvBaoXianTime == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      // The element with this id must be an EditText or a subclass of it; a plain TextView fails
      // the cast on assignment.
      EditText tvErrorDescription = rootView.findViewById(id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvJiaoQiangXianTime;
      TextView tvJiaoQiangXianTime = rootView.findViewById(id);
      if (tvJiaoQiangXianTime == null) {
        break missingId;
      }

      id = R.id.tvJieCheTime;
      TextView tvJieCheTime = rootView.findViewById(id);
      if (tvJieCheTime == null) {
        break missingId;
      }

      id = R.id.tvLatestRange;
      EditText tvLatestRange = rootView.findViewById(id);
      if (tvLatestRange == null) {
        break missingId;
      }

      id = R.id.tvLnsuranceCompanyType;
      TextView tvLnsuranceCompanyType = rootView.findViewById(id);
      if (tvLnsuranceCompanyType == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNamePhone;
      EditText tvNamePhone = rootView.findViewById(id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tvNianShenTime;
      TextView tvNianShenTime = rootView.findViewById(id);
      if (tvNianShenTime == null) {
        break missingId;
      }

      id = R.id.tvOil1;
      TextView tvOil1 = rootView.findViewById(id);
      if (tvOil1 == null) {
        break missingId;
      }

      id = R.id.tvOil2;
      TextView tvOil2 = rootView.findViewById(id);
      if (tvOil2 == null) {
        break missingId;
      }

      id = R.id.tvOil3;
      TextView tvOil3 = rootView.findViewById(id);
      if (tvOil3 == null) {
        break missingId;
      }

      id = R.id.tvOil4;
      TextView tvOil4 = rootView.findViewById(id);
      if (tvOil4 == null) {
        break missingId;
      }

      id = R.id.tvOil5;
      TextView tvOil5 = rootView.findViewById(id);
      if (tvOil5 == null) {
        break missingId;
      }

      id = R.id.tvReceiverName;
      TextView tvReceiverName = rootView.findViewById(id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tvShangYeXianTime;
      TextView tvShangYeXianTime = rootView.findViewById(id);
      if (tvShangYeXianTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvXiaCiTime;
      TextView tvXiaCiTime = rootView.findViewById(id);
      if (tvXiaCiTime == null) {
        break missingId;
      }

      id = R.id.tvYuJiTime;
      TextView tvYuJiTime = rootView.findViewById(id);
      if (tvYuJiTime == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null. If the root is not a LinearLayout, the
      // cast throws ClassCastException instead of the missing-view error.
      return new FragmentMaintenanceMiddleBinding((LinearLayout) rootView, edtMaintenanceAdvice,
          edtNextRangeMaintenance, edtRemark, edtVIN, llAddClient, llBaoXianTime, llCarType,
          llJiaoQiangXianTime, llJieCheTime, llLnsuranceCompanyType, llNianShenTime, llReceiver,
          llShangYeXianTime, llType, llXiaCiTime, llYuJiTime, tvBaoXianTime, tvCarType,
          tvErrorDescription, tvJiaoQiangXianTime, tvJieCheTime, tvLatestRange,
          tvLnsuranceCompanyType, tvName, tvNamePhone, tvNianShenTime, tvOil1, tvOil2, tvOil3,
          tvOil4, tvOil5, tvReceiverName, tvShangYeXianTime, tvType, tvXiaCiTime, tvYuJiTime);
    }
    // getResourceName returns the full "package:type/entry" form, so the message reads like
    // "com.galletia.main:id/edtVIN".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so code that catches that type also catches a layout
    // that lacks one of the ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
