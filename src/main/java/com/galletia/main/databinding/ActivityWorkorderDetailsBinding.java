/*
 * Gives typed access to the views of the activity_workorder_details layout, so callers need not
 * look each view up by id themselves. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated tree to bind. bind checks that each required
 * child exists and then hands them all to the private constructor. The finished binding keeps one
 * final reference per child, plus the root. Once constructed it holds no other state and does no
 * further lookups, so each field read is a plain field access.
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
 * Immutable holder for one inflated view tree. Every field is assigned exactly once in the private
 * constructor, and the only way to obtain an instance is through inflate or bind. Because bind
 * fails before construction if any child is absent, every public field of a returned instance
 * points to a real view inside the same tree as rootView.
 */
public final class ActivityWorkorderDetailsBinding implements ViewBinding {
  /**
   * Top of the tree that bind was given, kept under its concrete LinearLayout type. It stays
   * private and is exposed only through getRoot, which is what ViewBinding callers pass to
   * setContentView or add to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageView fields from img1 through imgLeft are marked NonNull. That is sound only because
   * bind refuses to build an instance when any of them is missing from the layout.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLeft;

  /**
   * The LinearLayout fields from ll1 to llZJXX are typed as LinearLayout. bind assigns them by
   * generic findViewById, so a layout that gives one of these ids to another view type fails with
   * a ClassCastException at that lookup, not with the missing-view error.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llCZR;

  @NonNull
  public final LinearLayout llFJF;

  @NonNull
  public final LinearLayout llGZJE;

  @NonNull
  public final LinearLayout llJKJF;

  @NonNull
  public final LinearLayout llJSBZ;

  @NonNull
  public final LinearLayout llJSSJ;

  @NonNull
  public final LinearLayout llLJJF;

  @NonNull
  public final LinearLayout llSPMX;

  @NonNull
  public final LinearLayout llSYJF;

  @NonNull
  public final LinearLayout llSYRY;

  @NonNull
  public final LinearLayout llWGSJ;

  @NonNull
  public final LinearLayout llXMMX;

  @NonNull
  public final LinearLayout llYHYY;

  @NonNull
  public final LinearLayout llZJJF;

  @NonNull
  public final LinearLayout llZJSJ;

  @NonNull
  public final LinearLayout llZJXX;

  /**
   * recyclerView1 to recyclerView3 use VerticalRecyclerView from the xpopup widget library. The
   * layout must declare these ids with that class or a subclass of it, for the same cast reason as
   * the other fields.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView1;

  @NonNull
  public final VerticalRecyclerView recyclerView2;

  @NonNull
  public final VerticalRecyclerView recyclerView3;

  /**
   * titleMaintenance uses the project's TemplateTitle widget. This binding only holds the
   * reference and configures nothing on it.
   */
  @NonNull
  public final TemplateTitle titleMaintenance;

  /**
   * The TextView fields from here to tvZXLC are all required, the same as the image and layout
   * fields. The binding only holds them; it never sets their text or listeners.
   */
  @NonNull
  public final TextView tvBZ;

  @NonNull
  public final TextView tvCZR;

  @NonNull
  public final TextView tvCarColour;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCommoditySumMoney;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvFJFHJJE;

  @NonNull
  public final TextView tvGZJE;

  @NonNull
  public final TextView tvGZMS;

  @NonNull
  public final TextView tvJCSJ;

  @NonNull
  public final TextView tvJDR;

  @NonNull
  public final TextView tvJKJF;

  @NonNull
  public final TextView tvJSBZ;

  @NonNull
  public final TextView tvJSSJ;

  @NonNull
  public final TextView tvJSZT;

  @NonNull
  public final TextView tvKDSJ;

  @NonNull
  public final TextView tvLJJF;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvPGSJ;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvSJHM;

  @NonNull
  public final TextView tvSPHJJE;

  @NonNull
  public final TextView tvSPHJSL;

  @NonNull
  public final TextView tvSSJE;

  @NonNull
  public final TextView tvSXR;

  @NonNull
  public final TextView tvSXRSJ;

  @NonNull
  public final TextView tvSYJF;

  @NonNull
  public final TextView tvSYRY;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSumMoney;

  @NonNull
  public final TextView tvSurchargeMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVIN;

