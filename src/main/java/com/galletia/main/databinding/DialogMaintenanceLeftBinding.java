/*
 * Binds the dialog_maintenance_left layout to its ll1 LinearLayout, a VerticalRecyclerView, a
 * NestedScrollView and its RelativeLayout root, which is also kept as rlItme. inflate creates the
 * layout and passes the root to bind. bind looks up the three children by id and throws an
 * exception naming the first absent one.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.main.R;

public final class DialogMaintenanceLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  /**
   * Refers to the same object as getRoot(); it is not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlItme;

  @NonNull
  public final NestedScrollView scrollView;

  private DialogMaintenanceLeftBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll1,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlItme,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.recyclerView = recyclerView;
    this.rlItme = rlItme;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaintenanceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaintenanceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves layout params here, and the root is added to parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_maintenance_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaintenanceLeftBinding bind(@NonNull View rootView) {
    // Keeps the id currently searched for, so the error after the block names the missing view.
    int id;
    // Lookups run ll1, recyclerView, then scrollView, and the first null breaks out. If
    // recyclerView is absent, ll1 is found and the exception names recyclerView.
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // If a view with this id exists but is not a VerticalRecyclerView, the cast throws
      // ClassCastException rather than breaking.
      VerticalRecyclerView recyclerView = (VerticalRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself fills rlItme without any id check, so a non-RelativeLayout root fails here
      // with ClassCastException before scrollView is searched.
      RelativeLayout rlItme = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new DialogMaintenanceLeftBinding((RelativeLayout) rootView, ll1, recyclerView, rlItme,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the unresolved child by resource name instead of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
