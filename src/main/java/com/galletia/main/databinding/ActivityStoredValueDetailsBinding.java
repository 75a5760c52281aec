/*
 * Binds the stored-value details layout to typed view references. Both inflate overloads build the
 * view tree from R.layout.activity_stored_value_details and pass its root to bind. bind looks up
 * 18 child views by id and wraps them, with the root, in one immutable holder. Because every path
 * ends in bind, its lookups are the single place where a layout lacking an expected id is caught.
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

/**
 * Holds one reference per bound view. Every field is final and set once by the private
 * constructor, and bind is the only caller, so an instance exists only after every lookup
 * succeeded and no field is ever null.
 */
public final class ActivityStoredValueDetailsBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout. bind casts to it only after all lookups succeed, so a root of
   * another type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * bind requires only that a view with this id exists and can be assigned to TemplateTitle; the
   * generic findViewById result is cast at assignment, so a view of another type throws
   * ClassCastException.
   */
  @NonNull
  public final TemplateTitle titleMaintenance;

  /**
   * The 15 TextView fields are looked up in bind in this same declaration order, which decides
   * which id is reported when several are absent.
   */
  @NonNull
  public final TextView tvBZ;

  @NonNull
  public final TextView tvCZJE;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvHYKH;

  @NonNull
  public final TextView tvJSSJ;

  @NonNull
  public final TextView tvSJH;

  @NonNull
  public final TextView tvSKFS;

  @NonNull
  public final TextView tvSYRY;

  @NonNull
  public final TextView tvTCMC;

  @NonNull
  public final TextView tvXM;

  @NonNull
  public final TextView tvXSRY;

  @NonNull
  public final TextView tvXSSJ;

  @NonNull
  public final TextView tvYSJE;

  @NonNull
  public final TextView tvYXQ;

  @NonNull
  public final TextView tvZSJE;

  /**
   * Arguments are matched by position only, and 15 of them share the TextView type, so swapping
   * two at the call in bind would still compile but bind the wrong views.
   */
  private ActivityStoredValueDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull TemplateTitle titleMaintenance, @NonNull TextView tvBZ,
      @NonNull TextView tvCZJE, @NonNull TextView tvDH, @NonNull TextView tvHYKH,
      @NonNull TextView tvJSSJ, @NonNull TextView tvSJH, @NonNull TextView tvSKFS,
      @NonNull TextView tvSYRY, @NonNull TextView tvTCMC, @NonNull TextView tvXM,
      @NonNull TextView tvXSRY, @NonNull TextView tvXSSJ, @NonNull TextView tvYSJE,
      @NonNull TextView tvYXQ, @NonNull TextView tvZSJE) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.titleMaintenance = titleMaintenance;
    this.tvBZ = tvBZ;
    this.tvCZJE = tvCZJE;
    this.tvDH = tvDH;
    this.tvHYKH = tvHYKH;
    this.tvJSSJ = tvJSSJ;
    this.tvSJH = tvSJH;
    this.tvSKFS = tvSKFS;
    this.tvSYRY = tvSYRY;
    this.tvTCMC = tvTCMC;
    this.tvXM = tvXM;
    this.tvXSRY = tvXSRY;
    this.tvXSSJ = tvXSSJ;
    this.tvYSJE = tvYSJE;
    this.tvYXQ = tvYXQ;
    this.tvZSJE = tvZSJE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so it can be passed to setContentView or
    // added to a container.
    return rootView;
  }

  @NonNull
  public static ActivityStoredValueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, because
    // there is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoredValueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself rather than
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_stored_value_details, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoredValueDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the failed lookup; only the return inside
    // the block skips the throw below.
    missingId: {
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

      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tvBZ;
      TextView tvBZ = rootView.findViewById(id);
      if (tvBZ == null) {
        break missingId;
      }

      id = R.id.tvCZJE;
      TextView tvCZJE = rootView.findViewById(id);
      if (tvCZJE == null) {
        break missingId;
      }

      id = R.id.tvDH;
      TextView tvDH = rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvHYKH;
      TextView tvHYKH = rootView.findViewById(id);
      if (tvHYKH == null) {
        break missingId;
      }

      id = R.id.tvJSSJ;
      TextView tvJSSJ = rootView.findViewById(id);
      if (tvJSSJ == null) {
        break missingId;
      }

      id = R.id.tvSJH;
      TextView tvSJH = rootView.findViewById(id);
      if (tvSJH == null) {
        break missingId;
      }

      id = R.id.tvSKFS;
      TextView tvSKFS = rootView.findViewById(id);
      if (tvSKFS == null) {
        break missingId;
      }

      id = R.id.tvSYRY;
      TextView tvSYRY = rootView.findViewById(id);
      if (tvSYRY == null) {
        break missingId;
      }

      id = R.id.tvTCMC;
      TextView tvTCMC = rootView.findViewById(id);
      if (tvTCMC == null) {
        break missingId;
      }

      id = R.id.tvXM;
      TextView tvXM = rootView.findViewById(id);
      if (tvXM == null) {
        break missingId;
      }

      id = R.id.tvXSRY;
      TextView tvXSRY = rootView.findViewById(id);
      if (tvXSRY == null) {
        break missingId;
      }

      id = R.id.tvXSSJ;
      TextView tvXSSJ = rootView.findViewById(id);
      if (tvXSSJ == null) {
        break missingId;
      }

      id = R.id.tvYSJE;
      TextView tvYSJE = rootView.findViewById(id);
      if (tvYSJE == null) {
        break missingId;
      }

      id = R.id.tvYXQ;
      TextView tvYXQ = rootView.findViewById(id);
      if (tvYXQ == null) {
        break missingId;
      }

      id = R.id.tvZSJE;
      TextView tvZSJE = rootView.findViewById(id);
      if (tvZSJE == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null views.
      return new ActivityStoredValueDetailsBinding((LinearLayout) rootView, img1, img2,
          titleMaintenance, tvBZ, tvCZJE, tvDH, tvHYKH, tvJSSJ, tvSJH, tvSKFS, tvSYRY, tvTCMC,
          tvXM, tvXSRY, tvXSSJ, tvYSJE, tvYXQ, tvZSJE);
    }
    // Turns the int id back into its package:id/name form, so a missing tvZSJE produces a message
    // ending in id/tvZSJE instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
