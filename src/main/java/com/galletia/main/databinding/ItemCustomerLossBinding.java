/*
 * Binds the item_customer_loss layout. Inflate builds the view tree and gives its root to bind,
 * which finds thirteen children by id, one CheckBox and twelve TextViews, and passes them with the
 * root to the private constructor. Views already inflated from this layout can go straight to
 * bind. Every field of a returned binding is non-null. A missing id makes bind throw a
 * NullPointerException naming it, so a layout that lacks one of these views fails when bound.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemCustomerLossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CheckBox, so the layout's view with this id must be a CheckBox or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox rbtn;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tv333;

  @NonNull
  public final TextView tv444;

  @NonNull
  public final TextView tv555;

  @NonNull
  public final TextView tvDDCS;

  @NonNull
  public final TextView tvFWGW;

  @NonNull
  public final TextView tvKHDJ;

  @NonNull
  public final TextView tvLJXF;

  @NonNull
  public final TextView tvSCDDSJ;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWDDTS;

  @NonNull
  public final TextView tvvv5;

  /**
   * Stores the thirteen children and the root without checks. Bind has already rejected any null
   * before calling it.
   */
  private ItemCustomerLossBinding(@NonNull LinearLayout rootView, @NonNull CheckBox rbtn,
      @NonNull TextView tv222, @NonNull TextView tv333, @NonNull TextView tv444,
      @NonNull TextView tv555, @NonNull TextView tvDDCS, @NonNull TextView tvFWGW,
      @NonNull TextView tvKHDJ, @NonNull TextView tvLJXF, @NonNull TextView tvSCDDSJ,
      @NonNull TextView tvTitle, @NonNull TextView tvWDDTS, @NonNull TextView tvvv5) {
    this.rootView = rootView;
    this.rbtn = rbtn;
    this.tv222 = tv222;
    this.tv333 = tv333;
    this.tv444 = tv444;
    this.tv555 = tv555;
    this.tvDDCS = tvDDCS;
    this.tvFWGW = tvFWGW;
    this.tvKHDJ = tvKHDJ;
    this.tvLJXF = tvLJXF;
    this.tvSCDDSJ = tvSCDDSJ;
    this.tvTitle = tvTitle;
    this.tvWDDTS = tvWDDTS;
    this.tvvv5 = tvvv5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerLossBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. The root gets no layout params from a container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then attaches separately.
    // Parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_customer_loss, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerLossBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw, with id holding the id that failed. Lookups run from
    // rbtn down to tvvv5, so when several views are missing, the earliest one in that order is the
    // one named.
    missingId: {
      // findViewById searches the root and its descendants. The returned view is cast to the
      // declared type on assignment.
      id = R.id.rbtn;
      CheckBox rbtn = rootView.findViewById(id);
      if (rbtn == null) {
        break missingId;
      }

      id = R.id.tv222;
      TextView tv222 = rootView.findViewById(id);
      if (tv222 == null) {
        break missingId;
      }

      id = R.id.tv333;
      TextView tv333 = rootView.findViewById(id);
      if (tv333 == null) {
        break missingId;
      }

      id = R.id.tv444;
      TextView tv444 = rootView.findViewById(id);
      if (tv444 == null) {
        break missingId;
      }

      id = R.id.tv555;
      TextView tv555 = rootView.findViewById(id);
      if (tv555 == null) {
        break missingId;
      }

      id = R.id.tvDDCS;
      TextView tvDDCS = rootView.findViewById(id);
      if (tvDDCS == null) {
        break missingId;
      }

      id = R.id.tvFWGW;
      TextView tvFWGW = rootView.findViewById(id);
      if (tvFWGW == null) {
        break missingId;
      }

      id = R.id.tvKHDJ;
      TextView tvKHDJ = rootView.findViewById(id);
      if (tvKHDJ == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWDDTS;
      TextView tvWDDTS = rootView.findViewById(id);
      if (tvWDDTS == null) {
        break missingId;
      }

      id = R.id.tvvv5;
      TextView tvvv5 = rootView.findViewById(id);
      if (tvvv5 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded. The cast also requires the root itself
      // to be a LinearLayout.
      return new ItemCustomerLossBinding((LinearLayout) rootView, rbtn, tv222, tv333, tv444, tv555,
          tvDDCS, tvFWGW, tvKHDJ, tvLJXF, tvSCDDSJ, tvTitle, tvWDDTS, tvvv5);
    }
    // The message names the resource, such as "com.galletia.main:id/tvvv5", rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a missing view. Callers get the resource name in the
    // message rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
