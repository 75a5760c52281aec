/*
 * Binds an inflated item_client_one layout to final references to its scrolling list view and a
 * title text view. inflate creates the tree and delegates to bind. bind looks up both IDs,
 * building the instance when both exist and throwing with the missing ID's name otherwise.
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

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.main.R;

public final class ItemClientOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses VerticalRecyclerView from the XPopup library rather than a plain RecyclerView, so the
   * view under this ID must be that class or a subclass.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvAllTitle;

  private ItemClientOneBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TextView tvAllTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAllTitle = tvAllTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root; attaching is a separate step so
    // the result is never the parent.
    View root = inflater.inflate(R.layout.item_client_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientOneBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id set to that view's ID. Assigning findViewById's
    // result to a VerticalRecyclerView also throws ClassCastException if the view has another
    // type.
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAllTitle;
      TextView tvAllTitle = rootView.findViewById(id);
      if (tvAllTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout for the cast to succeed.
      return new ItemClientOneBinding((LinearLayout) rootView, recyclerView, tvAllTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
