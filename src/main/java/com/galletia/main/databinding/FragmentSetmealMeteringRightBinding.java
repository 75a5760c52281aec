/*
 * Wraps a view tree inflated from the fragment_setmeal_metering_right layout and exposes twenty of
 * its child views as final fields, so callers need no lookups of their own. Both inflate overloads
 * inflate that layout and pass the resulting root to bind. bind finds each required child by id in
 * a fixed order and builds the object only when all twenty are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The root must be a LinearLayout,
 * because bind casts it to that type, and getRoot returns that same view so a fragment can use it
 * as its content.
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

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.main.R;

/**
 * Instances come only from bind, since the constructor is private, so every field refers to a view
 * that existed under the root when bind ran.
 */
public final class FragmentSetmealMeteringRightBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; it is kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public child reference is final and is set once in the constructor, so it keeps pointing
   * at the view found during bind even if the tree is rearranged later.
   */
  @NonNull
  public final TextView edtTCSJ;

  @NonNull
  public final TextView edtTCYJ;

  @NonNull
  public final EditText edtTag;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llJCTCRecyclerView;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llSYRY;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llXSRY;

  /**
   * The three list views are matched by their own ids, not by position in the layout, so
   * reordering them in the layout does not change which field gets which view.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final VerticalRecyclerView recyclerView1;

  @NonNull
  public final VerticalRecyclerView recyclerView2;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSSJE;

  @NonNull
  public final TextView tvSYRY;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXSRY;

  @NonNull
  public final View vv1;

  @NonNull
  public final View vv2;

  /**
   * Only bind calls this, and only after every argument has been checked for null, so the NonNull
   * annotations hold without further checks here.
   */
  private FragmentSetmealMeteringRightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edtTCSJ, @NonNull TextView edtTCYJ, @NonNull EditText edtTag,
      @NonNull LinearLayout llCarType, @NonNull LinearLayout llJCTCRecyclerView,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llSYRY, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llXSRY, @NonNull VerticalRecyclerView recyclerView,
      @NonNull VerticalRecyclerView recyclerView1, @NonNull VerticalRecyclerView recyclerView2,
      @NonNull TextView tvCarType, @NonNull TextView tvPayType, @NonNull TextView tvSSJE,
      @NonNull TextView tvSYRY, @NonNull TextView tvTime, @NonNull TextView tvXSRY,
      @NonNull View vv1, @NonNull View vv2) {
    this.rootView = rootView;
    this.edtTCSJ = edtTCSJ;
    this.edtTCYJ = edtTCYJ;
    this.edtTag = edtTag;
    this.llCarType = llCarType;
    this.llJCTCRecyclerView = llJCTCRecyclerView;
    this.llPayType = llPayType;
    this.llSYRY = llSYRY;
    this.llTime = llTime;
    this.llXSRY = llXSRY;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvCarType = tvCarType;
    this.tvPayType = tvPayType;
    this.tvSSJE = tvSSJE;
    this.tvSYRY = tvSYRY;
    this.tvTime = tvTime;
    this.tvXSRY = tvXSRY;
    this.vv1 = vv1;
    this.vv2 = vv2;
  }

  /**
   * Returns the root exactly as it was passed to bind, typed as LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the root receives no layout parameters from a
   * container and is left detached.
   */
  @NonNull
  public static FragmentSetmealMeteringRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetmealMeteringRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so a non-null parent can still supply layout parameters
    // for the root while the attach happens below through addView; with a null parent the root
    // gets no such parameters.
    View root = inflater.inflate(R.layout.fragment_setmeal_metering_right, parent, false);
    // Attaching by hand keeps the binding's root equal to the inflated layout, whereas inflating
    // with true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView may be any view whose subtree holds the required ids, because findViewById searches
   * the view itself and all of its descendants.
   */
  @NonNull
  public static FragmentSetmealMeteringRightBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // Each step stores its id before the lookup, so when a break leaves the block, id holds the id
    // that failed. For example, if both tvTime and vv2 are absent, tvTime is checked first and its
    // name is the one reported.
    missingId: {
      id = R.id.edtTCSJ;
      TextView edtTCSJ = rootView.findViewById(id);
      if (edtTCSJ == null) {
        break missingId;
      }

      id = R.id.edtTCYJ;
      TextView edtTCYJ = rootView.findViewById(id);
      if (edtTCYJ == null) {
        break missingId;
      }

      id = R.id.edtTag;
      EditText edtTag = rootView.findViewById(id);
      if (edtTag == null) {
        break missingId;
      }

      id = R.id.llCarType;
      LinearLayout llCarType = rootView.findViewById(id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.llJCTCRecyclerView;
      LinearLayout llJCTCRecyclerView = rootView.findViewById(id);
      if (llJCTCRecyclerView == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayout llPayType = rootView.findViewById(id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.llSYRY;
      LinearLayout llSYRY = rootView.findViewById(id);
      if (llSYRY == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llXSRY;
      LinearLayout llXSRY = rootView.findViewById(id);
      if (llXSRY == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.tvCarType;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvSSJE;
      TextView tvSSJE = rootView.findViewById(id);
      if (tvSSJE == null) {
        break missingId;
      }

      id = R.id.tvSYRY;
      TextView tvSYRY = rootView.findViewById(id);
      if (tvSYRY == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvXSRY;
      TextView tvXSRY = rootView.findViewById(id);
      if (tvXSRY == null) {
        break missingId;
      }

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

      // The root's type is not checked until this cast, so a root that is not a LinearLayout
      // passes every lookup and then fails here with a ClassCastException.
      return new FragmentSetmealMeteringRightBinding((LinearLayout) rootView, edtTCSJ, edtTCYJ,
          edtTag, llCarType, llJCTCRecyclerView, llPayType, llSYRY, llTime, llXSRY, recyclerView,
          recyclerView1, recyclerView2, tvCarType, tvPayType, tvSSJE, tvSYRY, tvTime, tvXSRY, vv1,
          vv2);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
