/*
 * Wraps the inflated activity_integral_gift_management layout, holding its root RelativeLayout and
 * four required children: an empty-state TextView, a RecyclerView, a SwipeRefreshLayout and a
 * TemplateTitle. Both inflate overloads end in bind, which can also be called on a tree that is
 * already inflated. bind locates every child by id and throws on the first one missing, so an
 * instance exists only when the whole layout matches these fields.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityIntegralGiftManagementBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind requires the layout's top element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleIntegralGift;

  private ActivityIntegralGiftManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleIntegralGift) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleIntegralGift = titleIntegralGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralGiftManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralGiftManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root that bind needs rather
    // than the parent; the parent, when given, still shapes the layout params. Attaching is then
    // done by hand, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_integral_gift_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralGiftManagementBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    // Children are checked one at a time; the first null breaks out with id still set to that
    // view's id, e.g. a missing swipeRefreshLayout leaves id at R.id.swipeRefreshLayout and skips
    // the title lookup.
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

      id = R.id.titleIntegralGift;
      TemplateTitle titleIntegralGift = rootView.findViewById(id);
      if (titleIntegralGift == null) {
        break missingId;
      }

      return new ActivityIntegralGiftManagementBinding((RelativeLayout) rootView, emptyView,
          recyclerView, swipeRefreshLayout, titleIntegralGift);
    }
    // Looks up the package:type/entry name for the failing id to put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
