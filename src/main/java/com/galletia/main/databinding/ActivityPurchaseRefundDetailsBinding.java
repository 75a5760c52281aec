/*
 * Holds references to 28 views of the activity_purchase_refund_details layout as final fields, so
 * callers reach them directly instead of searching the view tree each time. A caller either
 * inflates the layout through one of the two inflate overloads, both of which end in bind, or
 * passes an already inflated root straight to bind. bind looks up each id under the root in a
 * fixed order. It builds the object only when every lookup succeeds, and otherwise throws naming
 * the first absent id. Once built, the object holds nothing but these final references and the
 * root.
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

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class ActivityPurchaseRefundDetailsBinding implements ViewBinding {
  /**
   * The root given to bind, already cast to LinearLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found under the root by the matching R.id
   * name. None is ever null once the object exists, because bind throws before construction if any
   * lookup fails.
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
  public final LinearLayout llJSSJ;

  @NonNull
  public final LinearLayout llSPMX;

  @NonNull
  public final LinearLayout llYSJE;

  /**
   * Declared as VerticalRecyclerView, so the view with this id must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView2;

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
  public final TextView tvFPH;

  @NonNull
  public final TextView tvGYS;

  @NonNull
  public final TextView tvGYSDH;

  @NonNull
  public final TextView tvJSZT;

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

  /**
   * Only stores its arguments and does no checks of its own, because bind has already proved each
   * one non-null.
   */
  private ActivityPurchaseRefundDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img10, @NonNull ImageView img5, @NonNull ImageView imgLeft,
      @NonNull LinearLayout llJSSJ, @NonNull LinearLayout llSPMX, @NonNull LinearLayout llYSJE,
      @NonNull VerticalRecyclerView recyclerView2, @NonNull TemplateTitle titleMaintenance,
      @NonNull TextView tvBZ, @NonNull TextView tvCGR, @NonNull TextView tvCGSJ,
      @NonNull TextView tvCommoditySumMoney, @NonNull TextView tvDH, @NonNull TextView tvFPH,
      @NonNull TextView tvGYS, @NonNull TextView tvGYSDH, @NonNull TextView tvJSZT,
      @NonNull TextView tvRightBtn, @NonNull TextView tvSL, @NonNull TextView tvSPHJJE,
      @NonNull TextView tvSPHJSL, @NonNull TextView tvSSJE, @NonNull TextView tvStatus,
      @NonNull TextView tvWLGS, @NonNull TextView tvYF, @NonNull TextView tvYHJE,
      @NonNull TextView tvYSJE) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img10 = img10;
    this.img5 = img5;
    this.imgLeft = imgLeft;
    this.llJSSJ = llJSSJ;
    this.llSPMX = llSPMX;
    this.llYSJE = llYSJE;
    this.recyclerView2 = recyclerView2;
    this.titleMaintenance = titleMaintenance;
    this.tvBZ = tvBZ;
    this.tvCGR = tvCGR;
    this.tvCGSJ = tvCGSJ;
    this.tvCommoditySumMoney = tvCommoditySumMoney;
    this.tvDH = tvDH;
    this.tvFPH = tvFPH;
    this.tvGYS = tvGYS;
    this.tvGYSDH = tvGYSDH;
    this.tvJSZT = tvJSZT;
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
  }

  /**
   * Returns the same root that bind received, which contains every view held in the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a parent view group.
   */
  @NonNull
  public static ActivityPurchaseRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself rather
    // than the parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_purchase_refund_details, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so inflate has the same outcome as calling
    // bind on the new root.
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, because the success path casts it. Each
   * findViewById call searches rootView and all of its descendants.
   */
  @NonNull
  public static ActivityPurchaseRefundDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are tried in field order, and the first null stops the search, so later views are never
    // looked up. For example, if img1 and img10 are found but img5 is not, the block is left with
    // id equal to R.id.img5 and no further lookups happen.
    missingId: {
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

      id = R.id.img5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.llJSSJ;
      LinearLayout llJSSJ = rootView.findViewById(id);
      if (llJSSJ == null) {
        break missingId;
      }

      id = R.id.llSPMX;
      LinearLayout llSPMX = rootView.findViewById(id);
      if (llSPMX == null) {
        break missingId;
      }

      id = R.id.llYSJE;
      LinearLayout llYSJE = rootView.findViewById(id);
      if (llYSJE == null) {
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

      id = R.id.tvBZ;
      TextView tvBZ = rootView.findViewById(id);
      if (tvBZ == null) {
        break missingId;
      }

      id = R.id.tvCGR;
      TextView tvCGR = rootView.findViewById(id);
      if (tvCGR == null) {
        break missingId;
      }

      id = R.id.tvCGSJ;
      TextView tvCGSJ = rootView.findViewById(id);
      if (tvCGSJ == null) {
        break missingId;
      }

      id = R.id.tvCommoditySumMoney;
      TextView tvCommoditySumMoney = rootView.findViewById(id);
      if (tvCommoditySumMoney == null) {
        break missingId;
      }

      id = R.id.tvDH;
      TextView tvDH = rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvFPH;
      TextView tvFPH = rootView.findViewById(id);
      if (tvFPH == null) {
        break missingId;
      }

      id = R.id.tvGYS;
      TextView tvGYS = rootView.findViewById(id);
      if (tvGYS == null) {
        break missingId;
      }

      id = R.id.tvGYSDH;
      TextView tvGYSDH = rootView.findViewById(id);
      if (tvGYSDH == null) {
        break missingId;
      }

      id = R.id.tvJSZT;
      TextView tvJSZT = rootView.findViewById(id);
      if (tvJSZT == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      TextView tvRightBtn = rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tvSL;
      TextView tvSL = rootView.findViewById(id);
      if (tvSL == null) {
        break missingId;
      }

      id = R.id.tvSPHJJE;
      TextView tvSPHJJE = rootView.findViewById(id);
      if (tvSPHJJE == null) {
        break missingId;
      }

      id = R.id.tvSPHJSL;
      TextView tvSPHJSL = rootView.findViewById(id);
      if (tvSPHJSL == null) {
        break missingId;
      }

      id = R.id.tvSSJE;
      TextView tvSSJE = rootView.findViewById(id);
      if (tvSSJE == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvWLGS;
      TextView tvWLGS = rootView.findViewById(id);
      if (tvWLGS == null) {
        break missingId;
      }

      id = R.id.tvYF;
      TextView tvYF = rootView.findViewById(id);
      if (tvYF == null) {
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

      // Reached only when all 28 lookups returned a view; the cast throws a ClassCastException if
      // bind was given a root of another type.
      return new ActivityPurchaseRefundDetailsBinding((LinearLayout) rootView, img1, img10, img5,
          imgLeft, llJSSJ, llSPMX, llYSJE, recyclerView2, titleMaintenance, tvBZ, tvCGR, tvCGSJ,
          tvCommoditySumMoney, tvDH, tvFPH, tvGYS, tvGYSDH, tvJSZT, tvRightBtn, tvSL, tvSPHJJE,
          tvSPHJSL, tvSSJE, tvStatus, tvWLGS, tvYF, tvYHJE, tvYSJE);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so in the example above the message ends with id/img5.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than storing a null, means a caller never holds a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
