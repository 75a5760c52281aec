/*
 * Binds the views of the activity_service_plans_add layout to sixteen typed, final public fields,
 * so callers reach each view without repeated lookups. Both inflate methods build the tree from
 * that layout and end in bind; bind can also take a tree inflated elsewhere. bind resolves every
 * child by ID in a fixed order and hands the results to the private constructor, which stores them
 * unchanged. getRoot returns the RelativeLayout the tree was bound from.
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
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityServicePlansAddBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtBZ;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtTCBM;

  @NonNull
  public final EditText edtTCSJ;

  @NonNull
  public final EditText edtTCYJ;

  @NonNull
  public final LinearLayout llYWLX;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  /**
   * Resolved from R.id.recyclerView2, an ID separate from recyclerView's, so the two fields hold
   * different widgets.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rrbottom;

  @NonNull
  public final TemplateTitle titleInsuranceCompany;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvXZSP;

  @NonNull
  public final TextView tvXZXM;

  @NonNull
  public final TextView tvYWLX;

  /**
   * Typed as plain View, like vv3, so bind stores whatever class the layout uses for this ID
   * without a cast.
   */
  @NonNull
  public final View vv2;

  @NonNull
  public final View vv3;

  /**
   * Private, so an instance exists only after bind has found every view. Each argument goes into
   * the field of the same name.
   */
  private ActivityServicePlansAddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtBZ, @NonNull EditText edtName, @NonNull EditText edtTCBM,
      @NonNull EditText edtTCSJ, @NonNull EditText edtTCYJ, @NonNull LinearLayout llYWLX,
      @NonNull VerticalRecyclerView recyclerView, @NonNull VerticalRecyclerView recyclerView2,
      @NonNull RelativeLayout rrbottom, @NonNull TemplateTitle titleInsuranceCompany,
      @NonNull TextView tvSave, @NonNull TextView tvXZSP, @NonNull TextView tvXZXM,
      @NonNull TextView tvYWLX, @NonNull View vv2, @NonNull View vv3) {
    this.rootView = rootView;
    this.edtBZ = edtBZ;
    this.edtName = edtName;
    this.edtTCBM = edtTCBM;
    this.edtTCSJ = edtTCSJ;
    this.edtTCYJ = edtTCYJ;
    this.llYWLX = llYWLX;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.rrbottom = rrbottom;
    this.titleInsuranceCompany = titleInsuranceCompany;
    this.tvSave = tvSave;
    this.tvXZSP = tvXZSP;
    this.tvXZXM = tvXZXM;
    this.tvYWLX = tvYWLX;
    this.vv2 = vv2;
    this.vv3 = vv3;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicePlansAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached; the
    // caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePlansAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from the parent without
    // attaching the root; attaching happens below, and only when requested.
    View root = inflater.inflate(R.layout.activity_service_plans_add, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root goes to bind whether or not it was attached, so a layout lacking a required ID
    // fails here either way.
    return bind(root);
  }

  /**
   * Works on any tree, not only one inflated here. rootView must be a RelativeLayout, and each ID
   * must resolve to a view of its field's type; otherwise a cast throws ClassCastException.
   */
  @NonNull
  public static ActivityServicePlansAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labeled block: each failed lookup breaks to the code after it while id still holds the
    // missing ID. The return inside runs only when all sixteen views are found.
    missingId: {
      // findViewById searches rootView and all its descendants, so a required view may sit at any
      // depth.
      id = R.id.edtBZ;
      EditText edtBZ = (EditText) rootView.findViewById(id);
      if (edtBZ == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = (EditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtTCBM;
      EditText edtTCBM = (EditText) rootView.findViewById(id);
      if (edtTCBM == null) {
        break missingId;
      }

      id = R.id.edtTCSJ;
      EditText edtTCSJ = (EditText) rootView.findViewById(id);
      if (edtTCSJ == null) {
        break missingId;
      }

      id = R.id.edtTCYJ;
      EditText edtTCYJ = (EditText) rootView.findViewById(id);
      if (edtTCYJ == null) {
        break missingId;
      }

      id = R.id.llYWLX;
      LinearLayout llYWLX = (LinearLayout) rootView.findViewById(id);
      if (llYWLX == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = (VerticalRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      VerticalRecyclerView recyclerView2 = (VerticalRecyclerView) rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rrbottom;
      RelativeLayout rrbottom = (RelativeLayout) rootView.findViewById(id);
      if (rrbottom == null) {
        break missingId;
      }

      id = R.id.titleInsuranceCompany;
      TemplateTitle titleInsuranceCompany = (TemplateTitle) rootView.findViewById(id);
      if (titleInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvXZSP;
      TextView tvXZSP = (TextView) rootView.findViewById(id);
      if (tvXZSP == null) {
        break missingId;
      }

      id = R.id.tvXZXM;
      TextView tvXZXM = (TextView) rootView.findViewById(id);
      if (tvXZXM == null) {
        break missingId;
      }

      id = R.id.tvYWLX;
      TextView tvYWLX = (TextView) rootView.findViewById(id);
      if (tvYWLX == null) {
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

      // Lookups run in the constructor's parameter order. Adding a view means adding a field, a
      // lookup and a parameter in the matching position.
      return new ActivityServicePlansAddBinding((RelativeLayout) rootView, edtBZ, edtName, edtTCBM,
          edtTCSJ, edtTCYJ, llYWLX, recyclerView, recyclerView2, rrbottom, titleInsuranceCompany,
          tvSave, tvXZSP, tvXZXM, tvYWLX, vv2, vv3);
    }
    // Example: if edtBZ and edtName are found but edtTCBM is not, id equals R.id.edtTCBM here, and
    // the message carries that ID's full resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException, not a null return, so callers that catch it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
