/*
 * Caches typed references to the views of R.layout.activity_stored_value_refund_record: a
 * LinearLayout root, a TemplateTitle, a SwipeRefreshLayout, a RecyclerView and a TextView named
 * emptyView. inflate creates the view tree and passes it to bind. bind looks up the four child
 * views once and returns a binding only when all of them are present.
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

public final class ActivityStoredValueRefundRecordBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's outermost element must be one.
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
  public final TemplateTitle titleRefundRecord;

  private ActivityStoredValueRefundRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleRefundRecord) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleRefundRecord = titleRefundRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoredValueRefundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoredValueRefundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; attaching is done separately below. That step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stored_value_refund_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoredValueRefundRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id set to the failing ID. Example: a layout
    // without swipeRefreshLayout is reported by that name, even though emptyView and recyclerView
    // were already found.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleRefundRecord;
      TemplateTitle titleRefundRecord = (TemplateTitle) rootView.findViewById(id);
      if (titleRefundRecord == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The views are kept as found, so if the
      // layout's IDs change, the matching lookups here must change too.
      return new ActivityStoredValueRefundRecordBinding((LinearLayout) rootView, emptyView,
          recyclerView, swipeRefreshLayout, titleRefundRecord);
    }
    // Converts the integer ID into its full resource name, so the exception message names the view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
