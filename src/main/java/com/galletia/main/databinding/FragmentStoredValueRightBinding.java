/*
 * Binds R.layout.fragment_stored_value_right, holding 34 required views: five EditTexts, six
 * LinearLayouts, one RecyclerView, two RelativeLayouts and twenty TextViews. inflate creates the
 * tree and hands its root to bind, and bind looks each view up by id and fills the final fields
 * only after every lookup has succeeded. A missing id ends the binding with a NullPointerException
 * that names it. Several ids come in ll and tv pairs that share a suffix, such as llJSSJ and
 * tvJSSJ, and each member is a separate required view.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

/**
 * Holds the views of R.layout.fragment_stored_value_right that bind requires.
 */
public final class FragmentStoredValueRightBinding implements ViewBinding {
  /**
   * The LinearLayout root, reached from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first of five EditText fields, edtBZ to edtZSJE. bind leaves their text as the layout sets
   * it.
   */
  @NonNull
  public final EditText edtBZ;

  @NonNull
  public final EditText edtCZJE;

  /**
   * edtSJHM and tvSJHM are different ids with different types, so the layout must contain both
   * views.
   */
  @NonNull
  public final EditText edtSJHM;

  @NonNull
  public final EditText edtYSJE;

  @NonNull
  public final EditText edtZSJE;

  /**
   * This field and the five LinearLayout fields after it are required. A layout that keeps tvJSSJ
   * but drops llJSSJ still fails bind.
   */
  @NonNull
  public final LinearLayout llChooseCZTC;

  @NonNull
  public final LinearLayout llJSSJ;

  @NonNull
  public final LinearLayout llSKFS;

  @NonNull
  public final LinearLayout llSYRY;

  @NonNull
  public final LinearLayout llXSRY;

  @NonNull
  public final LinearLayout llYXQ;

  /**
   * bind only finds the RecyclerView. It shows no rows until a caller gives it a layout manager
   * and an adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rlbottomChoose and rlbottomInit are the two RelativeLayout fields, each with its own id check.
   */
  @NonNull
  public final RelativeLayout rlbottomChoose;

  @NonNull
  public final RelativeLayout rlbottomInit;

  /**
   * The six number-named TextViews run from tv1000 to tv5000, in the string order of their names:
   * tv1000, tv10000, tv200, tv2000, tv500, tv5000.
   */
  @NonNull
  public final TextView tv1000;

  @NonNull
  public final TextView tv10000;

  @NonNull
  public final TextView tv200;

  @NonNull
  public final TextView tv2000;

  @NonNull
  public final TextView tv500;

  @NonNull
  public final TextView tv5000;

  /**
   * This field and the thirteen TextView fields after it, ending at tvYXQ, complete the twenty
   * TextViews.
   */
  @NonNull
  public final TextView tvBXDQR;

  @NonNull
  public final TextView tvBXGS;

  @NonNull
  public final TextView tvBXSXR;

  @NonNull
  public final TextView tvChooseStoredvalueSetmeal;

  @NonNull
  public final TextView tvCZTC;

  @NonNull
  public final TextView tvJSSJ;

  @NonNull
  public final TextView tvKHXM;

  @NonNull
  public final TextView tvLXR;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvSJHM;

  @NonNull
  public final TextView tvSYRY;

  @NonNull
  public final TextView tvXSRY;

  @NonNull
  public final TextView tvYJF;

  @NonNull
  public final TextView tvYXQ;

