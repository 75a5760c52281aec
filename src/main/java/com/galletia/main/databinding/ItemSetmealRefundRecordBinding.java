/*
 * Holds typed references to the views of the item_setmeal_refund_record layout so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves seven child views by ID and stops at the first one that is absent, throwing with that
 * ID's resource name. Every field is final and is set once in the private constructor, so bind is
 * the only way to obtain an instance.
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

public final class ItemSetmealRefundRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVIPNume;

  @NonNull
  public final View vv1;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument is
   * non-null.
   */
  private ItemSetmealRefundRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull TextView tvClient, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvVIPNume,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvClient = tvClient;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvVIPNume = tvVIPNume;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetmealRefundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes have no container to resolve
    // against; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetmealRefundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent, yet
    // still returns the layout's own root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_setmeal_refund_record, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetmealRefundRecordBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view ID, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llTop;
      // findViewById searches rootView and its descendants. Lookups run in field order, so if
      // llTop and tvTime are both missing, only llTop is reported.
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvClient;
      TextView tvClient = rootView.findViewById(id);
      if (tvClient == null) {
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

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVIPNume;
      TextView tvVIPNume = rootView.findViewById(id);
      if (tvVIPNume == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, after all seven lookups have succeeded.
      return new ItemSetmealRefundRecordBinding((LinearLayout) rootView, llTop, tvClient, tvName,
          tvStatus, tvTime, tvVIPNume, vv1);
    }
    // Reached only through a break, so id names the first view that was not found; if only
    // tvStatus is absent, the message ends with that ID's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
