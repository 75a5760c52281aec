/*
 * Ties the views of the activity_picking_on layout to typed, non-null fields, so callers can reach
 * them without looking each one up. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up thirteen child views by id in a fixed order and builds the object only when every
 * one of them is present. The first missing id stops the search and is reported by its resource
 * name in a NullPointerException.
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

public final class ActivityPickingOnBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtBZ;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llLLR;

  @NonNull
  public final LinearLayout llLLSJ;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rrbottom;

  @NonNull
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final TextView tvLLR;

  @NonNull
  public final TextView tvLLSJ;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vv1;

  @NonNull
  public final View vv2;

  /**
   * Private, so instances come only from bind after every reference has been checked for null. The
   * fields are final, so the bound views never change for the life of the object.
   */
  private ActivityPickingOnBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtBZ,
      @NonNull LinearLayout llCarType, @NonNull LinearLayout llLLR, @NonNull LinearLayout llLLSJ,
      @NonNull LinearLayout llTime, @NonNull VerticalRecyclerView recyclerView,
      @NonNull RelativeLayout rrbottom, @NonNull TemplateTitle titleMaintenance,
      @NonNull TextView tvLLR, @NonNull TextView tvLLSJ, @NonNull TextView tvSave, @NonNull View vv1,
      @NonNull View vv2) {
    this.rootView = rootView;
    this.edtBZ = edtBZ;
    this.llCarType = llCarType;
    this.llLLR = llLLR;
    this.llLLSJ = llLLSJ;
    this.llTime = llTime;
    this.recyclerView = recyclerView;
    this.rrbottom = rrbottom;
    this.titleMaintenance = titleMaintenance;
    this.tvLLR = tvLLR;
    this.tvLLSJ = tvLLSJ;
    this.tvSave = tvSave;
    this.vv1 = vv1;
    this.vv2 = vv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot to a window or view itself.
   */
  @NonNull
  public static ActivityPickingOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickingOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. LayoutInflater then still uses parent
    // to build the root's layout parameters, but it returns the inflated root itself rather than
    // the parent, and that root is the view bind needs.
    View root = inflater.inflate(R.layout.activity_picking_on, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one inflated here. findViewById also
   * matches rootView itself, and when an id appears twice, the first match in its search is used.
   */
  @NonNull
  public static ActivityPickingOnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.edtBZ;
      EditText edtBZ = rootView.findViewById(id);
      if (edtBZ == null) {
        break missingId;
      }

      id = R.id.llCarType;
      LinearLayout llCarType = rootView.findViewById(id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.llLLR;
      LinearLayout llLLR = rootView.findViewById(id);
      if (llLLR == null) {
        break missingId;
      }

      id = R.id.llLLSJ;
      LinearLayout llLLSJ = rootView.findViewById(id);
      if (llLLSJ == null) {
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

      id = R.id.tvLLR;
      TextView tvLLR = rootView.findViewById(id);
      if (tvLLR == null) {
        break missingId;
      }

      id = R.id.tvLLSJ;
      TextView tvLLSJ = rootView.findViewById(id);
      if (tvLLSJ == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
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

      // Reached only when all thirteen lookups succeeded. A root that is not a RelativeLayout
      // fails here with a ClassCastException.
      return new ActivityPickingOnBinding((RelativeLayout) rootView, edtBZ, llCarType, llLLR,
          llLLSJ, llTime, recyclerView, rrbottom, titleMaintenance, tvLLR, tvLLSJ, tvSave, vv1,
          vv2);
    }
    // id still holds the value from the lookup that failed. For example, if tvLLR is absent after
    // the eight earlier views were found, the message names tvLLR's resource. getResourceName
    // itself throws Resources.NotFoundException for an id that has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
