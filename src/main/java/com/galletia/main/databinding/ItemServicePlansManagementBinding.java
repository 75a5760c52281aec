/*
 * Binds the item_service_plans_management layout to typed fields: an image, a RelativeLayout, a
 * Switch and five text views. inflate creates the tree and always finishes in bind. bind resolves
 * each child in a fixed order and fails fast with the resource name of the first ID it cannot
 * find. The resulting instance is immutable, and getRoot exposes the top-level LinearLayout.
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

public final class ItemServicePlansManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgrlRedact;

  @NonNull
  public final RelativeLayout rlRedact;

  @NonNull
  public final Switch switchVoice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTCSJ;

  @NonNull
  public final TextView tvTCYJ;

  @NonNull
  public final TextView tvYWLX;

  /**
   * The constructor is reachable only through bind, after all eight child lookups have succeeded.
   */
  private ItemServicePlansManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgrlRedact, @NonNull RelativeLayout rlRedact,
      @NonNull Switch switchVoice, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTCSJ, @NonNull TextView tvTCYJ, @NonNull TextView tvYWLX) {
    this.rootView = rootView;
    this.imgrlRedact = imgrlRedact;
    this.rlRedact = rlRedact;
    this.switchVoice = switchVoice;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTCSJ = tvTCSJ;
    this.tvTCYJ = tvTCYJ;
    this.tvYWLX = tvYWLX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicePlansManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePlansManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater. A true attachToParent with a
    // null parent fails at that addView call.
    View root = inflater.inflate(R.layout.item_service_plans_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePlansManagementBinding bind(@NonNull View rootView) {
    int id;
    // Before each findViewById, id is set to the ID being looked up. A break therefore leaves id
    // naming the view that was not found, for example tvName when the first three lookups
    // succeeded and it failed.
    missingId: {
      id = R.id.imgrlRedact;
      // A view with this ID but of another type causes a ClassCastException here instead of the
      // missing-view error.
      ImageView imgrlRedact = (ImageView) rootView.findViewById(id);
      if (imgrlRedact == null) {
        break missingId;
      }

      id = R.id.rlRedact;
      RelativeLayout rlRedact = (RelativeLayout) rootView.findViewById(id);
      if (rlRedact == null) {
        break missingId;
      }

      id = R.id.switchVoice;
      Switch switchVoice = (Switch) rootView.findViewById(id);
      if (switchVoice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTCSJ;
      TextView tvTCSJ = (TextView) rootView.findViewById(id);
      if (tvTCSJ == null) {
        break missingId;
      }

      id = R.id.tvTCYJ;
      TextView tvTCYJ = (TextView) rootView.findViewById(id);
      if (tvTCYJ == null) {
        break missingId;
      }

      id = R.id.tvYWLX;
      TextView tvYWLX = (TextView) rootView.findViewById(id);
      if (tvYWLX == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // LinearLayout therefore fails with ClassCastException, not with the missing-ID message.
      return new ItemServicePlansManagementBinding((LinearLayout) rootView, imgrlRedact, rlRedact,
          switchVoice, tvName, tvStatus, tvTCSJ, tvTCYJ, tvYWLX);
    }
    // The exception message ends with the full resource name of the ID held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
