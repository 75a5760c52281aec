/*
 * Wraps the layout fragment_vehicle_details_middle so its text views are available as typed fields
 * after one lookup pass. inflate produces the view tree and forwards it to bind. bind looks each
 * child up by id in declaration order and builds the binding only if all are found. Otherwise it
 * throws a NullPointerException naming the first absent id. The root is expected to be a
 * LinearLayout, and getRoot returns that same object.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

/**
 * The private constructor makes bind the sole way to obtain an instance, and the final fields keep
 * each view reference fixed once set.
 */
public final class FragmentVehicleDetailsMiddleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the binding holds no state other than this root and the child references.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCJSJ;

  @NonNull
  public final TextView tvFWGW;

  @NonNull
  public final TextView tvGZJZRQ;

  @NonNull
  public final TextView tvHYKH;

  @NonNull
  public final TextView tvJF;

  @NonNull
  public final TextView tvKHBZ;

  @NonNull
  public final TextView tvKHDJ;

  @NonNull
  public final TextView tvKHLY;

  @NonNull
  public final TextView tvKHSR;

  @NonNull
  public final TextView tvLJJF;

  @NonNull
  public final TextView tvLJXF;

  @NonNull
  public final TextView tvSCDDSJ;

  @NonNull
  public final TextView tvSJH;

  @NonNull
  public final TextView tvSYGZ;

  @NonNull
  public final TextView tvWXNC;

  @NonNull
  public final TextView tvXM;

  @NonNull
  public final TextView tvXYED;

  @NonNull
  public final TextView tvYE;

  /**
   * Assumes non-null arguments in bind's lookup order; no validation happens here.
   */
  private FragmentVehicleDetailsMiddleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCJSJ, @NonNull TextView tvFWGW, @NonNull TextView tvGZJZRQ,
      @NonNull TextView tvHYKH, @NonNull TextView tvJF, @NonNull TextView tvKHBZ,
      @NonNull TextView tvKHDJ, @NonNull TextView tvKHLY, @NonNull TextView tvKHSR,
      @NonNull TextView tvLJJF, @NonNull TextView tvLJXF, @NonNull TextView tvSCDDSJ,
      @NonNull TextView tvSJH, @NonNull TextView tvSYGZ, @NonNull TextView tvWXNC,
      @NonNull TextView tvXM, @NonNull TextView tvXYED, @NonNull TextView tvYE) {
    this.rootView = rootView;
    this.tvCJSJ = tvCJSJ;
    this.tvFWGW = tvFWGW;
    this.tvGZJZRQ = tvGZJZRQ;
    this.tvHYKH = tvHYKH;
    this.tvJF = tvJF;
    this.tvKHBZ = tvKHBZ;
    this.tvKHDJ = tvKHDJ;
    this.tvKHLY = tvKHLY;
    this.tvKHSR = tvKHSR;
    this.tvLJJF = tvLJJF;
    this.tvLJXF = tvLJXF;
    this.tvSCDDSJ = tvSCDDSJ;
    this.tvSJH = tvSJH;
    this.tvSYGZ = tvSYGZ;
    this.tvWXNC = tvWXNC;
    this.tvXM = tvXM;
    this.tvXYED = tvXYED;
    this.tvYE = tvYE;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers can use it as a LinearLayout
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the root to a container.
   */
  @NonNull
  public static FragmentVehicleDetailsMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleDetailsMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only shapes the root's layout
    // parameters. Adding happens in the next step when requested.
    View root = inflater.inflate(R.layout.fragment_vehicle_details_middle, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleDetailsMiddleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out of this block if the result is null. For
    // example, a layout lacking tvFWGW leaves id at R.id.tvFWGW and skips every lookup after it.
    missingId: {
      id = R.id.tvCJSJ;
      TextView tvCJSJ = rootView.findViewById(id);
      if (tvCJSJ == null) {
        break missingId;
      }

      id = R.id.tvFWGW;
      TextView tvFWGW = rootView.findViewById(id);
      if (tvFWGW == null) {
        break missingId;
      }

      id = R.id.tvGZJZRQ;
      TextView tvGZJZRQ = rootView.findViewById(id);
      if (tvGZJZRQ == null) {
        break missingId;
      }

      id = R.id.tvHYKH;
      TextView tvHYKH = rootView.findViewById(id);
      if (tvHYKH == null) {
        break missingId;
      }

      id = R.id.tvJF;
      TextView tvJF = rootView.findViewById(id);
      if (tvJF == null) {
        break missingId;
      }

      id = R.id.tvKHBZ;
      TextView tvKHBZ = rootView.findViewById(id);
      if (tvKHBZ == null) {
        break missingId;
      }

      id = R.id.tvKHDJ;
      TextView tvKHDJ = rootView.findViewById(id);
      if (tvKHDJ == null) {
        break missingId;
      }

      id = R.id.tvKHLY;
      TextView tvKHLY = rootView.findViewById(id);
      if (tvKHLY == null) {
        break missingId;
      }

      id = R.id.tvKHSR;
      TextView tvKHSR = rootView.findViewById(id);
      if (tvKHSR == null) {
        break missingId;
      }

      id = R.id.tvLJJF;
      TextView tvLJJF = rootView.findViewById(id);
      if (tvLJJF == null) {
        break missingId;
      }

      id = R.id.tvLJXF;
      TextView tvLJXF = rootView.findViewById(id);
      if (tvLJXF == null) {
        break missingId;
      }

      id = R.id.tvSCDDSJ;
      TextView tvSCDDSJ = rootView.findViewById(id);
      if (tvSCDDSJ == null) {
        break missingId;
      }

      id = R.id.tvSJH;
      TextView tvSJH = rootView.findViewById(id);
      if (tvSJH == null) {
        break missingId;
      }

      id = R.id.tvSYGZ;
      TextView tvSYGZ = rootView.findViewById(id);
      if (tvSYGZ == null) {
        break missingId;
      }

      id = R.id.tvWXNC;
      TextView tvWXNC = rootView.findViewById(id);
      if (tvWXNC == null) {
        break missingId;
      }

      id = R.id.tvXM;
      TextView tvXM = rootView.findViewById(id);
      if (tvXM == null) {
        break missingId;
      }

      id = R.id.tvXYED;
      TextView tvXYED = rootView.findViewById(id);
      if (tvXYED == null) {
        break missingId;
      }

      id = R.id.tvYE;
      TextView tvYE = rootView.findViewById(id);
      if (tvYE == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new FragmentVehicleDetailsMiddleBinding((LinearLayout) rootView, tvCJSJ, tvFWGW,
          tvGZJZRQ, tvHYKH, tvJF, tvKHBZ, tvKHDJ, tvKHLY, tvKHSR, tvLJJF, tvLJXF, tvSCDDSJ, tvSJH,
          tvSYGZ, tvWXNC, tvXM, tvXYED, tvYE);
    }
    // getResourceName turns the stored id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
