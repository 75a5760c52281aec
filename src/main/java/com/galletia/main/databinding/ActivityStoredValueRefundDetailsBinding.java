/*
 * Holds typed references to the views of R.layout.activity_stored_value_refund_details: a
 * LinearLayout root, two ImageViews, a TemplateTitle and fourteen TextViews. There are two ways to
 * get an instance. inflate builds the view tree and hands it to bind, or bind can be called
 * directly on a root that is already inflated. bind resolves every view by ID exactly once, so the
 * public fields are fixed references and the binding keeps no other state. An absent ID stops
 * construction with an exception, so no binding is ever left partly filled.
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

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityStoredValueRefundDetailsBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's top element must be a LinearLayout
   * or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final TextView tvBZ;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvGLDH;

  @NonNull
  public final TextView tvHYKH;

  @NonNull
  public final TextView tvJSR;

  @NonNull
  public final TextView tvJSSJ;

  @NonNull
  public final TextView tvKCJE;

  @NonNull
  public final TextView tvKDSJ;

  @NonNull
  public final TextView tvSJH;

  @NonNull
  public final TextView tvSJTK;

  @NonNull
  public final TextView tvTCMC;

  @NonNull
  public final TextView tvTKJE;

  @NonNull
  public final TextView tvXM;

  @NonNull
  public final TextView tvZFFS;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityStoredValueRefundDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull TemplateTitle titleMaintenance,
      @NonNull TextView tvBZ, @NonNull TextView tvDH, @NonNull TextView tvGLDH,
      @NonNull TextView tvHYKH, @NonNull TextView tvJSR, @NonNull TextView tvJSSJ,
      @NonNull TextView tvKCJE, @NonNull TextView tvKDSJ, @NonNull TextView tvSJH,
      @NonNull TextView tvSJTK, @NonNull TextView tvTCMC, @NonNull TextView tvTKJE,
      @NonNull TextView tvXM, @NonNull TextView tvZFFS) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.titleMaintenance = titleMaintenance;
    this.tvBZ = tvBZ;
    this.tvDH = tvDH;
    this.tvGLDH = tvGLDH;
    this.tvHYKH = tvHYKH;
    this.tvJSR = tvJSR;
    this.tvJSSJ = tvJSSJ;
    this.tvKCJE = tvKCJE;
    this.tvKDSJ = tvKDSJ;
    this.tvSJH = tvSJH;
    this.tvSJTK = tvSJTK;
    this.tvTCMC = tvTCMC;
    this.tvTKJE = tvTKJE;
    this.tvXM = tvXM;
    this.tvZFFS = tvZFFS;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no layout parameters from a container until the caller
   * adds it to one.
   */
  @NonNull
  public static ActivityStoredValueRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoredValueRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from parent
    // without attaching it. Attaching happens on the next step, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stored_value_refund_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so both apply the same required-view checks.
    return bind(root);
  }

  @NonNull
  public static ActivityStoredValueRefundDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below. At that point id still holds the ID whose lookup just failed.
    missingId: {
      id = R.id.img1;
      // findViewById searches rootView and its descendants. If a view of another type has this ID,
      // the cast throws ClassCastException here instead of the view being reported as missing.
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = (TemplateTitle) rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tvBZ;
      TextView tvBZ = (TextView) rootView.findViewById(id);
      if (tvBZ == null) {
        break missingId;
      }

      id = R.id.tvDH;
      TextView tvDH = (TextView) rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvGLDH;
      TextView tvGLDH = (TextView) rootView.findViewById(id);
      if (tvGLDH == null) {
        break missingId;
      }

      id = R.id.tvHYKH;
      TextView tvHYKH = (TextView) rootView.findViewById(id);
      if (tvHYKH == null) {
        break missingId;
      }

      id = R.id.tvJSR;
      TextView tvJSR = (TextView) rootView.findViewById(id);
      if (tvJSR == null) {
        break missingId;
      }

      id = R.id.tvJSSJ;
      TextView tvJSSJ = (TextView) rootView.findViewById(id);
      if (tvJSSJ == null) {
        break missingId;
      }

      id = R.id.tvKCJE;
      TextView tvKCJE = (TextView) rootView.findViewById(id);
      if (tvKCJE == null) {
        break missingId;
      }

      id = R.id.tvKDSJ;
      TextView tvKDSJ = (TextView) rootView.findViewById(id);
      if (tvKDSJ == null) {
        break missingId;
      }

      id = R.id.tvSJH;
      TextView tvSJH = (TextView) rootView.findViewById(id);
      if (tvSJH == null) {
        break missingId;
      }

      id = R.id.tvSJTK;
      TextView tvSJTK = (TextView) rootView.findViewById(id);
      if (tvSJTK == null) {
        break missingId;
      }

      id = R.id.tvTCMC;
      TextView tvTCMC = (TextView) rootView.findViewById(id);
      if (tvTCMC == null) {
        break missingId;
      }

      id = R.id.tvTKJE;
      TextView tvTKJE = (TextView) rootView.findViewById(id);
      if (tvTKJE == null) {
        break missingId;
      }

      id = R.id.tvXM;
      TextView tvXM = (TextView) rootView.findViewById(id);
      if (tvXM == null) {
        break missingId;
      }

      id = R.id.tvZFFS;
      TextView tvZFFS = (TextView) rootView.findViewById(id);
      if (tvZFFS == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so no constructor argument is null.
      return new ActivityStoredValueRefundDetailsBinding((LinearLayout) rootView, img1, img2,
          titleMaintenance, tvBZ, tvDH, tvGLDH, tvHYKH, tvJSR, tvJSSJ, tvKCJE, tvKDSJ, tvSJH,
          tvSJTK, tvTCMC, tvTKJE, tvXM, tvZFFS);
    }
    // The String local can share the label's name because Java keeps labels and variables in
    // separate namespaces. Example: if img1 and img2 resolve but titleMaintenance does not, id
    // equals R.id.titleMaintenance here, and the message ends with that resource's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
