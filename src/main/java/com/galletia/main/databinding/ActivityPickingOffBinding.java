/*
 * Binds the activity_picking_off layout: a RelativeLayout root holding an EditText, two
 * LinearLayouts, a VerticalRecyclerView, a RelativeLayout, a TemplateTitle, three TextViews and
 * two plain Views. inflate builds the tree and defers to bind. bind finds the eleven views by ID
 * in declaration order and returns a binding only when none is absent. A missing view stops the
 * search and raises a NullPointerException carrying that view's resource name.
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

public final class ActivityPickingOffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so callers can read or change its text without a cast.
   */
  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rrbottom;

  @NonNull
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTLR;

  @NonNull
  public final TextView tvTLSJ;

  /**
   * Declared as plain View, so a view of any class with this ID satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View vv1;

  @NonNull
  public final View vv2;

  /**
   * Private; bind is its one caller. Three TextViews and two Views share types, so the argument
   * order in that call must follow this parameter order.
   */
  private ActivityPickingOffBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtRemark,
      @NonNull LinearLayout llCarType, @NonNull LinearLayout llTime,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rrbottom,
      @NonNull TemplateTitle titleMaintenance, @NonNull TextView tvSave, @NonNull TextView tvTLR,
      @NonNull TextView tvTLSJ, @NonNull View vv1, @NonNull View vv2) {
    this.rootView = rootView;
    this.edtRemark = edtRemark;
    this.llCarType = llCarType;
    this.llTime = llTime;
    this.recyclerView = recyclerView;
    this.rrbottom = rrbottom;
    this.titleMaintenance = titleMaintenance;
    this.tvSave = tvSave;
    this.tvTLR = tvTLR;
    this.tvTLSJ = tvTLSJ;
    this.vv1 = vv1;
    this.vv2 = vv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root is detached and no container applies its root layout
   * attributes.
   */
  @NonNull
  public static ActivityPickingOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickingOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater derive fitting layout
    // parameters. addView below attaches only on request and throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.activity_picking_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickingOffBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup so the break carries out the ID that failed. If
      // edtRemark is missing, no other view is searched and the message names edtRemark.
      id = R.id.edtRemark;
      EditText edtRemark = rootView.findViewById(id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.llCarType;
      LinearLayout llCarType = rootView.findViewById(id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rrbottom;
      RelativeLayout rrbottom = rootView.findViewById(id);
      if (rrbottom == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTLR;
      TextView tvTLR = rootView.findViewById(id);
      if (tvTLR == null) {
        break missingId;
      }

      id = R.id.tvTLSJ;
      TextView tvTLSJ = rootView.findViewById(id);
      if (tvTLSJ == null) {
        break missingId;
      }

      id = R.id.vv1;
      // The result is only cast to View, which every found view is, so unlike the typed lookups
      // above no ClassCastException can arise for vv1 or vv2.
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      id = R.id.vv2;
      View vv2 = rootView.findViewById(id);
      if (vv2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the RelativeLayout cast throws
      // ClassCastException if the root has another type.
      return new ActivityPickingOffBinding((RelativeLayout) rootView, edtRemark, llCarType, llTime,
          recyclerView, rrbottom, titleMaintenance, tvSave, tvTLR, tvTLSJ, vv1, vv2);
    }
    // Turns the numeric ID left in id into its package:id/name form so the exception text
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
