/*
 * Binds the item_stored_value_refund_record layout, whose children are a top LinearLayout, five
 * text views and one generic view. Inflate builds the tree from the layout resource and passes its
 * root to bind. Bind collects the children by ID in order and builds the holder, throwing on the
 * first one absent. The binding keeps no state beyond these references.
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
 * Its fields mirror those of ItemStoredValueRecordBinding, while the layout resource differs.
 */
public final class ItemStoredValueRefundRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID from the root, so it may be any matching view in the tree, not the root itself.
   */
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

  private ItemStoredValueRefundRecordBinding(@NonNull LinearLayout rootView,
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
  public static ItemStoredValueRefundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that leaves the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoredValueRefundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when it is non-null; with a null parent none are applied.
    View root = inflater.inflate(R.layout.item_stored_value_refund_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoredValueRefundRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit instead of a separate throw per
    // view.
    missingId: {
      id = R.id.llTop;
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
      // Any view subclass matches here, since the target type is View.
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      return new ItemStoredValueRefundRecordBinding((LinearLayout) rootView, llTop, tvClient,
          tvName, tvStatus, tvTime, tvVIPNume, vv1);
    }
    // For example, if vv1 is the only missing view, all six earlier lookups pass and the message
    // names the resource of R.id.vv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
