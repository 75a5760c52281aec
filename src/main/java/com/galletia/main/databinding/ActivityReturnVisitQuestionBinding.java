/*
 * Gives typed, non-null access to the six child views of the activity_return_visit_question
 * layout, rooted at a RelativeLayout. Both inflate overloads end in bind, which also accepts a
 * root inflated elsewhere. bind resolves the child views one at a time in alphabetical order of
 * their ids and creates the binding only after every lookup succeeds. The first failure stops the
 * search and becomes an exception. All fields are final, so a binding stays tied to one view tree.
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

public final class ActivityReturnVisitQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rrbottom;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleIntegralExchange;

  @NonNull
  public final TextView tvSave;

  /**
   * Argument order must match the call in bind. emptyView and tvSave share the TextView type, so
   * swapping them would compile but bind each field to the other view.
   */
  private ActivityReturnVisitQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rrbottom, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleIntegralExchange, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.rrbottom = rrbottom;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleIntegralExchange = titleIntegralExchange;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnVisitQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnVisitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent. The
    // actual attach happens below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_return_visit_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnVisitQuestionBinding bind(@NonNull View rootView) {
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

      id = R.id.rrbottom;
      RelativeLayout rrbottom = rootView.findViewById(id);
      if (rrbottom == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleIntegralExchange;
      TemplateTitle titleIntegralExchange = rootView.findViewById(id);
      if (titleIntegralExchange == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityReturnVisitQuestionBinding((RelativeLayout) rootView, emptyView,
          recyclerView, rrbottom, swipeRefreshLayout, titleIntegralExchange, tvSave);
    }
    // getResourceName turns the int id into its full resource name. For example, it gives the name
    // of rrbottom when the two lookups before it succeeded but that one returned null; the views
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
