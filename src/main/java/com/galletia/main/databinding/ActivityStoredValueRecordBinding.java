/*
 * Binds the stored-value record layout to typed references: its root LinearLayout plus four
 * children, a TextView, a RecyclerView, a SwipeRefreshLayout and a TemplateTitle. Both inflate
 * overloads end in bind, which finds each child by id and throws with the name of the first id it
 * cannot find.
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

/**
 * Immutable holder: all fields are final and are set only through bind, so each reference is
 * non-null once an instance exists.
 */
public final class ActivityStoredValueRecordBinding implements ViewBinding {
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
   * Private so that only bind, after all four lookups succeed, can create an instance.
   */
  private ActivityStoredValueRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityStoredValueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoredValueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. Attaching, when
    // requested, happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_stored_value_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoredValueRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order emptyView, recyclerView, swipeRefreshLayout,
    // titleStoredValueRecord. If both emptyView and the title are missing, only emptyView is
    // reported, because the first break skips the rest.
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

      // The root is cast to LinearLayout only here, so a root of another type passes every lookup
      // and then fails with ClassCastException.
      return new ActivityStoredValueRecordBinding((LinearLayout) rootView, emptyView, recyclerView,
          swipeRefreshLayout, titleStoredValueRecord);
    }
    // Converts the failed id into its package:id/name form for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
