/*
 * Wraps the fragment_booking_management_right layout in an object with typed fields for its
 * empty-state text, its list and the swipe-refresh container around it. The inflate overloads
 * create the view hierarchy and pass its root to bind. bind resolves the three children by id, in
 * declaration order, and fails fast on the first absent one. The private constructor only stores
 * references, so bind is the single way a binding comes into being.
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

import com.galletia.main.R;

public final class FragmentBookingManagementRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentBookingManagementRightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingManagementRightBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attach, giving a free-standing root that the caller places
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingManagementRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never forwarded to the inflater, which keeps the return value the layout
    // root. The optional addView after it performs the attach.
    View root = inflater.inflate(R.layout.fragment_booking_management_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingManagementRightBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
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

      // The root must be a LinearLayout for this cast. A different root class throws
      // ClassCastException rather than the missing-view error.
      return new FragmentBookingManagementRightBinding((LinearLayout) rootView, emptyView,
          recyclerView, swipeRefreshLayout);
    }
    // For example, if only the recycler view is absent, the first lookup succeeds and the second
    // breaks out with id still set to the recyclerView id. The message then names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
