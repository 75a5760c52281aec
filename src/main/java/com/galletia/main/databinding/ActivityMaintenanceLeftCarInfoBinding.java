/*
 * Binds the activity_maintenance_left_car_info layout: a LinearLayout root holding a title widget,
 * thirty text views and three plain views. inflate builds the layout and passes its root to bind.
 * bind checks each of the 34 children by id in field order and throws a NullPointerException
 * naming the first one missing. Otherwise it passes the root and every child to the private
 * constructor in that same order, so every public field refers to a view in the tree under
 * getRoot.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityMaintenanceLeftCarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.titleMaintenance is one constant shared with the other maintenance bindings. Each bind
   * searches only under its own rootView, so each binding gets the title of its own layout.
   */
  @NonNull
  public final TemplateTitle titleMaintenance;

  /**
   * Each TextView field is found with the id of the same name. The field holds the view, not its
   * text, so reading or writing content goes through this TextView.
   */
  @NonNull
  public final TextView tvBSQLX;

  @NonNull
  public final TextView tvBXGS;

  @NonNull
  public final TextView tvCJSJ;

  @NonNull
  public final TextView tvCarColour;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNume;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDPH;

  @NonNull
  public final TextView tvFDJH;

  @NonNull
  public final TextView tvFDJXH;

  @NonNull
  public final TextView tvJQXDH;

  @NonNull
  public final TextView tvJQXDQ;

  @NonNull
  public final TextView tvNSRQ;

  @NonNull
  public final TextView tvPL;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQDXS;

  @NonNull
  public final TextView tvQGS;

  @NonNull
  public final TextView tvSCDDSJ;

  @NonNull
  public final TextView tvSXRSJ;

  @NonNull
  public final TextView tvSXRXM;

  @NonNull
  public final TextView tvSYXDH;

  @NonNull
  public final TextView tvSYXDQ;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVIN;

  @NonNull
  public final TextView tvXCBYLC;

  @NonNull
  public final TextView tvXCBYSJ;

  @NonNull
  public final TextView tvXSZSYR;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZCDLRQ;

  @NonNull
  public final TextView tvZXLC;

  /**
   * vv1 to vv3 are typed as plain View, so any widget under these ids is accepted; bind checks
   * only that it is non-null.
   */
  @NonNull
  public final View vv1;

  @NonNull
  public final View vv2;

  @NonNull
  public final View vv3;

  /**
   * Arguments are positional, and most share the type TextView. The order here must match the call
   * in bind, because a swap would still compile but silently cross two fields.
   */
  private ActivityMaintenanceLeftCarInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateTitle titleMaintenance, @NonNull TextView tvBSQLX, @NonNull TextView tvBXGS,
      @NonNull TextView tvCJSJ, @NonNull TextView tvCarColour, @NonNull TextView tvCarModel,
      @NonNull TextView tvCarNume, @NonNull TextView tvCarType, @NonNull TextView tvDPH,
      @NonNull TextView tvFDJH, @NonNull TextView tvFDJXH, @NonNull TextView tvJQXDH,
      @NonNull TextView tvJQXDQ, @NonNull TextView tvNSRQ, @NonNull TextView tvPL,
      @NonNull TextView tvPrice, @NonNull TextView tvQDXS, @NonNull TextView tvQGS,
      @NonNull TextView tvSCDDSJ, @NonNull TextView tvSXRSJ, @NonNull TextView tvSXRXM,
      @NonNull TextView tvSYXDH, @NonNull TextView tvSYXDQ, @NonNull TextView tvTag,
      @NonNull TextView tvVIN, @NonNull TextView tvXCBYLC, @NonNull TextView tvXCBYSJ,
      @NonNull TextView tvXSZSYR, @NonNull TextView tvYear, @NonNull TextView tvZCDLRQ,
      @NonNull TextView tvZXLC, @NonNull View vv1, @NonNull View vv2, @NonNull View vv3) {
    this.rootView = rootView;
    this.titleMaintenance = titleMaintenance;
    this.tvBSQLX = tvBSQLX;
    this.tvBXGS = tvBXGS;
    this.tvCJSJ = tvCJSJ;
    this.tvCarColour = tvCarColour;
    this.tvCarModel = tvCarModel;
    this.tvCarNume = tvCarNume;
    this.tvCarType = tvCarType;
    this.tvDPH = tvDPH;
    this.tvFDJH = tvFDJH;
    this.tvFDJXH = tvFDJXH;
    this.tvJQXDH = tvJQXDH;
    this.tvJQXDQ = tvJQXDQ;
    this.tvNSRQ = tvNSRQ;
    this.tvPL = tvPL;
    this.tvPrice = tvPrice;
    this.tvQDXS = tvQDXS;
    this.tvQGS = tvQGS;
    this.tvSCDDSJ = tvSCDDSJ;
    this.tvSXRSJ = tvSXRSJ;
    this.tvSXRXM = tvSXRXM;
    this.tvSYXDH = tvSYXDH;
    this.tvSYXDQ = tvSYXDQ;
    this.tvTag = tvTag;
    this.tvVIN = tvVIN;
    this.tvXCBYLC = tvXCBYLC;
    this.tvXCBYSJ = tvXCBYSJ;
    this.tvXSZSYR = tvXSZSYR;
    this.tvYear = tvYear;
    this.tvZCDLRQ = tvZCDLRQ;
    this.tvZXLC = tvZXLC;
    this.vv1 = vv1;
    this.vv2 = vv2;
    this.vv3 = vv3;
  }

  /**
   * Returns the same view object bind received, typed as the layout's root LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the layout file have no container to be resolved
   * against, and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMaintenanceLeftCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceLeftCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout's LinearLayout root, which bind
    // needs, instead of parent. addView attaches it afterwards when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_maintenance_left_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceLeftCarInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    // A complete layout costs 34 findViewById calls, each searching the tree under rootView.
    // Example: if only tvVIN is absent, the 24 lookups before it succeed and id is left at
    // R.id.tvVIN. The nine lookups after it never run.
    missingId: {
      // The lookup order follows the field order. It only decides which id is reported when
      // several are missing, since the first absent one ends the search.
      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tvBSQLX;
      TextView tvBSQLX = rootView.findViewById(id);
      if (tvBSQLX == null) {
        break missingId;
      }

      id = R.id.tvBXGS;
      TextView tvBXGS = rootView.findViewById(id);
      if (tvBXGS == null) {
        break missingId;
      }

      id = R.id.tvCJSJ;
      TextView tvCJSJ = rootView.findViewById(id);
      if (tvCJSJ == null) {
        break missingId;
      }

      id = R.id.tvCarColour;
      TextView tvCarColour = rootView.findViewById(id);
      if (tvCarColour == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      TextView tvCarModel = rootView.findViewById(id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvCarNume;
      TextView tvCarNume = rootView.findViewById(id);
      if (tvCarNume == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvDPH;
      TextView tvDPH = rootView.findViewById(id);
      if (tvDPH == null) {
        break missingId;
      }

      id = R.id.tvFDJH;
      TextView tvFDJH = rootView.findViewById(id);
      if (tvFDJH == null) {
        break missingId;
      }

      id = R.id.tvFDJXH;
      TextView tvFDJXH = rootView.findViewById(id);
      if (tvFDJXH == null) {
        break missingId;
      }

      id = R.id.tvJQXDH;
      TextView tvJQXDH = rootView.findViewById(id);
      if (tvJQXDH == null) {
        break missingId;
      }

      id = R.id.tvJQXDQ;
      TextView tvJQXDQ = rootView.findViewById(id);
      if (tvJQXDQ == null) {
        break missingId;
      }

      id = R.id.tvNSRQ;
      TextView tvNSRQ = rootView.findViewById(id);
      if (tvNSRQ == null) {
        break missingId;
      }

      id = R.id.tvPL;
      TextView tvPL = rootView.findViewById(id);
      if (tvPL == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQDXS;
      TextView tvQDXS = rootView.findViewById(id);
      if (tvQDXS == null) {
        break missingId;
      }

      id = R.id.tvQGS;
      TextView tvQGS = rootView.findViewById(id);
      if (tvQGS == null) {
        break missingId;
      }

      id = R.id.tvSCDDSJ;
      TextView tvSCDDSJ = rootView.findViewById(id);
      if (tvSCDDSJ == null) {
        break missingId;
      }

      id = R.id.tvSXRSJ;
      TextView tvSXRSJ = rootView.findViewById(id);
      if (tvSXRSJ == null) {
        break missingId;
      }

      id = R.id.tvSXRXM;
      TextView tvSXRXM = rootView.findViewById(id);
      if (tvSXRXM == null) {
        break missingId;
      }

      id = R.id.tvSYXDH;
      TextView tvSYXDH = rootView.findViewById(id);
      if (tvSYXDH == null) {
        break missingId;
      }

      id = R.id.tvSYXDQ;
      TextView tvSYXDQ = rootView.findViewById(id);
      if (tvSYXDQ == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvVIN;
      TextView tvVIN = rootView.findViewById(id);
      if (tvVIN == null) {
        break missingId;
      }

      id = R.id.tvXCBYLC;
      TextView tvXCBYLC = rootView.findViewById(id);
      if (tvXCBYLC == null) {
        break missingId;
      }

      id = R.id.tvXCBYSJ;
      TextView tvXCBYSJ = rootView.findViewById(id);
      if (tvXCBYSJ == null) {
        break missingId;
      }

      id = R.id.tvXSZSYR;
      TextView tvXSZSYR = rootView.findViewById(id);
      if (tvXSZSYR == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvZCDLRQ;
      TextView tvZCDLRQ = rootView.findViewById(id);
      if (tvZCDLRQ == null) {
        break missingId;
      }

      id = R.id.tvZXLC;
      TextView tvZXLC = rootView.findViewById(id);
      if (tvZXLC == null) {
        break missingId;
      }

      // These three checks pass for any View subclass. In the TextView lookups above,
      // findViewById's generic result is assigned to TextView, so a non-TextView under one of
      // those ids fails with ClassCastException instead.
      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      id = R.id.vv2;
      View vv2 = rootView.findViewById(id);
      if (vv2 == null) {
        break missingId;
      }

      id = R.id.vv3;
      View vv3 = rootView.findViewById(id);
      if (vv3 == null) {
        break missingId;
      }

      // The cast assumes bind got this layout's root. A child view or another layout's root fails
      // either at a lookup, through the throw below, or here with ClassCastException.
      return new ActivityMaintenanceLeftCarInfoBinding((LinearLayout) rootView, titleMaintenance,
          tvBSQLX, tvBXGS, tvCJSJ, tvCarColour, tvCarModel, tvCarNume, tvCarType, tvDPH, tvFDJH,
          tvFDJXH, tvJQXDH, tvJQXDQ, tvNSRQ, tvPL, tvPrice, tvQDXS, tvQGS, tvSCDDSJ, tvSXRSJ,
          tvSXRXM, tvSYXDH, tvSYXDQ, tvTag, tvVIN, tvXCBYLC, tvXCBYSJ, tvXSZSYR, tvYear, tvZCDLRQ,
          tvZXLC, vv1, vv2, vv3);
    }
    // The id is resolved against the root's resources, and the thrown NullPointerException carries
    // that full name; in the tvVIN example it ends in id/tvVIN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
