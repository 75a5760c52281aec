/*
 * Gives typed, non-null access to four child views of the activity_sell_card_commission layout
 * under a LinearLayout root. Both inflate overloads end in bind, which also accepts a root
 * inflated elsewhere. bind checks emptyView, recyclerView, swipeRefreshLayout and
 * titleStoredValueRecord in that order and returns a binding only when all four exist.
 * ActivitySellCardCommissionRecordBinding in this package binds the same four ids from another
 * layout.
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

public final class ActivitySellCardCommissionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the passed root to that class; only getRoot exposes
   * it.
   */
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

  private ActivitySellCardCommissionBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySellCardCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellCardCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToParent stays false. The addView below
    // attaches only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sell_card_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellCardCommissionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.emptyView;
      // The generic findViewById casts its result to TextView, so a view with this id but another
      // class throws ClassCastException rather than taking the break.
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

      return new ActivitySellCardCommissionBinding((LinearLayout) rootView, emptyView, recyclerView,
          swipeRefreshLayout, titleStoredValueRecord);
    }
    // Example: if only swipeRefreshLayout is missing, id still holds R.id.swipeRefreshLayout when
    // the block is left, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
