/*
 * Gives typed, non-null access to the two child views of the activity_scan_qr_code layout: a
 * ScannerView and a TemplateTitle under a LinearLayout root. Both inflate overloads end in bind,
 * which builds the binding only when both views are found.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mylhyl.zxing.scanner.ScannerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScannerView scannerView;

  @NonNull
  public final TemplateTitle titleMaintenance;

  private ActivityScanQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ScannerView scannerView, @NonNull TemplateTitle titleMaintenance) {
    this.rootView = rootView;
    this.scannerView = scannerView;
    this.titleMaintenance = titleMaintenance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for it. Attaching
    // happens below only when requested, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.scannerView;
      // If scannerView is missing, the block exits at once with its id. titleMaintenance is then
      // never looked up, and only the first gap is reported.
      ScannerView scannerView = rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after both
      // lookups have passed.
      return new ActivityScanQrCodeBinding((LinearLayout) rootView, scannerView, titleMaintenance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
