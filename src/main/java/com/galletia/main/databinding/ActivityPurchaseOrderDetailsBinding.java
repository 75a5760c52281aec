/*
 * Inflates the activity_purchase_order_details layout and holds typed references to its root
 * LinearLayout and 36 child views, so callers need no repeated findViewById calls. Both inflate
 * overloads lead to bind. bind resolves every child by ID in a fixed order and only then calls the
 * private constructor, so an instance exists only when all views were found. A missing view stops
 * binding with a NullPointerException naming its resource. Every field is final and set once, so a
 * binding always refers to the one view tree it was built from.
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

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityPurchaseOrderDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private so callers reach it through getRoot, which
   * returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is assigned once by the constructor from a successful lookup in
   * bind, so none is null and all belong to the tree under rootView.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout llFKR;

  @NonNull
  public final LinearLayout llJSSJ;

  @NonNull
  public final LinearLayout llJSZT;

  @NonNull
  public final LinearLayout llSPMX;

  @NonNull
  public final LinearLayout llYSJE;

  @NonNull
  public final LinearLayout llZFFS;

  /**
   * Typed as the XPopup VerticalRecyclerView, so the view with this ID in the layout must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView2;

  /**
   * TemplateTitle comes from the shared widgets package, and bind casts to it, so the layout must
   * use that widget for this ID.
   */
  @NonNull
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final TextView tvBZ;

  @NonNull
  public final TextView tvCGR;

  @NonNull
  public final TextView tvCGSJ;

  @NonNull
  public final TextView tvCommoditySumMoney;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvFKR;

  @NonNull
  public final TextView tvFPH;

  @NonNull
  public final TextView tvGYS;

  @NonNull
  public final TextView tvGYSDH;

  @NonNull
  public final TextView tvJSSJ;

  @NonNull
  public final TextView tvJSZT;

  @NonNull
  public final TextView tvRKSJ;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvSL;

  @NonNull
  public final TextView tvSPHJJE;

  @NonNull
  public final TextView tvSPHJSL;

  @NonNull
  public final TextView tvSSJE;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWLGS;

  @NonNull
  public final TextView tvYF;

  @NonNull
  public final TextView tvYHJE;

  @NonNull
  public final TextView tvYSJE;

  @NonNull
  public final TextView tvZDR;

  @NonNull
  public final TextView tvZFFS;

  /**
   * Private, so bind is the only way to get an instance. It stores the references as given without
   * checking them, relying on bind having already rejected nulls.
   */
  private ActivityPurchaseOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img10, @NonNull ImageView img5,
      @NonNull ImageView imgLeft, @NonNull LinearLayout llFKR, @NonNull LinearLayout llJSSJ,
      @NonNull LinearLayout llJSZT, @NonNull LinearLayout llSPMX, @NonNull LinearLayout llYSJE,
      @NonNull LinearLayout llZFFS, @NonNull VerticalRecyclerView recyclerView2,
      @NonNull TemplateTitle titleMaintenance, @NonNull TextView tvBZ, @NonNull TextView tvCGR,
      @NonNull TextView tvCGSJ, @NonNull TextView tvCommoditySumMoney, @NonNull TextView tvDH,
      @NonNull TextView tvFKR, @NonNull TextView tvFPH, @NonNull TextView tvGYS,
      @NonNull TextView tvGYSDH, @NonNull TextView tvJSSJ, @NonNull TextView tvJSZT,
      @NonNull TextView tvRKSJ, @NonNull TextView tvRightBtn, @NonNull TextView tvSL,
      @NonNull TextView tvSPHJJE, @NonNull TextView tvSPHJSL, @NonNull TextView tvSSJE,
      @NonNull TextView tvStatus, @NonNull TextView tvWLGS, @NonNull TextView tvYF,
      @NonNull TextView tvYHJE, @NonNull TextView tvYSJE, @NonNull TextView tvZDR,
      @NonNull TextView tvZFFS) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img10 = img10;
    this.img5 = img5;
    this.imgLeft = imgLeft;
    this.llFKR = llFKR;
    this.llJSSJ = llJSSJ;
    this.llJSZT = llJSZT;
    this.llSPMX = llSPMX;
    this.llYSJE = llYSJE;
    this.llZFFS = llZFFS;
    this.recyclerView2 = recyclerView2;
    this.titleMaintenance = titleMaintenance;
    this.tvBZ = tvBZ;
    this.tvCGR = tvCGR;
    this.tvCGSJ = tvCGSJ;
    this.tvCommoditySumMoney = tvCommoditySumMoney;
    this.tvDH = tvDH;
    this.tvFKR = tvFKR;
    this.tvFPH = tvFPH;
    this.tvGYS = tvGYS;
    this.tvGYSDH = tvGYSDH;
    this.tvJSSJ = tvJSSJ;
    this.tvJSZT = tvJSZT;
    this.tvRKSJ = tvRKSJ;
    this.tvRightBtn = tvRightBtn;
    this.tvSL = tvSL;
    this.tvSPHJJE = tvSPHJJE;
    this.tvSPHJSL = tvSPHJSL;
    this.tvSSJE = tvSSJE;
    this.tvStatus = tvStatus;
    this.tvWLGS = tvWLGS;
    this.tvYF = tvYF;
    this.tvYHJE = tvYHJE;
    this.tvYSJE = tvYSJE;
    this.tvZDR = tvZDR;
    this.tvZFFS = tvZFFS;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes on the layout's root
   * have no parent to build LayoutParams from and are ignored. The caller decides where the root
   * goes.
   */
  @NonNull
  public static ActivityPurchaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets its LayoutParams apply to the root. When attachToParent is true the root
   * is also added to parent, so parent must then be non-null.
   */
  @NonNull
  public static ActivityPurchaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate with true returns the parent instead of
    // the new view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_purchase_order_details, parent, false);
    // Adding the view by hand after inflation gives the same placement as attachToRoot true while
    // root still points at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks and captures every child view, so a layout that lacks one of them throws
    // here.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as rootView is this layout's root. It
   * must be a LinearLayout for the final cast, and each ID is searched in rootView and its
   * descendants.
   */
  @NonNull
  public static ActivityPurchaseOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by ID.
    int id;
    // The labeled block acts as a jump target. Each failed lookup breaks to the error code below
    // with id still holding the ID that failed, and falling through to the return means every view
    // was found.
    missingId: {
      id = R.id.img1;
      // A view found under this ID but of another class throws ClassCastException here, not the
      // missing-view exception.
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img10;
      ImageView img10 = (ImageView) rootView.findViewById(id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = (ImageView) rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = (ImageView) rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.llFKR;
      LinearLayout llFKR = (LinearLayout) rootView.findViewById(id);
      if (llFKR == null) {
        break missingId;
      }

      id = R.id.llJSSJ;
      LinearLayout llJSSJ = (LinearLayout) rootView.findViewById(id);
      if (llJSSJ == null) {
        break missingId;
      }

      id = R.id.llJSZT;
      LinearLayout llJSZT = (LinearLayout) rootView.findViewById(id);
      if (llJSZT == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported. For example, with llSPMX and tvBZ both absent, id stops at
      // R.id.llSPMX and the message names llSPMX.
      id = R.id.llSPMX;
      LinearLayout llSPMX = (LinearLayout) rootView.findViewById(id);
      if (llSPMX == null) {
        break missingId;
      }

      id = R.id.llYSJE;
      LinearLayout llYSJE = (LinearLayout) rootView.findViewById(id);
      if (llYSJE == null) {
        break missingId;
      }

      id = R.id.llZFFS;
      LinearLayout llZFFS = (LinearLayout) rootView.findViewById(id);
      if (llZFFS == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      VerticalRecyclerView recyclerView2 = (VerticalRecyclerView) rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = (TemplateTitle) rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tvBZ;
      TextView tvBZ = (TextView) rootView.findViewById(id);
      if (tvBZ == null) {
        break missingId;
      }

      id = R.id.tvCGR;
      TextView tvCGR = (TextView) rootView.findViewById(id);
      if (tvCGR == null) {
        break missingId;
      }

      id = R.id.tvCGSJ;
      TextView tvCGSJ = (TextView) rootView.findViewById(id);
      if (tvCGSJ == null) {
        break missingId;
      }

      id = R.id.tvCommoditySumMoney;
      TextView tvCommoditySumMoney = (TextView) rootView.findViewById(id);
      if (tvCommoditySumMoney == null) {
        break missingId;
      }

      id = R.id.tvDH;
      TextView tvDH = (TextView) rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvFKR;
      TextView tvFKR = (TextView) rootView.findViewById(id);
      if (tvFKR == null) {
        break missingId;
      }

      id = R.id.tvFPH;
      TextView tvFPH = (TextView) rootView.findViewById(id);
      if (tvFPH == null) {
        break missingId;
      }

      id = R.id.tvGYS;
      TextView tvGYS = (TextView) rootView.findViewById(id);
      if (tvGYS == null) {
        break missingId;
      }

      id = R.id.tvGYSDH;
      TextView tvGYSDH = (TextView) rootView.findViewById(id);
      if (tvGYSDH == null) {
        break missingId;
      }

      id = R.id.tvJSSJ;
      TextView tvJSSJ = (TextView) rootView.findViewById(id);
      if (tvJSSJ == null) {
        break missingId;
      }

      id = R.id.tvJSZT;
      TextView tvJSZT = (TextView) rootView.findViewById(id);
      if (tvJSZT == null) {
        break missingId;
      }

      id = R.id.tvRKSJ;
      TextView tvRKSJ = (TextView) rootView.findViewById(id);
      if (tvRKSJ == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      TextView tvRightBtn = (TextView) rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tvSL;
      TextView tvSL = (TextView) rootView.findViewById(id);
      if (tvSL == null) {
        break missingId;
      }

      id = R.id.tvSPHJJE;
      TextView tvSPHJJE = (TextView) rootView.findViewById(id);
      if (tvSPHJJE == null) {
        break missingId;
      }

      id = R.id.tvSPHJSL;
      TextView tvSPHJSL = (TextView) rootView.findViewById(id);
      if (tvSPHJSL == null) {
        break missingId;
      }

      id = R.id.tvSSJE;
      TextView tvSSJE = (TextView) rootView.findViewById(id);
      if (tvSSJE == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvWLGS;
      TextView tvWLGS = (TextView) rootView.findViewById(id);
      if (tvWLGS == null) {
        break missingId;
      }

      id = R.id.tvYF;
      TextView tvYF = (TextView) rootView.findViewById(id);
      if (tvYF == null) {
        break missingId;
      }

      id = R.id.tvYHJE;
      TextView tvYHJE = (TextView) rootView.findViewById(id);
      if (tvYHJE == null) {
        break missingId;
      }

      id = R.id.tvYSJE;
      TextView tvYSJE = (TextView) rootView.findViewById(id);
      if (tvYSJE == null) {
        break missingId;
      }

      id = R.id.tvZDR;
      TextView tvZDR = (TextView) rootView.findViewById(id);
      if (tvZDR == null) {
        break missingId;
      }

      id = R.id.tvZFFS;
      TextView tvZFFS = (TextView) rootView.findViewById(id);
      if (tvZFFS == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded. The cast of rootView to LinearLayout throws
      // ClassCastException if bind was given a root of another type.
      return new ActivityPurchaseOrderDetailsBinding((LinearLayout) rootView, img1, img10, img5,
          imgLeft, llFKR, llJSSJ, llJSZT, llSPMX, llYSJE, llZFFS, recyclerView2, titleMaintenance,
          tvBZ, tvCGR, tvCGSJ, tvCommoditySumMoney, tvDH, tvFKR, tvFPH, tvGYS, tvGYSDH, tvJSSJ,
          tvJSZT, tvRKSJ, tvRightBtn, tvSL, tvSPHJJE, tvSPHJSL, tvSSJE, tvStatus, tvWLGS, tvYF,
          tvYHJE, tvYSJE, tvZDR, tvZFFS);
    }
    // id is the ID of the first view not found, and getResourceName turns it into a
    // package:id/entry string, e.g. one ending in id/tvZFFS when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view produces this NullPointerException, so callers see the failure at bind time
    // rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
