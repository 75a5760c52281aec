/*
 * Wraps the inflated activity_introduce_dividend_record layout, holding its root LinearLayout and
 * four required children: an empty-state TextView, a RecyclerView, a SwipeRefreshLayout and a
 * TemplateTitle. Callers use an inflate overload, which builds the tree and passes it on, or call
 * bind directly on an existing tree. bind checks each child by id and throws on the first one
 * absent, so an instance holds non-null views that stay fixed for its lifetime.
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

public final class ActivityIntroduceDividendRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout's top element must be a LinearLayout.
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
  public final TemplateTitle titleIntroduceDividend;

  private ActivityIntroduceDividendRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleIntroduceDividend) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleIntroduceDividend = titleIntroduceDividend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroduceDividendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroduceDividendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the layout root that bind expects;
    // a supplied parent still provides layout params. The later addView requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_introduce_dividend_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroduceDividendRecordBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    // On the first null lookup the block exits with id naming that view; e.g. an absent emptyView
    // ends the search at once with id equal to R.id.emptyView.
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

      id = R.id.titleIntroduceDividend;
      TemplateTitle titleIntroduceDividend = rootView.findViewById(id);
      if (titleIntroduceDividend == null) {
        break missingId;
      }

      return new ActivityIntroduceDividendRecordBinding((LinearLayout) rootView, emptyView,
          recyclerView, swipeRefreshLayout, titleIntroduceDividend);
    }
    // Resolves the failing id to its package:type/entry name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
