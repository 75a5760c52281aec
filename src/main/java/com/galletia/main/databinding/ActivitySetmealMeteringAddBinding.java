/*
 * Wraps the views of the activity_setmeal_metering_add layout in one typed object, so callers
 * reach each view through a final field instead of making their own findViewById calls. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up all seventeen
 * child views by id, stops at the first absent one and throws; otherwise it passes them, with the
 * root, to the private constructor. The object holds only these references, keeps no other state,
 * and its fields never change after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivitySetmealMeteringAddBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the RelativeLayout that
   * bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtBZ;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtTCSJ;

  @NonNull
  public final EditText edtTCYJ;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * recyclerView and recyclerView2 are separate lookups of two different ids; both fields are
   * VerticalRecyclerView, so the layout element behind each id must be that class or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final VerticalRecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rrbottom;

  @NonNull
  public final NestedScrollView sv1;

  @NonNull
  public final TemplateTitle titleInsuranceCompany;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvXZSP;

  @NonNull
  public final TextView tvXZXM;

  @NonNull
  public final View vv2;

  @NonNull
  public final View vv3;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null before this runs.
   */
  private ActivitySetmealMeteringAddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtBZ, @NonNull EditText edtName, @NonNull EditText edtTCSJ,
      @NonNull EditText edtTCYJ, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull VerticalRecyclerView recyclerView,
      @NonNull VerticalRecyclerView recyclerView2, @NonNull RelativeLayout rrbottom,
      @NonNull NestedScrollView sv1, @NonNull TemplateTitle titleInsuranceCompany,
      @NonNull TextView tvSave, @NonNull TextView tvXZSP, @NonNull TextView tvXZXM, @NonNull View vv2,
      @NonNull View vv3) {
    this.rootView = rootView;
    this.edtBZ = edtBZ;
    this.edtName = edtName;
    this.edtTCSJ = edtTCSJ;
    this.edtTCYJ = edtTCYJ;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.rrbottom = rrbottom;
    this.sv1 = sv1;
    this.titleInsuranceCompany = titleInsuranceCompany;
    this.tvSave = tvSave;
    this.tvXZSP = tvXZSP;
    this.tvXZXM = tvXZXM;
    this.vv2 = vv2;
    this.vv3 = vv3;
  }

  /**
   * Returns the same root view on every call; it is the single view that holds all the bound
   * children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetmealMeteringAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetmealMeteringAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below by addView; a
    // non-null parent still supplies the layout params the root is inflated with.
    View root = inflater.inflate(R.layout.activity_setmeal_metering_add, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers that
      // attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetmealMeteringAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, while id still holds the id that failed.
    missingId: {
      id = R.id.edtBZ;
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree satisfies the check.
      EditText edtBZ = rootView.findViewById(id);
      if (edtBZ == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtTCSJ;
      EditText edtTCSJ = rootView.findViewById(id);
      if (edtTCSJ == null) {
        break missingId;
      }

      id = R.id.edtTCYJ;
      EditText edtTCYJ = rootView.findViewById(id);
      if (edtTCYJ == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.sv1;
      NestedScrollView sv1 = rootView.findViewById(id);
      if (sv1 == null) {
        break missingId;
      }

      id = R.id.titleInsuranceCompany;
      TemplateTitle titleInsuranceCompany = rootView.findViewById(id);
      if (titleInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvXZSP;
      TextView tvXZSP = rootView.findViewById(id);
      if (tvXZSP == null) {
        break missingId;
      }

      id = R.id.tvXZXM;
      TextView tvXZXM = rootView.findViewById(id);
      if (tvXZXM == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException even when every child is found.
      return new ActivitySetmealMeteringAddBinding((RelativeLayout) rootView, edtBZ, edtName,
          edtTCSJ, edtTCYJ, ll1, ll2, ll3, recyclerView, recyclerView2, rrbottom, sv1,
          titleInsuranceCompany, tvSave, tvXZSP, tvXZXM, vv2, vv3);
    }
    // Turns the numeric id into its resource name. For example, if edtBZ and edtName are found but
    // edtTCSJ is not, id is R.id.edtTCSJ and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
