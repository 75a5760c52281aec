/*
 * Holds typed references to the ten child views of R.layout.activity_supplier_management_add under
 * a RelativeLayout root. These are six EditText fields, a LinearLayout, a TemplateTitle and two
 * TextViews. inflate creates the view tree and delegates to bind. bind looks up each view once, in
 * declaration order, and returns a binding only when every lookup succeeds; otherwise it throws,
 * naming the first missing ID.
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

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivitySupplierManagementAddBinding implements ViewBinding {
  /**
   * bind casts the passed root to RelativeLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtBZ;

  @NonNull
  public final EditText edtLXDH;

  @NonNull
  public final EditText edtLXR;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtXXDZ;

  @NonNull
  public final EditText edtZYYW;

  @NonNull
  public final LinearLayout llSZDQ;

  @NonNull
  public final TemplateTitle titleAddSupplier;

  @NonNull
  public final TextView tvSZDQ;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivitySupplierManagementAddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtBZ, @NonNull EditText edtLXDH, @NonNull EditText edtLXR,
      @NonNull EditText edtName, @NonNull EditText edtXXDZ, @NonNull EditText edtZYYW,
      @NonNull LinearLayout llSZDQ, @NonNull TemplateTitle titleAddSupplier,
      @NonNull TextView tvSZDQ, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtBZ = edtBZ;
    this.edtLXDH = edtLXDH;
    this.edtLXR = edtLXR;
    this.edtName = edtName;
    this.edtXXDZ = edtXXDZ;
    this.edtZYYW = edtZYYW;
    this.llSZDQ = llSZDQ;
    this.titleAddSupplier = titleAddSupplier;
    this.tvSZDQ = tvSZDQ;
    this.tvSave = tvSave;
  }

  /**
   * Returns the root as RelativeLayout, so callers skip a cast from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierManagementAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierManagementAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout parameters from parent without attaching
    // it. Any attaching is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_supplier_management_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierManagementAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id at the failed lookup. Example: if only tvSave is absent, the nine
    // earlier lookups succeed, id ends as R.id.tvSave, and that name appears in the exception.
    missingId: {
      id = R.id.edtBZ;
      EditText edtBZ = (EditText) rootView.findViewById(id);
      if (edtBZ == null) {
        break missingId;
      }

      id = R.id.edtLXDH;
      EditText edtLXDH = (EditText) rootView.findViewById(id);
      if (edtLXDH == null) {
        break missingId;
      }

      id = R.id.edtLXR;
      EditText edtLXR = (EditText) rootView.findViewById(id);
      if (edtLXR == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = (EditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtXXDZ;
      EditText edtXXDZ = (EditText) rootView.findViewById(id);
      if (edtXXDZ == null) {
        break missingId;
      }

      id = R.id.edtZYYW;
      EditText edtZYYW = (EditText) rootView.findViewById(id);
      if (edtZYYW == null) {
        break missingId;
      }

      id = R.id.llSZDQ;
      // The view at llSZDQ must be a LinearLayout. Another ViewGroup type here throws
      // ClassCastException rather than the missing-view error.
      LinearLayout llSZDQ = (LinearLayout) rootView.findViewById(id);
      if (llSZDQ == null) {
        break missingId;
      }

      id = R.id.titleAddSupplier;
      TemplateTitle titleAddSupplier = (TemplateTitle) rootView.findViewById(id);
      if (titleAddSupplier == null) {
        break missingId;
      }

      id = R.id.tvSZDQ;
      TextView tvSZDQ = (TextView) rootView.findViewById(id);
      if (tvSZDQ == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all ten lookups return a view, so the constructor never receives null.
      return new ActivitySupplierManagementAddBinding((RelativeLayout) rootView, edtBZ, edtLXDH,
          edtLXR, edtName, edtXXDZ, edtZYYW, llSZDQ, titleAddSupplier, tvSZDQ, tvSave);
    }
    // Turns the integer ID into its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