  @NonNull
  public final TextView tvWGSJ;

  @NonNull
  public final TextView tvWXJY;

  @NonNull
  public final TextView tvXM;

  @NonNull
  public final TextView tvXMHJJE;

  @NonNull
  public final TextView tvXMHJSL;

  @NonNull
  public final TextView tvYHJE;

  @NonNull
  public final TextView tvYHYY;

  @NonNull
  public final TextView tvYJJC;

  @NonNull
  public final TextView tvYL;

  @NonNull
  public final TextView tvYSJE;

  @NonNull
  public final TextView tvZDR;

  @NonNull
  public final TextView tvZJBZ;

  @NonNull
  public final TextView tvZJJF;

  @NonNull
  public final TextView tvZJJG;

  @NonNull
  public final TextView tvZJR;

  @NonNull
  public final TextView tvZJSJ;

  @NonNull
  public final TextView tvZXLC;

  /**
   * The constructor is private so that only bind can create an instance, after it has checked
   * every argument for null. Parameter order must match the argument list at the single call in
   * bind exactly. Many parameters share a type, so swapping two adjacent TextView arguments would
   * still compile and would silently wire the wrong views.
   */
  private ActivityWorkorderDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img10, @NonNull ImageView img2, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView img9, @NonNull ImageView imgHead,
      @NonNull ImageView imgLeft, @NonNull LinearLayout ll1, @NonNull LinearLayout llCZR,
      @NonNull LinearLayout llFJF, @NonNull LinearLayout llGZJE, @NonNull LinearLayout llJKJF,
      @NonNull LinearLayout llJSBZ, @NonNull LinearLayout llJSSJ, @NonNull LinearLayout llLJJF,
      @NonNull LinearLayout llSPMX, @NonNull LinearLayout llSYJF, @NonNull LinearLayout llSYRY,
      @NonNull LinearLayout llWGSJ, @NonNull LinearLayout llXMMX, @NonNull LinearLayout llYHYY,
      @NonNull LinearLayout llZJJF, @NonNull LinearLayout llZJSJ, @NonNull LinearLayout llZJXX,
      @NonNull VerticalRecyclerView recyclerView1, @NonNull VerticalRecyclerView recyclerView2,
      @NonNull VerticalRecyclerView recyclerView3, @NonNull TemplateTitle titleMaintenance,
      @NonNull TextView tvBZ, @NonNull TextView tvCZR, @NonNull TextView tvCarColour,
      @NonNull TextView tvCarNum, @NonNull TextView tvCommoditySumMoney, @NonNull TextView tvDH,
      @NonNull TextView tvFJFHJJE, @NonNull TextView tvGZJE, @NonNull TextView tvGZMS,
      @NonNull TextView tvJCSJ, @NonNull TextView tvJDR, @NonNull TextView tvJKJF,
      @NonNull TextView tvJSBZ, @NonNull TextView tvJSSJ, @NonNull TextView tvJSZT,
      @NonNull TextView tvKDSJ, @NonNull TextView tvLJJF, @NonNull TextView tvLeftBtn,
      @NonNull TextView tvPGSJ, @NonNull TextView tvRightBtn, @NonNull TextView tvSJHM,
      @NonNull TextView tvSPHJJE, @NonNull TextView tvSPHJSL, @NonNull TextView tvSSJE,
      @NonNull TextView tvSXR, @NonNull TextView tvSXRSJ, @NonNull TextView tvSYJF,
      @NonNull TextView tvSYRY, @NonNull TextView tvStatus, @NonNull TextView tvSumMoney,
      @NonNull TextView tvSurchargeMoney, @NonNull TextView tvTitle, @NonNull TextView tvVIN,
      @NonNull TextView tvWGSJ, @NonNull TextView tvWXJY, @NonNull TextView tvXM,
      @NonNull TextView tvXMHJJE, @NonNull TextView tvXMHJSL, @NonNull TextView tvYHJE,
      @NonNull TextView tvYHYY, @NonNull TextView tvYJJC, @NonNull TextView tvYL,
      @NonNull TextView tvYSJE, @NonNull TextView tvZDR, @NonNull TextView tvZJBZ,
      @NonNull TextView tvZJJF, @NonNull TextView tvZJJG, @NonNull TextView tvZJR,
      @NonNull TextView tvZJSJ, @NonNull TextView tvZXLC) {
    // Pure field assignment with no copying or validation. Every reference passed in becomes the
    // public field of the same name, so callers share the live views with the inflated hierarchy.
    this.rootView = rootView;
    this.img1 = img1;
    this.img10 = img10;
    this.img2 = img2;
    this.img4 = img4;
    this.img5 = img5;
    this.img9 = img9;
    this.imgHead = imgHead;
    this.imgLeft = imgLeft;
    this.ll1 = ll1;
    this.llCZR = llCZR;
    this.llFJF = llFJF;
    this.llGZJE = llGZJE;
    this.llJKJF = llJKJF;
    this.llJSBZ = llJSBZ;
    this.llJSSJ = llJSSJ;
    this.llLJJF = llLJJF;
    this.llSPMX = llSPMX;
    this.llSYJF = llSYJF;
    this.llSYRY = llSYRY;
    this.llWGSJ = llWGSJ;
    this.llXMMX = llXMMX;
    this.llYHYY = llYHYY;
    this.llZJJF = llZJJF;
    this.llZJSJ = llZJSJ;
    this.llZJXX = llZJXX;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.titleMaintenance = titleMaintenance;
    this.tvBZ = tvBZ;
    this.tvCZR = tvCZR;
    this.tvCarColour = tvCarColour;
    this.tvCarNum = tvCarNum;
    this.tvCommoditySumMoney = tvCommoditySumMoney;
    this.tvDH = tvDH;
    this.tvFJFHJJE = tvFJFHJJE;
    this.tvGZJE = tvGZJE;
    this.tvGZMS = tvGZMS;
    this.tvJCSJ = tvJCSJ;
    this.tvJDR = tvJDR;
    this.tvJKJF = tvJKJF;
    this.tvJSBZ = tvJSBZ;
    this.tvJSSJ = tvJSSJ;
    this.tvJSZT = tvJSZT;
    this.tvKDSJ = tvKDSJ;
    this.tvLJJF = tvLJJF;
    this.tvLeftBtn = tvLeftBtn;
    this.tvPGSJ = tvPGSJ;
    this.tvRightBtn = tvRightBtn;
    this.tvSJHM = tvSJHM;
    this.tvSPHJJE = tvSPHJJE;
    this.tvSPHJSL = tvSPHJSL;
    this.tvSSJE = tvSSJE;
    this.tvSXR = tvSXR;
    this.tvSXRSJ = tvSXRSJ;
    this.tvSYJF = tvSYJF;
    this.tvSYRY = tvSYRY;
    this.tvStatus = tvStatus;
    this.tvSumMoney = tvSumMoney;
    this.tvSurchargeMoney = tvSurchargeMoney;
    this.tvTitle = tvTitle;
    this.tvVIN = tvVIN;
    this.tvWGSJ = tvWGSJ;
    this.tvWXJY = tvWXJY;
    this.tvXM = tvXM;
    this.tvXMHJJE = tvXMHJJE;
    this.tvXMHJSL = tvXMHJSL;
    this.tvYHJE = tvYHJE;
    this.tvYHYY = tvYHYY;
    this.tvYJJC = tvYJJC;
    this.tvYL = tvYL;
    this.tvYSJE = tvYSJE;
    this.tvZDR = tvZDR;
    this.tvZJBZ = tvZJBZ;
    this.tvZJJF = tvZJJF;
    this.tvZJJG = tvZJJG;
    this.tvZJR = tvZJR;
    this.tvZJSJ = tvZJSJ;
    this.tvZXLC = tvZXLC;
  }

  /**
   * Satisfies ViewBinding with the covariant LinearLayout return type. Callers get the concrete
   * type without casting, and each call returns the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for an activity that sets the root as its content view itself. It delegates
   * with a null parent and attachToParent false, so the root is created without layout params from
   * any container.
   */
  @NonNull
  public static ActivityWorkorderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new tree each time it is called and then binds it. Two calls give two independent
   * bindings with distinct view objects. If parent is null, attachToParent must be false.
   * Otherwise the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityWorkorderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when the caller wants attachment. That makes
    // the inflater return the layout's own root rather than the parent, which bind needs because
    // it casts the returned view to LinearLayout. A non-null parent still supplies layout params
    // to the root during inflation.
    View root = inflater.inflate(R.layout.activity_workorder_details, parent, false);
    // Attachment is done by hand with addView after inflation, so the parent receives the same
    // root that bind is then given. If this happened after bind and bind threw, the parent would
    // be left holding a half-bound view; doing it first keeps the order simple.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. A layout missing a required id therefore throws here even
    // though the view has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on its own for a tree inflated elsewhere, for example by an include or by the
   * activity's setContentView. rootView must be the layout's LinearLayout root. findViewById
   * searches rootView itself and its descendants and returns the first match, so if an id occurs
   * twice, the field receives the first one found in that search.
   */
  @NonNull
  public static ActivityWorkorderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A labelled block acts as a single exit for every failed lookup. Each check stores its id in
    // id before calling findViewById, so when a break leaves the block, id still holds the id that
    // failed. The code after the block turns that id into the error message, and the only normal
    // exit from the block is the return of a finished binding.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. If both img4 and tvBZ
      // were absent, only img4 would be reported, because its check runs first. Fixing one missing
      // id can therefore reveal the next one on the following run.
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

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img9;
      ImageView img9 = rootView.findViewById(id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llCZR;
      LinearLayout llCZR = rootView.findViewById(id);
      if (llCZR == null) {
        break missingId;
      }

      id = R.id.llFJF;
      LinearLayout llFJF = rootView.findViewById(id);
      if (llFJF == null) {
        break missingId;
      }

      id = R.id.llGZJE;
      LinearLayout llGZJE = rootView.findViewById(id);
      if (llGZJE == null) {
        break missingId;
      }

      id = R.id.llJKJF;
      LinearLayout llJKJF = rootView.findViewById(id);
      if (llJKJF == null) {
        break missingId;
      }

      id = R.id.llJSBZ;
      LinearLayout llJSBZ = rootView.findViewById(id);
      if (llJSBZ == null) {
        break missingId;
      }

      id = R.id.llJSSJ;
      LinearLayout llJSSJ = rootView.findViewById(id);
      if (llJSSJ == null) {
        break missingId;
      }

      id = R.id.llLJJF;
      LinearLayout llLJJF = rootView.findViewById(id);
      if (llLJJF == null) {
        break missingId;
      }

      id = R.id.llSPMX;
      LinearLayout llSPMX = rootView.findViewById(id);
      if (llSPMX == null) {
        break missingId;
      }

      id = R.id.llSYJF;
      LinearLayout llSYJF = rootView.findViewById(id);
      if (llSYJF == null) {
        break missingId;
      }

      id = R.id.llSYRY;
      LinearLayout llSYRY = rootView.findViewById(id);
      if (llSYRY == null) {
        break missingId;
      }

      id = R.id.llWGSJ;
      LinearLayout llWGSJ = rootView.findViewById(id);
      if (llWGSJ == null) {
        break missingId;
      }

      id = R.id.llXMMX;
      LinearLayout llXMMX = rootView.findViewById(id);
      if (llXMMX == null) {
        break missingId;
      }

      id = R.id.llYHYY;
      LinearLayout llYHYY = rootView.findViewById(id);
      if (llYHYY == null) {
        break missingId;
      }

      id = R.id.llZJJF;
      LinearLayout llZJJF = rootView.findViewById(id);
      if (llZJJF == null) {
        break missingId;
      }

      id = R.id.llZJSJ;
      LinearLayout llZJSJ = rootView.findViewById(id);
      if (llZJSJ == null) {
        break missingId;
      }

      id = R.id.llZJXX;
      LinearLayout llZJXX = rootView.findViewById(id);
      if (llZJXX == null) {
        break missingId;
      }

      // Same pattern for the three list views. A null from findViewById here means the id is
      // absent from the tree, not that the list is empty, so an adapter with no rows does not
      // affect this check.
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

      id = R.id.recyclerView3;
      VerticalRecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      // The title widget is checked like any other child. Its own constructor and attributes have
      // already run during inflation, before this lookup.
      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      // From here to tvZXLC, each TextView lookup follows the same set-id, find, break-on-null
      // pattern. To add or remove a field, the lookup, the field, the constructor parameter and
      // the constructor argument must all change together.
      id = R.id.tvBZ;
      TextView tvBZ = rootView.findViewById(id);
      if (tvBZ == null) {
        break missingId;
      }

      id = R.id.tvCZR;
      TextView tvCZR = rootView.findViewById(id);
      if (tvCZR == null) {
        break missingId;
      }

      id = R.id.tvCarColour;
      TextView tvCarColour = rootView.findViewById(id);
      if (tvCarColour == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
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

      id = R.id.tvFJFHJJE;
      TextView tvFJFHJJE = rootView.findViewById(id);
      if (tvFJFHJJE == null) {
        break missingId;
      }

      id = R.id.tvGZJE;
      TextView tvGZJE = rootView.findViewById(id);
      if (tvGZJE == null) {
        break missingId;
      }

      id = R.id.tvGZMS;
      TextView tvGZMS = rootView.findViewById(id);
      if (tvGZMS == null) {
        break missingId;
      }

      id = R.id.tvJCSJ;
      TextView tvJCSJ = rootView.findViewById(id);
      if (tvJCSJ == null) {
        break missingId;
      }

      id = R.id.tvJDR;
      TextView tvJDR = rootView.findViewById(id);
      if (tvJDR == null) {
        break missingId;
      }

      id = R.id.tvJKJF;
      TextView tvJKJF = rootView.findViewById(id);
      if (tvJKJF == null) {
        break missingId;
      }

      id = R.id.tvJSBZ;
      TextView tvJSBZ = rootView.findViewById(id);
      if (tvJSBZ == null) {
        break missingId;
      }

      id = R.id.tvJSSJ;
      TextView tvJSSJ = rootView.findViewById(id);
      if (tvJSSJ == null) {
        break missingId;
      }

      id = R.id.tvJSZT;
      TextView tvJSZT = rootView.findViewById(id);
      if (tvJSZT == null) {
        break missingId;
      }

      id = R.id.tvKDSJ;
      TextView tvKDSJ = rootView.findViewById(id);
      if (tvKDSJ == null) {
        break missingId;
      }

      id = R.id.tvLJJF;
      TextView tvLJJF = rootView.findViewById(id);
      if (tvLJJF == null) {
        break missingId;
      }

      id = R.id.tvLeftBtn;
      TextView tvLeftBtn = rootView.findViewById(id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvPGSJ;
      TextView tvPGSJ = rootView.findViewById(id);
      if (tvPGSJ == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      TextView tvRightBtn = rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tvSJHM;
      TextView tvSJHM = rootView.findViewById(id);
      if (tvSJHM == null) {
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

      id = R.id.tvSXR;
      TextView tvSXR = rootView.findViewById(id);
      if (tvSXR == null) {
        break missingId;
      }

      id = R.id.tvSXRSJ;
      TextView tvSXRSJ = rootView.findViewById(id);
      if (tvSXRSJ == null) {
        break missingId;
      }

      id = R.id.tvSYJF;
      TextView tvSYJF = rootView.findViewById(id);
      if (tvSYJF == null) {
        break missingId;
      }

      id = R.id.tvSYRY;
      TextView tvSYRY = rootView.findViewById(id);
      if (tvSYRY == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSumMoney;
      TextView tvSumMoney = rootView.findViewById(id);
      if (tvSumMoney == null) {
        break missingId;
      }

      id = R.id.tvSurchargeMoney;
      TextView tvSurchargeMoney = rootView.findViewById(id);
      if (tvSurchargeMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVIN;
      TextView tvVIN = rootView.findViewById(id);
      if (tvVIN == null) {
        break missingId;
      }

      id = R.id.tvWGSJ;
      TextView tvWGSJ = rootView.findViewById(id);
      if (tvWGSJ == null) {
        break missingId;
      }

      id = R.id.tvWXJY;
      TextView tvWXJY = rootView.findViewById(id);
      if (tvWXJY == null) {
        break missingId;
      }

      id = R.id.tvXM;
      TextView tvXM = rootView.findViewById(id);
      if (tvXM == null) {
        break missingId;
      }

      id = R.id.tvXMHJJE;
      TextView tvXMHJJE = rootView.findViewById(id);
      if (tvXMHJJE == null) {
        break missingId;
      }

      id = R.id.tvXMHJSL;
      TextView tvXMHJSL = rootView.findViewById(id);
      if (tvXMHJSL == null) {
        break missingId;
      }

      id = R.id.tvYHJE;
      TextView tvYHJE = rootView.findViewById(id);
      if (tvYHJE == null) {
        break missingId;
      }

      id = R.id.tvYHYY;
      TextView tvYHYY = rootView.findViewById(id);
      if (tvYHYY == null) {
        break missingId;
      }

      id = R.id.tvYJJC;
      TextView tvYJJC = rootView.findViewById(id);
      if (tvYJJC == null) {
        break missingId;
      }

      id = R.id.tvYL;
      TextView tvYL = rootView.findViewById(id);
      if (tvYL == null) {
        break missingId;
      }

      id = R.id.tvYSJE;
      TextView tvYSJE = rootView.findViewById(id);
      if (tvYSJE == null) {
        break missingId;
      }

      id = R.id.tvZDR;
      TextView tvZDR = rootView.findViewById(id);
      if (tvZDR == null) {
        break missingId;
      }

      id = R.id.tvZJBZ;
      TextView tvZJBZ = rootView.findViewById(id);
      if (tvZJBZ == null) {
        break missingId;
      }

      id = R.id.tvZJJF;
      TextView tvZJJF = rootView.findViewById(id);
      if (tvZJJF == null) {
        break missingId;
      }

      id = R.id.tvZJJG;
      TextView tvZJJG = rootView.findViewById(id);
      if (tvZJJG == null) {
        break missingId;
      }

      id = R.id.tvZJR;
      TextView tvZJR = rootView.findViewById(id);
      if (tvZJR == null) {
        break missingId;
      }

      id = R.id.tvZJSJ;
      TextView tvZJSJ = rootView.findViewById(id);
      if (tvZJSJ == null) {
        break missingId;
      }

      // Last required lookup. Falling past this check means all earlier lookups returned non-null,
      // so every local passed to the constructor below is set.
      id = R.id.tvZXLC;
      TextView tvZXLC = rootView.findViewById(id);
      if (tvZXLC == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. If the root were a
      // FrameLayout, for example, this line would throw a ClassCastException even after all child
      // lookups had succeeded.
      return new ActivityWorkorderDetailsBinding((LinearLayout) rootView, img1, img10, img2, img4,
          img5, img9, imgHead, imgLeft, ll1, llCZR, llFJF, llGZJE, llJKJF, llJSBZ, llJSSJ, llLJJF,
          llSPMX, llSYJF, llSYRY, llWGSJ, llXMMX, llYHYY, llZJJF, llZJSJ, llZJXX, recyclerView1,
          recyclerView2, recyclerView3, titleMaintenance, tvBZ, tvCZR, tvCarColour, tvCarNum,
          tvCommoditySumMoney, tvDH, tvFJFHJJE, tvGZJE, tvGZMS, tvJCSJ, tvJDR, tvJKJF, tvJSBZ,
          tvJSSJ, tvJSZT, tvKDSJ, tvLJJF, tvLeftBtn, tvPGSJ, tvRightBtn, tvSJHM, tvSPHJJE,
          tvSPHJSL, tvSSJE, tvSXR, tvSXRSJ, tvSYJF, tvSYRY, tvStatus, tvSumMoney, tvSurchargeMoney,
          tvTitle, tvVIN, tvWGSJ, tvWXJY, tvXM, tvXMHJJE, tvXMHJSL, tvYHJE, tvYHYY, tvYJJC, tvYL,
          tvYSJE, tvZDR, tvZJBZ, tvZJJF, tvZJJG, tvZJR, tvZJSJ, tvZXLC);
    }
    // Reached only through a break, so id holds the first required id that was not found.
    // getResourceName turns the integer into the readable form package:type/entry. A missing tvBZ,
    // for example, yields a name ending in id/tvBZ rather than a bare hexadecimal number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the resource name, so a layout that lacks a required view is reported at
    // bind time rather than as a later null dereference. For a missing tvBZ, the message reads
    // "Missing required view with ID: " followed by the name that ends in id/tvBZ.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
