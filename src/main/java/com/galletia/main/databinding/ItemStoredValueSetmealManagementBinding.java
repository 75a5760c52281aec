/*
 * Gives typed access to the item_stored_value_setmeal_management row. The row holds an edit area
 * with an icon, a Switch and seven text views. Inflate creates the view tree from its layout and
 * passes it to bind. Bind fetches the ten children by ID in a fixed order and constructs the
 * holder; if any is absent it throws, naming that ID. Callers then work with the views through the
 * public final fields, and getRoot returns the LinearLayout root.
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

/**
 * Holds ten child references plus the root, each assigned once.
 */
public final class ItemStoredValueSetmealManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgrlRedact;

  @NonNull
  public final RelativeLayout rlRedact;

  /**
   * Uses the platform android.widget.Switch, so the layout must declare that class or a subclass
   * at this ID. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchVoice;

  @NonNull
  public final TextView tvCZJE;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvXSL;

  @NonNull
  public final TextView tvYXQ;

  @NonNull
  public final TextView tvZJE;

  @NonNull
  public final TextView tvZSJE;

  /**
   * Argument order must match the call at the end of bind. Several parameters share the TextView
   * type, so a swap would still compile.
   */
  private ItemStoredValueSetmealManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgrlRedact, @NonNull RelativeLayout rlRedact,
      @NonNull Switch switchVoice, @NonNull TextView tvCZJE, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvXSL, @NonNull TextView tvYXQ,
      @NonNull TextView tvZJE, @NonNull TextView tvZSJE) {
    this.rootView = rootView;
    this.imgrlRedact = imgrlRedact;
    this.rlRedact = rlRedact;
    this.switchVoice = switchVoice;
    this.tvCZJE = tvCZJE;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvXSL = tvXSL;
    this.tvYXQ = tvYXQ;
    this.tvZJE = tvZJE;
    this.tvZSJE = tvZSJE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoredValueSetmealManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; use the overload with a parent when the row needs the container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoredValueSetmealManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the inflater never attaches; only the explicit
    // addView below does.
    View root = inflater.inflate(R.layout.item_stored_value_setmeal_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoredValueSetmealManagementBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at any point it names the view being searched.
    missingId: {
      id = R.id.imgrlRedact;
      // Looked up before rlRedact, so a layout missing both reports imgrlRedact.
      ImageView imgrlRedact = rootView.findViewById(id);
      if (imgrlRedact == null) {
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

      id = R.id.tvCZJE;
      TextView tvCZJE = rootView.findViewById(id);
      if (tvCZJE == null) {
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

      id = R.id.tvXSL;
      TextView tvXSL = rootView.findViewById(id);
      if (tvXSL == null) {
        break missingId;
      }

      id = R.id.tvYXQ;
      TextView tvYXQ = rootView.findViewById(id);
      if (tvYXQ == null) {
        break missingId;
      }

      id = R.id.tvZJE;
      TextView tvZJE = rootView.findViewById(id);
      if (tvZJE == null) {
        break missingId;
      }

      id = R.id.tvZSJE;
      TextView tvZSJE = rootView.findViewById(id);
      if (tvZSJE == null) {
        break missingId;
      }

      // The root is not checked before this point, so a root that is not a LinearLayout fails here
      // with ClassCastException after all children are found.
      return new ItemStoredValueSetmealManagementBinding((LinearLayout) rootView, imgrlRedact,
          rlRedact, switchVoice, tvCZJE, tvName, tvStatus, tvXSL, tvYXQ, tvZJE, tvZSJE);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
