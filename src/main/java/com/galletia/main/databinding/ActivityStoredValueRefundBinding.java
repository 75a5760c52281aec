/*
 * Binds the stored-value refund layout, whose root is a RelativeLayout, to 34 typed child
 * references: five EditTexts, four ImageViews, seven LinearLayouts, two VerticalRecyclerViews from
 * the com.lxj.xpopup package, a nested RelativeLayout, a TemplateTitle and fourteen TextViews.
 * Both inflate overloads build the tree from R.layout.activity_stored_value_refund and pass its
 * root to bind, which finds every child by id in one fixed order. The first id it cannot find
 * stops the search and is reported by resource name in a NullPointerException, so no instance is
 * ever built from a partial layout.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

/**
 * Every field is final and assigned once, and bind is the only path to the private constructor, so
 * each reference stays non-null for the life of the binding. The binding keeps the views only, not
 * the inflater or the parent.
 */
public final class ActivityStoredValueRefundBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other two bindings; bind's cast
   * succeeds only if the layout's top element is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These five EditText fields are the only editable views the binding exposes. bind checks only
   * that each id exists and holds an EditText; it neither reads nor sets their text.
   */
  @NonNull
  public final EditText edtBZ;

  @NonNull
  public final EditText edtHYKH;

  @NonNull
  public final EditText edtInfo;

  @NonNull
  public final EditText edtKCJE;

  @NonNull
  public final EditText edtTKJE;

  /**
   * img, img1, img2 and imgDet are separate ids. bind checks each one separately, so removing any
   * one of them from the layout breaks binding.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgDet;

  /**
   * The seven LinearLayout fields are exposed as plain containers; this class sets no visibility,
   * listeners or children on them.
   */
  @NonNull
  public final LinearLayout llAddClient;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llHYKH;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Declared and looked up as a LinearLayout, not a recycler view; a view with this id of any
   * other type would fail the cast during bind.
   */
  @NonNull
  public final LinearLayout llJCTCRecyclerView;

  @NonNull
  public final LinearLayout llJSSJ;

  @NonNull
  public final LinearLayout llShow;

  /**
   * This class sets no adapter or layout manager on either VerticalRecyclerView; it only holds the
   * references.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView1;

  @NonNull
  public final VerticalRecyclerView recyclerView2;

  /**
   * A second RelativeLayout, separate from rootView. findViewById checks the root itself before
   * its children, so if the root element carried this id too, both fields would reference the same
   * view.
   */
  @NonNull
  public final RelativeLayout rrbottom;

  @NonNull
  public final TemplateTitle titleStoredValueRefund;

  /**
   * Fields and lookups both follow ASCII order of their names, uppercase before lowercase, so
   * tvSJTKJE precedes tvSave, and img1 and img2 precede imgDet.
   */
  @NonNull
  public final TextView tvFWGWName;

  @NonNull
  public final TextView tvGLDH;

  @NonNull
  public final TextView tvGZ;

  @NonNull
  public final TextView tvJF;

  @NonNull
  public final TextView tvJSR;

  @NonNull
  public final TextView tvJSSJ;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSJTKJE;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVIPNume;

  @NonNull
  public final TextView tvYE;

  @NonNull
  public final TextView tvYHQ;

  @NonNull
  public final TextView tvYHXX;

  @NonNull
  public final TextView tvZFFS;

  /**
   * The 35 parameters are matched by position only. Fourteen share the TextView type and seven the
   * LinearLayout type, so reordering arguments at the call in bind would still compile but bind
   * the wrong views.
   */
  private ActivityStoredValueRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtBZ, @NonNull EditText edtHYKH, @NonNull EditText edtInfo,
      @NonNull EditText edtKCJE, @NonNull EditText edtTKJE, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgDet,
      @NonNull LinearLayout llAddClient, @NonNull LinearLayout llCarType,
      @NonNull LinearLayout llHYKH, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llJCTCRecyclerView, @NonNull LinearLayout llJSSJ,
      @NonNull LinearLayout llShow, @NonNull VerticalRecyclerView recyclerView1,
      @NonNull VerticalRecyclerView recyclerView2, @NonNull RelativeLayout rrbottom,
      @NonNull TemplateTitle titleStoredValueRefund, @NonNull TextView tvFWGWName,
      @NonNull TextView tvGLDH, @NonNull TextView tvGZ, @NonNull TextView tvJF,
      @NonNull TextView tvJSR, @NonNull TextView tvJSSJ, @NonNull TextView tvLevel,
      @NonNull TextView tvSJTKJE, @NonNull TextView tvSave, @NonNull TextView tvVIPNume,
      @NonNull TextView tvYE, @NonNull TextView tvYHQ, @NonNull TextView tvYHXX,
      @NonNull TextView tvZFFS) {
    this.rootView = rootView;
    this.edtBZ = edtBZ;
    this.edtHYKH = edtHYKH;
    this.edtInfo = edtInfo;
    this.edtKCJE = edtKCJE;
    this.edtTKJE = edtTKJE;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.imgDet = imgDet;
    this.llAddClient = llAddClient;
    this.llCarType = llCarType;
    this.llHYKH = llHYKH;
    this.llInfo = llInfo;
    this.llJCTCRecyclerView = llJCTCRecyclerView;
    this.llJSSJ = llJSSJ;
    this.llShow = llShow;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.rrbottom = rrbottom;
    this.titleStoredValueRefund = titleStoredValueRefund;
    this.tvFWGWName = tvFWGWName;
    this.tvGLDH = tvGLDH;
    this.tvGZ = tvGZ;
    this.tvJF = tvJF;
    this.tvJSR = tvJSR;
    this.tvJSSJ = tvJSSJ;
    this.tvLevel = tvLevel;
    this.tvSJTKJE = tvSJTKJE;
    this.tvSave = tvSave;
    this.tvVIPNume = tvVIPNume;
    this.tvYE = tvYE;
    this.tvYHQ = tvYHQ;
    this.tvYHXX = tvYHXX;
    this.tvZFFS = tvZFFS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which is the top of the whole inflated
    // screen.
    return rootView;
  }

  @NonNull
  public static ActivityStoredValueRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes have no parent to build params
    // from and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoredValueRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the inflated root rather than
    // parent. A non-null parent still lets the root's XML layout params be applied.
    View root = inflater.inflate(R.layout.activity_stored_value_refund, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null. The view is appended after the
      // parent's existing children.
      parent.addView(root);
    }
    // Runs only after inflation succeeded, so a malformed layout throws from inflate before any
    // lookup happens.
    return bind(root);
  }

  @NonNull
  public static ActivityStoredValueRefundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block turns 34 null checks into one exit: each break jumps past the return to
    // the throw, with id still set to the failed lookup. For example, if edtBZ and tvZFFS are both
    // absent, the first check breaks with id equal to R.id.edtBZ, and tvZFFS is never looked up.
    missingId: {
      id = R.id.edtBZ;
      EditText edtBZ = rootView.findViewById(id);
      if (edtBZ == null) {
        break missingId;
      }

      id = R.id.edtHYKH;
      EditText edtHYKH = rootView.findViewById(id);
      if (edtHYKH == null) {
        break missingId;
      }

      id = R.id.edtInfo;
      EditText edtInfo = rootView.findViewById(id);
      if (edtInfo == null) {
        break missingId;
      }

      id = R.id.edtKCJE;
      EditText edtKCJE = rootView.findViewById(id);
      if (edtKCJE == null) {
        break missingId;
      }

      id = R.id.edtTKJE;
      EditText edtTKJE = rootView.findViewById(id);
      if (edtTKJE == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgDet;
      ImageView imgDet = rootView.findViewById(id);
      if (imgDet == null) {
        break missingId;
      }

      id = R.id.llAddClient;
      LinearLayout llAddClient = rootView.findViewById(id);
      if (llAddClient == null) {
        break missingId;
      }

      id = R.id.llCarType;
      LinearLayout llCarType = rootView.findViewById(id);
      if (llCarType == null) {
        break missingId;
      }

      // llHYKH and edtHYKH are distinct ids with distinct types, so each gets its own lookup and
      // null check.
      id = R.id.llHYKH;
      LinearLayout llHYKH = rootView.findViewById(id);
      if (llHYKH == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llJCTCRecyclerView;
      LinearLayout llJCTCRecyclerView = rootView.findViewById(id);
      if (llJCTCRecyclerView == null) {
        break missingId;
      }

      id = R.id.llJSSJ;
      LinearLayout llJSSJ = rootView.findViewById(id);
      if (llJSSJ == null) {
        break missingId;
      }

      id = R.id.llShow;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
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

      id = R.id.rrbottom;
      RelativeLayout rrbottom = rootView.findViewById(id);
      if (rrbottom == null) {
        break missingId;
      }

      id = R.id.titleStoredValueRefund;
      TemplateTitle titleStoredValueRefund = rootView.findViewById(id);
      if (titleStoredValueRefund == null) {
        break missingId;
      }

      id = R.id.tvFWGWName;
      TextView tvFWGWName = rootView.findViewById(id);
      if (tvFWGWName == null) {
        break missingId;
      }

      id = R.id.tvGLDH;
      TextView tvGLDH = rootView.findViewById(id);
      if (tvGLDH == null) {
        break missingId;
      }

      id = R.id.tvGZ;
      TextView tvGZ = rootView.findViewById(id);
      if (tvGZ == null) {
        break missingId;
      }

      id = R.id.tvJF;
      TextView tvJF = rootView.findViewById(id);
      if (tvJF == null) {
        break missingId;
      }

      id = R.id.tvJSR;
      TextView tvJSR = rootView.findViewById(id);
      if (tvJSR == null) {
        break missingId;
      }

      id = R.id.tvJSSJ;
      TextView tvJSSJ = rootView.findViewById(id);
      if (tvJSSJ == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvSJTKJE;
      TextView tvSJTKJE = rootView.findViewById(id);
      if (tvSJTKJE == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvVIPNume;
      TextView tvVIPNume = rootView.findViewById(id);
      if (tvVIPNume == null) {
        break missingId;
      }

      id = R.id.tvYE;
      TextView tvYE = rootView.findViewById(id);
      if (tvYE == null) {
        break missingId;
      }

      id = R.id.tvYHQ;
      TextView tvYHQ = rootView.findViewById(id);
      if (tvYHQ == null) {
        break missingId;
      }

      id = R.id.tvYHXX;
      TextView tvYHXX = rootView.findViewById(id);
      if (tvYHXX == null) {
        break missingId;
      }

      id = R.id.tvZFFS;
      TextView tvZFFS = rootView.findViewById(id);
      if (tvZFFS == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned views. The cast to RelativeLayout runs last, so
      // a root of another type throws ClassCastException instead of the missing-view message.
      return new ActivityStoredValueRefundBinding((RelativeLayout) rootView, edtBZ, edtHYKH,
          edtInfo, edtKCJE, edtTKJE, img, img1, img2, imgDet, llAddClient, llCarType, llHYKH,
          llInfo, llJCTCRecyclerView, llJSSJ, llShow, recyclerView1, recyclerView2, rrbottom,
          titleStoredValueRefund, tvFWGWName, tvGLDH, tvGZ, tvJF, tvJSR, tvJSSJ, tvLevel,
          tvSJTKJE, tvSave, tvVIPNume, tvYE, tvYHQ, tvYHXX, tvZFFS);
    }
    // Turns the int id back into its package:id/name form, so a missing tvZFFS gives a message
    // ending in id/tvZFFS rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull result. A caller that binds an
    // unrelated view tree therefore fails here, at bind time, rather than later on first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