  /**
   * Reached only from bind, with 35 arguments in field order. Runs of same-typed parameters, such
   * as the twenty TextViews, mean that a swapped pair would compile and wire the wrong views.
   */
  private FragmentStoredValueRightBinding(@NonNull LinearLayout rootView, @NonNull EditText edtBZ,
      @NonNull EditText edtCZJE, @NonNull EditText edtSJHM, @NonNull EditText edtYSJE,
      @NonNull EditText edtZSJE, @NonNull LinearLayout llChooseCZTC, @NonNull LinearLayout llJSSJ,
      @NonNull LinearLayout llSKFS, @NonNull LinearLayout llSYRY, @NonNull LinearLayout llXSRY,
      @NonNull LinearLayout llYXQ, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlbottomChoose, @NonNull RelativeLayout rlbottomInit,
      @NonNull TextView tv1000, @NonNull TextView tv10000, @NonNull TextView tv200,
      @NonNull TextView tv2000, @NonNull TextView tv500, @NonNull TextView tv5000,
      @NonNull TextView tvBXDQR, @NonNull TextView tvBXGS, @NonNull TextView tvBXSXR,
      @NonNull TextView tvChooseStoredvalueSetmeal, @NonNull TextView tvCZTC,
      @NonNull TextView tvJSSJ, @NonNull TextView tvKHXM, @NonNull TextView tvLXR,
      @NonNull TextView tvSaveName, @NonNull TextView tvSJHM, @NonNull TextView tvSYRY,
      @NonNull TextView tvXSRY, @NonNull TextView tvYJF, @NonNull TextView tvYXQ) {
    this.rootView = rootView;
    this.edtBZ = edtBZ;
    this.edtCZJE = edtCZJE;
    this.edtSJHM = edtSJHM;
    this.edtYSJE = edtYSJE;
    this.edtZSJE = edtZSJE;
    this.llChooseCZTC = llChooseCZTC;
    this.llJSSJ = llJSSJ;
    this.llSKFS = llSKFS;
    this.llSYRY = llSYRY;
    this.llXSRY = llXSRY;
    this.llYXQ = llYXQ;
    this.recyclerView = recyclerView;
    this.rlbottomChoose = rlbottomChoose;
    this.rlbottomInit = rlbottomInit;
    this.tv1000 = tv1000;
    this.tv10000 = tv10000;
    this.tv200 = tv200;
    this.tv2000 = tv2000;
    this.tv500 = tv500;
    this.tv5000 = tv5000;
    this.tvBXDQR = tvBXDQR;
    this.tvBXGS = tvBXGS;
    this.tvBXSXR = tvBXSXR;
    this.tvChooseStoredvalueSetmeal = tvChooseStoredvalueSetmeal;
    this.tvCZTC = tvCZTC;
    this.tvJSSJ = tvJSSJ;
    this.tvKHXM = tvKHXM;
    this.tvLXR = tvLXR;
    this.tvSaveName = tvSaveName;
    this.tvSJHM = tvSJHM;
    this.tvSYRY = tvSYRY;
    this.tvXSRY = tvXSRY;
    this.tvYJF = tvYJF;
    this.tvYXQ = tvYXQ;
  }

