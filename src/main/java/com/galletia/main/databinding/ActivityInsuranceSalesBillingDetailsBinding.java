/*
 * Holds typed references to every view with an id in the insurance sales billing details layout,
 * so an activity can reach them without repeated lookups. A caller either inflates the layout
 * through one of the two inflate overloads, both of which end in bind, or hands an already
 * inflated root to bind directly. bind looks up each id under the root in a fixed order, stops at
 * the first missing one and throws. Otherwise it passes all found views plus the root, cast to
 * LinearLayout, to the private constructor. Fields are final, so getRoot and the public fields
 * always return the views found at bind time.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityInsuranceSalesBillingDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the root to that type;
   * getRoot hands out this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and was checked non-null in bind before construction, so
   * callers need no null checks. Fields follow id order by character code, so img10 precedes img2
   * and tvSYXBXD precedes tvStatus. The lookups in bind and the constructor parameters follow the
   * same order.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout llGZJE;

  @NonNull
  public final LinearLayout llSPMX;

  @NonNull
  public final LinearLayout llXMMX;

  /**
   * The photo layouts and recycler views are third-party widget types; if the layout declares a
   * different class under one of these ids, the assignment from findViewById in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BGASortableNinePhotoLayout photoLayout1;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout2;

  @NonNull
  public final VerticalRecyclerView recyclerView1;

  @NonNull
  public final VerticalRecyclerView recyclerView2;

  @NonNull
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final TextView tvBXDQR;

  @NonNull
  public final TextView tvBXGS;

  @NonNull
  public final TextView tvBXSXR;

  @NonNull
  public final TextView tvBZ;

  @NonNull
  public final TextView tvCPH;

  @NonNull
  public final TextView tvCX;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvGZJE;

  @NonNull
  public final TextView tvJQXBXD;

  @NonNull
  public final TextView tvJVin;

  @NonNull
  public final TextView tvKDSJ;

  @NonNull
  public final TextView tvLXR;

  @NonNull
  public final TextView tvLXRSJH;

  @NonNull
  public final TextView tvSJH;

  @NonNull
  public final TextView tvSSJE;

  @NonNull
  public final TextView tvSYXBXD;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTBRQ;

  @NonNull
  public final TextView tvXM;

  @NonNull
  public final TextView tvXSRY;

  @NonNull
  public final TextView tvYHJE;

  @NonNull
  public final TextView tvYSJE;

  /**
   * Private, so bind is the only way to get an instance, and bind checks every argument first. The
   * parameter order must match the argument order in bind's return statement: most parameters
   * share the TextView type, so a swap would still compile and silently mislabel views.
   */
  private ActivityInsuranceSalesBillingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img10, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView imgLeft, @NonNull LinearLayout llGZJE,
      @NonNull LinearLayout llSPMX, @NonNull LinearLayout llXMMX,
      @NonNull BGASortableNinePhotoLayout photoLayout1,
      @NonNull BGASortableNinePhotoLayout photoLayout2,
      @NonNull VerticalRecyclerView recyclerView1, @NonNull VerticalRecyclerView recyclerView2,
      @NonNull TemplateTitle titleMaintenance, @NonNull TextView tvBXDQR, @NonNull TextView tvBXGS,
      @NonNull TextView tvBXSXR, @NonNull TextView tvBZ, @NonNull TextView tvCPH,
      @NonNull TextView tvCX, @NonNull TextView tvDH, @NonNull TextView tvGZJE,
      @NonNull TextView tvJQXBXD, @NonNull TextView tvJVin, @NonNull TextView tvKDSJ,
      @NonNull TextView tvLXR, @NonNull TextView tvLXRSJH, @NonNull TextView tvSJH,
      @NonNull TextView tvSSJE, @NonNull TextView tvSYXBXD, @NonNull TextView tvStatus,
      @NonNull TextView tvTBRQ, @NonNull TextView tvXM, @NonNull TextView tvXSRY,
      @NonNull TextView tvYHJE, @NonNull TextView tvYSJE) {
    // Plain assignments with no checks of their own; non-null values are enforced earlier in bind.
    this.rootView = rootView;
    this.img1 = img1;
    this.img10 = img10;
    this.img2 = img2;
    this.img3 = img3;
    this.imgLeft = imgLeft;
    this.llGZJE = llGZJE;
    this.llSPMX = llSPMX;
    this.llXMMX = llXMMX;
    this.photoLayout1 = photoLayout1;
    this.photoLayout2 = photoLayout2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.titleMaintenance = titleMaintenance;
    this.tvBXDQR = tvBXDQR;
    this.tvBXGS = tvBXGS;
    this.tvBXSXR = tvBXSXR;
    this.tvBZ = tvBZ;
    this.tvCPH = tvCPH;
    this.tvCX = tvCX;
    this.tvDH = tvDH;
    this.tvGZJE = tvGZJE;
    this.tvJQXBXD = tvJQXBXD;
    this.tvJVin = tvJVin;
    this.tvKDSJ = tvKDSJ;
    this.tvLXR = tvLXR;
    this.tvLXRSJH = tvLXRSJH;
    this.tvSJH = tvSJH;
    this.tvSSJE = tvSSJE;
    this.tvSYXBXD = tvSYXBXD;
    this.tvStatus = tvStatus;
    this.tvTBRQ = tvTBRQ;
    this.tvXM = tvXM;
    this.tvXSRY = tvXSRY;
    this.tvYHJE = tvYHJE;
    this.tvYSJE = tvYSJE;
  }

  /**
   * Returns the same root on every call, narrowed to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for the usual activity case: with no parent, the root gets no layout params from a
   * container and is attached nowhere.
   */
  @NonNull
  public static ActivityInsuranceSalesBillingDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityInsuranceSalesBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from the parent's
    // type. Attachment is always deferred (false) so that inflate returns the layout root rather
    // than the parent, and the attach is done explicitly below.
    View root = inflater.inflate(R.layout.activity_insurance_sales_billing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown even though the
    // root was already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the expected ids, not only one produced by inflate. The
   * root itself must be a LinearLayout, or the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityInsuranceSalesBillingDetailsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // The labeled block sends every failed lookup to the shared error path below, with id still
    // holding the failing id. For example, if img1 and img10 are found but img2 is not, the break
    // leaves the img2 id in id, the message names img2, and none of the later ids is looked up.
    missingId: {
      // findViewById searches rootView and its descendants; if several views share an id, only one
      // of them is bound and no error is raised.
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img10;
      ImageView img10 = rootView.findViewById(id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.llGZJE;
      LinearLayout llGZJE = rootView.findViewById(id);
      if (llGZJE == null) {
        break missingId;
      }

      id = R.id.llSPMX;
      LinearLayout llSPMX = rootView.findViewById(id);
      if (llSPMX == null) {
        break missingId;
      }

      id = R.id.llXMMX;
      LinearLayout llXMMX = rootView.findViewById(id);
      if (llXMMX == null) {
        break missingId;
      }

      id = R.id.photoLayout1;
      BGASortableNinePhotoLayout photoLayout1 = rootView.findViewById(id);
      if (photoLayout1 == null) {
        break missingId;
      }

      id = R.id.photoLayout2;
      BGASortableNinePhotoLayout photoLayout2 = rootView.findViewById(id);
      if (photoLayout2 == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      VerticalRecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      VerticalRecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tvBXDQR;
      TextView tvBXDQR = rootView.findViewById(id);
      if (tvBXDQR == null) {
        break missingId;
      }

      id = R.id.tvBXGS;
      TextView tvBXGS = rootView.findViewById(id);
      if (tvBXGS == null) {
        break missingId;
      }

      id = R.id.tvBXSXR;
      TextView tvBXSXR = rootView.findViewById(id);
      if (tvBXSXR == null) {
        break missingId;
      }

      id = R.id.tvBZ;
      TextView tvBZ = rootView.findViewById(id);
      if (tvBZ == null) {
        break missingId;
      }

      id = R.id.tvCPH;
      TextView tvCPH = rootView.findViewById(id);
      if (tvCPH == null) {
        break missingId;
      }

      id = R.id.tvCX;
      TextView tvCX = rootView.findViewById(id);
      if (tvCX == null) {
        break missingId;
      }

      id = R.id.tvDH;
      TextView tvDH = rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvGZJE;
      TextView tvGZJE = rootView.findViewById(id);
      if (tvGZJE == null) {
        break missingId;
      }

      id = R.id.tvJQXBXD;
      TextView tvJQXBXD = rootView.findViewById(id);
      if (tvJQXBXD == null) {
        break missingId;
      }

      id = R.id.tvJVin;
      TextView tvJVin = rootView.findViewById(id);
      if (tvJVin == null) {
        break missingId;
      }

      id = R.id.tvKDSJ;
      TextView tvKDSJ = rootView.findViewById(id);
      if (tvKDSJ == null) {
        break missingId;
      }

      id = R.id.tvLXR;
      TextView tvLXR = rootView.findViewById(id);
      if (tvLXR == null) {
        break missingId;
      }

      id = R.id.tvLXRSJH;
      TextView tvLXRSJH = rootView.findViewById(id);
      if (tvLXRSJH == null) {
        break missingId;
      }

      id = R.id.tvSJH;
      TextView tvSJH = rootView.findViewById(id);
      if (tvSJH == null) {
        break missingId;
      }

      id = R.id.tvSSJE;
      TextView tvSSJE = rootView.findViewById(id);
      if (tvSSJE == null) {
        break missingId;
      }

      id = R.id.tvSYXBXD;
      TextView tvSYXBXD = rootView.findViewById(id);
      if (tvSYXBXD == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTBRQ;
      TextView tvTBRQ = rootView.findViewById(id);
      if (tvTBRQ == null) {
        break missingId;
      }

      id = R.id.tvXM;
      TextView tvXM = rootView.findViewById(id);
      if (tvXM == null) {
        break missingId;
      }

      id = R.id.tvXSRY;
      TextView tvXSRY = rootView.findViewById(id);
      if (tvXSRY == null) {
        break missingId;
      }

      id = R.id.tvYHJE;
      TextView tvYHJE = rootView.findViewById(id);
      if (tvYHJE == null) {
        break missingId;
      }

      id = R.id.tvYSJE;
      TextView tvYSJE = rootView.findViewById(id);
      if (tvYSJE == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded.
      return new ActivityInsuranceSalesBillingDetailsBinding((LinearLayout) rootView, img1, img10,
          img2, img3, imgLeft, llGZJE, llSPMX, llXMMX, photoLayout1, photoLayout2, recyclerView1,
          recyclerView2, titleMaintenance, tvBXDQR, tvBXGS, tvBXSXR, tvBZ, tvCPH, tvCX, tvDH, tvGZJE,
          tvJQXBXD, tvJVin, tvKDSJ, tvLXR, tvLXRSJH, tvSJH, tvSSJE, tvSYXBXD, tvStatus, tvTBRQ, tvXM,
          tvXSRY, tvYHJE, tvYSJE);
    }
    // Turns the numeric id back into its full resource name so the message identifies which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
