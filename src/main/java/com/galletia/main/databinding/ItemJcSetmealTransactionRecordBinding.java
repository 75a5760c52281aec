/*
 * Binds one inflated item_jc_setmeal_transaction_record row to final typed fields: the inner llTop
 * layout, five TextViews and the plain view vv1. inflate builds the tree and hands it to bind,
 * which finds the seven children by id in order. bind creates the binding only when none of them
 * is missing. The LinearLayout root itself has no public field and is returned by getRoot.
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

public final class ItemJcSetmealTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBH;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVIPNume;

  @NonNull
  public final View vv1;

  private ItemJcSetmealTransactionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull TextView tvBH, @NonNull TextView tvClient,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvVIPNume,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvBH = tvBH;
    this.tvClient = tvClient;
    this.tvName = tvName;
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
  public static ItemJcSetmealTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJcSetmealTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the row root is returned; a passed parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_jc_setmeal_transaction_record, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJcSetmealTransactionRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break leaves id naming the first child not found.
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvBH;
      TextView tvBH = rootView.findViewById(id);
      if (tvBH == null) {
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
      // Typed as View, so any view with this id satisfies the lookup; only absence fails it.
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ItemJcSetmealTransactionRecordBinding((LinearLayout) rootView, llTop, tvBH,
          tvClient, tvName, tvTime, tvVIPNume, vv1);
    }
    // Example: if llTop is absent, the first check breaks with id equal to R.id.llTop and no other
    // child is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