  /**
   * Narrows ViewBinding's View result to the LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the root in a
   * container.
   */
  @NonNull
  public static FragmentStoredValueRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoredValueRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies LayoutParams, but attachment is deferred, so the inflater
    // still returns the layout root.
    View root = inflater.inflate(R.layout.fragment_stored_value_right, parent, false);
    // Attaching requires a non-null parent, because parent.addView is called directly. The
    // returned value stays the binding in either case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a LinearLayout whose subtree, which includes the root itself, holds all 34 ids.
   */
  @NonNull
  public static FragmentStoredValueRightBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // The 34 lookups run in field order. With several views absent, the earliest one wins: with
    // both llSKFS and tvLXR missing, the message names llSKFS.
    missingId: {
      // id always holds the id of the current step, so the exception below can name whichever
      // lookup broke out.
      id = R.id.edtBZ;
      EditText edtBZ = rootView.findViewById(id);
      if (edtBZ == null) {
        break missingId;
      }

      id = R.id.edtCZJE;
      EditText edtCZJE = rootView.findViewById(id);
      if (edtCZJE == null) {
        break missingId;
      }

      id = R.id.edtSJHM;
      EditText edtSJHM = rootView.findViewById(id);
      if (edtSJHM == null) {
        break missingId;
      }

      id = R.id.edtYSJE;
      EditText edtYSJE = rootView.findViewById(id);
      if (edtYSJE == null) {
        break missingId;
      }

      id = R.id.edtZSJE;
      EditText edtZSJE = rootView.findViewById(id);
      if (edtZSJE == null) {
        break missingId;
      }

      id = R.id.llChooseCZTC;
      LinearLayout llChooseCZTC = rootView.findViewById(id);
      if (llChooseCZTC == null) {
        break missingId;
      }

      id = R.id.llJSSJ;
      LinearLayout llJSSJ = rootView.findViewById(id);
      if (llJSSJ == null) {
        break missingId;
      }

      id = R.id.llSKFS;
      LinearLayout llSKFS = rootView.findViewById(id);
      if (llSKFS == null) {
        break missingId;
      }

      id = R.id.llSYRY;
      LinearLayout llSYRY = rootView.findViewById(id);
      if (llSYRY == null) {
        break missingId;
      }

      id = R.id.llXSRY;
      LinearLayout llXSRY = rootView.findViewById(id);
      if (llXSRY == null) {
        break missingId;
      }

      id = R.id.llYXQ;
      LinearLayout llYXQ = rootView.findViewById(id);
      if (llYXQ == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Typed RecyclerView, so a plain view under this id throws ClassCastException here rather
      // than being reported as missing.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlbottomChoose;
      RelativeLayout rlbottomChoose = rootView.findViewById(id);
      if (rlbottomChoose == null) {
        break missingId;
      }

      id = R.id.rlbottomInit;
      RelativeLayout rlbottomInit = rootView.findViewById(id);
      if (rlbottomInit == null) {
        break missingId;
      }

      // Each number-named view is checked on its own. Missing any one of the six ends the binding.
      id = R.id.tv1000;
      TextView tv1000 = rootView.findViewById(id);
      if (tv1000 == null) {
        break missingId;
      }

      id = R.id.tv10000;
      TextView tv10000 = rootView.findViewById(id);
      if (tv10000 == null) {
        break missingId;
      }

      id = R.id.tv200;
      TextView tv200 = rootView.findViewById(id);
      if (tv200 == null) {
        break missingId;
      }

      id = R.id.tv2000;
      TextView tv2000 = rootView.findViewById(id);
      if (tv2000 == null) {
        break missingId;
      }

      id = R.id.tv500;
      TextView tv500 = rootView.findViewById(id);
      if (tv500 == null) {
        break missingId;
      }

      id = R.id.tv5000;
      TextView tv5000 = rootView.findViewById(id);
      if (tv5000 == null) {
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

      id = R.id.tvChooseStoredvalueSetmeal;
      TextView tvChooseStoredvalueSetmeal = rootView.findViewById(id);
      if (tvChooseStoredvalueSetmeal == null) {
        break missingId;
      }

      id = R.id.tvCZTC;
      TextView tvCZTC = rootView.findViewById(id);
      if (tvCZTC == null) {
        break missingId;
      }

      id = R.id.tvJSSJ;
      TextView tvJSSJ = rootView.findViewById(id);
      if (tvJSSJ == null) {
        break missingId;
      }

      id = R.id.tvKHXM;
      TextView tvKHXM = rootView.findViewById(id);
      if (tvKHXM == null) {
        break missingId;
      }

      id = R.id.tvLXR;
      TextView tvLXR = rootView.findViewById(id);
      if (tvLXR == null) {
        break missingId;
      }

      id = R.id.tvSaveName;
      TextView tvSaveName = rootView.findViewById(id);
      if (tvSaveName == null) {
        break missingId;
      }

      // The TextView partner of edtSJHM. It is looked up separately, and its absence is reported
      // under tvSJHM.
      id = R.id.tvSJHM;
      TextView tvSJHM = rootView.findViewById(id);
      if (tvSJHM == null) {
        break missingId;
      }

      id = R.id.tvSYRY;
      TextView tvSYRY = rootView.findViewById(id);
      if (tvSYRY == null) {
        break missingId;
      }

      id = R.id.tvXSRY;
      TextView tvXSRY = rootView.findViewById(id);
      if (tvXSRY == null) {
        break missingId;
      }

      id = R.id.tvYJF;
      TextView tvYJF = rootView.findViewById(id);
      if (tvYJF == null) {
        break missingId;
      }

      // The last required view. Beyond this check, all 34 lookups have returned views.
      id = R.id.tvYXQ;
      TextView tvYXQ = rootView.findViewById(id);
      if (tvYXQ == null) {
        break missingId;
      }

      // The LinearLayout cast is the final step that can fail, and it only does so when the root
      // is of another class.
      return new FragmentStoredValueRightBinding((LinearLayout) rootView, edtBZ, edtCZJE, edtSJHM,
          edtYSJE, edtZSJE, llChooseCZTC, llJSSJ, llSKFS, llSYRY, llXSRY, llYXQ, recyclerView,
          rlbottomChoose, rlbottomInit, tv1000, tv10000, tv200, tv2000, tv500, tv5000, tvBXDQR,
          tvBXGS, tvBXSXR, tvChooseStoredvalueSetmeal, tvCZTC, tvJSSJ, tvKHXM, tvLXR, tvSaveName,
          tvSJHM, tvSYRY, tvXSRY, tvYJF, tvYXQ);
    }
    // Only a break leads here. The id's full name, for example com.galletia.main:id/edtBZ, goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This throw makes sure callers never hold an instance with an unbound field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
