/*
 * Binds one inflated item_dividend_scheme_management layout to typed references. inflate builds
 * the view tree and hands it to bind, which looks up eight child views by id and passes them, with
 * the root, to the private constructor. Every field is assigned once and points into the same tree
 * that getRoot returns. bind stops at the first id it cannot find and raises an exception naming
 * that id, so it never returns a partly filled binding.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemDividendSchemeManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelet;

  @NonNull
  public final ImageView imgrlRedact;

  @NonNull
  public final RelativeLayout rlDelet;

  @NonNull
  public final RelativeLayout rlRedact;

  @NonNull
  public final Switch switchVoice;

  @NonNull
  public final TextView tvBili;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemDividendSchemeManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelet, @NonNull ImageView imgrlRedact, @NonNull RelativeLayout rlDelet,
      @NonNull RelativeLayout rlRedact, @NonNull Switch switchVoice, @NonNull TextView tvBili,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgDelet = imgDelet;
    this.imgrlRedact = imgrlRedact;
    this.rlDelet = rlDelet;
    this.rlRedact = rlRedact;
    this.switchVoice = switchVoice;
    this.tvBili = tvBili;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, the type that bind casts the root
    // to.
    return rootView;
  }

  @NonNull
  public static ItemDividendSchemeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the item's root
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividendSchemeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params for the root.
    // Attaching by hand below means bind gets the item root instead of the parent, which the
    // inflater returns when it attaches. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_dividend_scheme_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividendSchemeManagementBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this block at the first null, and the later lookups are skipped.
    // For example, if switchVoice is absent, id still holds R.id.switchVoice, and tvBili, tvName
    // and tvStatus are never searched.
    missingId: {
      id = R.id.imgDelet;
      // findViewById searches rootView and its descendants. Its generic return is cast to
      // ImageView on assignment, so a view of another type under this id throws ClassCastException
      // here rather than taking the missing-view path.
      ImageView imgDelet = rootView.findViewById(id);
      if (imgDelet == null) {
        break missingId;
      }

      id = R.id.imgrlRedact;
      ImageView imgrlRedact = rootView.findViewById(id);
      if (imgrlRedact == null) {
        break missingId;
      }

      id = R.id.rlDelet;
      RelativeLayout rlDelet = rootView.findViewById(id);
      if (rlDelet == null) {
        break missingId;
      }

      id = R.id.rlRedact;
      RelativeLayout rlRedact = rootView.findViewById(id);
      if (rlRedact == null) {
        break missingId;
      }

      id = R.id.switchVoice;
      Switch switchVoice = rootView.findViewById(id);
      if (switchVoice == null) {
        break missingId;
      }

      id = R.id.tvBili;
      TextView tvBili = rootView.findViewById(id);
      if (tvBili == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root throws
      // ClassCastException, and only after all eight lookups have succeeded.
      return new ItemDividendSchemeManagementBinding((LinearLayout) rootView, imgDelet, imgrlRedact,
          rlDelet, rlRedact, switchVoice, tvBili, tvName, tvStatus);
    }
    // getResourceName turns the numeric id into package:id/name form, so the message reads, for
    // example, id/tvStatus instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
