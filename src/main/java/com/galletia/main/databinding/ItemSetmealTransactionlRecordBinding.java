/*
 * Maps the views of the item_setmeal_transactionl_record layout onto final fields: a nested
 * LinearLayout, five TextViews and a plain View. Callers use inflate, which builds the tree and
 * optionally adds it to a parent, or call bind on a tree they already have. bind resolves the
 * seven IDs in order and throws, naming the ID, as soon as one is absent.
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

public final class ItemSetmealTransactionlRecordBinding implements ViewBinding {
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

  /**
   * Typed as View, so any widget under the vv1 ID satisfies the lookup.
   */
  @NonNull
  public final View vv1;

  /**
   * Reachable only through bind, which guarantees that each argument was found.
   */
  private ItemSetmealTransactionlRecordBinding(@NonNull LinearLayout rootView,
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
  public static ItemSetmealTransactionlRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; getRoot then has to be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetmealTransactionlRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params and attaching later keeps the returned view as the
    // layout root that bind requires.
    View root = inflater.inflate(R.layout.item_setmeal_transactionl_record, parent, false);
    // A null parent with attachToParent true cannot work, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetmealTransactionlRecordBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view ID, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llTop;
      // The first lookup; lookups follow field order, so llTop is reported ahead of any later
      // missing view.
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

      // The root element must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemSetmealTransactionlRecordBinding((LinearLayout) rootView, llTop, tvClient,
          tvName, tvStatus, tvTime, tvVIPNume, vv1);
    }
    // Only a break reaches this point, so the exception always names the one ID that failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
