/*
 * Gives typed, non-null access to four child views of the activity_sell_card_commission_record
 * layout under a LinearLayout root. The fields and ids match ActivitySellCardCommissionBinding in
 * this package; only the inflated layout differs. Both inflate overloads end in bind. bind returns
 * an instance only after emptyView, recyclerView, swipeRefreshLayout and titleStoredValueRecord
 * are each found, in that order.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivitySellCardCommissionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleStoredValueRecord;

  /**
   * Private so instances come only from bind, which has already rejected null views. The fields
   * are final, so the binding never points at another tree.
   */
  private ActivitySellCardCommissionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleStoredValueRecord) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleStoredValueRecord = titleStoredValueRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellCardCommissionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellCardCommissionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to parent. The addView
    // below does the attaching only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sell_card_commission_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellCardCommissionRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleStoredValueRecord;
      TemplateTitle titleStoredValueRecord = rootView.findViewById(id);
      if (titleStoredValueRecord == null) {
        break missingId;
      }

      // All four lookups have passed by here; the cast still throws ClassCastException if the root
      // is not itself a LinearLayout.
      return new ActivitySellCardCommissionRecordBinding((LinearLayout) rootView, emptyView,
          recyclerView, swipeRefreshLayout, titleStoredValueRecord);
    }
    // Example: if titleStoredValueRecord is absent while the first three exist, id is left at
    // R.id.titleStoredValueRecord. getResourceName then yields that view's full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
