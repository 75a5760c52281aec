/*
 * Holds typed references to the twelve views of an item_employee_bonus_record row, with inflate
 * feeding each new tree into bind. Unlike the other fields, itemView is not looked up: bind casts
 * the root itself, so itemView and getRoot return the same LinearLayout. The eleven TextViews are
 * then found by id in order. The first one missing aborts binding with an exception naming its id.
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

public final class ItemEmployeeBonusRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. It is kept as a separate field but never searched for by id, so
   * it cannot be reported as missing.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvJE;

  @NonNull
  public final TextView tvLX;

  @NonNull
  public final TextView tvML;

  @NonNull
  public final TextView tvMLL;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTCBL;

  @NonNull
  public final TextView tvTCJE;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXFHY;

  @NonNull
  public final TextView tvXM;

  /**
   * Private, reached only from bind after all eleven TextView lookups have returned non-null
   * views.
   */
  private ItemEmployeeBonusRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvDH, @NonNull TextView tvJE,
      @NonNull TextView tvLX, @NonNull TextView tvML, @NonNull TextView tvMLL,
      @NonNull TextView tvStatus, @NonNull TextView tvTCBL, @NonNull TextView tvTCJE,
      @NonNull TextView tvTime, @NonNull TextView tvXFHY, @NonNull TextView tvXM) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvDH = tvDH;
    this.tvJE = tvJE;
    this.tvLX = tvLX;
    this.tvML = tvML;
    this.tvMLL = tvMLL;
    this.tvStatus = tvStatus;
    this.tvTCBL = tvTCBL;
    this.tvTCJE = tvTCJE;
    this.tvTime = tvTime;
    this.tvXFHY = tvXFHY;
    this.tvXM = tvXM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root, the same instance that itemView holds.
    return rootView;
  }

  @NonNull
  public static ItemEmployeeBonusRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeBonusRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root. When attaching, the inflater
    // would return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_employee_bonus_record, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. A null parent here throws
      // NullPointerException before bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeBonusRecordBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup and has no null check. A root that is not a LinearLayout
      // throws ClassCastException at once, before any child is searched.
      LinearLayout itemView = (LinearLayout) rootView;

      // The TextView lookups start here. If, say, tvTCBL is absent, id is left as R.id.tvTCBL and
      // the remaining four lookups are skipped.
      id = R.id.tvDH;
      // The explicit cast matches findViewById's generic return. A non-TextView under this id
      // throws ClassCastException instead of taking the missing-view path.
      TextView tvDH = (TextView) rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvJE;
      TextView tvJE = (TextView) rootView.findViewById(id);
      if (tvJE == null) {
        break missingId;
      }

      id = R.id.tvLX;
      TextView tvLX = (TextView) rootView.findViewById(id);
      if (tvLX == null) {
        break missingId;
      }

      id = R.id.tvML;
      TextView tvML = (TextView) rootView.findViewById(id);
      if (tvML == null) {
        break missingId;
      }

      id = R.id.tvMLL;
      TextView tvMLL = (TextView) rootView.findViewById(id);
      if (tvMLL == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTCBL;
      TextView tvTCBL = (TextView) rootView.findViewById(id);
      if (tvTCBL == null) {
        break missingId;
      }

      id = R.id.tvTCJE;
      TextView tvTCJE = (TextView) rootView.findViewById(id);
      if (tvTCJE == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvXFHY;
      TextView tvXFHY = (TextView) rootView.findViewById(id);
      if (tvXFHY == null) {
        break missingId;
      }

      id = R.id.tvXM;
      TextView tvXM = (TextView) rootView.findViewById(id);
      if (tvXM == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the first two constructor arguments refer to the
      // one root view.
      return new ItemEmployeeBonusRecordBinding((LinearLayout) rootView, itemView, tvDH, tvJE, tvLX,
          tvML, tvMLL, tvStatus, tvTCBL, tvTCJE, tvTime, tvXFHY, tvXM);
    }
    // Converts the id left by the failed lookup into its resource name, for example id/tvXM, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
