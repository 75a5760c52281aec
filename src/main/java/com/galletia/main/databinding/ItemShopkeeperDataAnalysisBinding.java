/*
 * Binds the item_shopkeeper_data_analysis layout, which has five text views under a LinearLayout
 * root that is also exposed as itemView. inflate produces the view tree and bind gathers the
 * children by id, so the object is created only once every expected view exists.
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

import com.galletia.main.R;

public final class ItemShopkeeperDataAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPJKJ;

  @NonNull
  public final TextView tvXFJE;

  @NonNull
  public final TextView tvXFKS;

  @NonNull
  public final TextView tvZGJL;

  /**
   * bind has already checked every argument, and the first two arguments are the same
   * LinearLayout.
   */
  private ItemShopkeeperDataAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvName, @NonNull TextView tvPJKJ,
      @NonNull TextView tvXFJE, @NonNull TextView tvXFKS, @NonNull TextView tvZGJL) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvName = tvName;
    this.tvPJKJ = tvPJKJ;
    this.tvXFJE = tvXFJE;
    this.tvXFKS = tvXFKS;
    this.tvZGJL = tvZGJL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopkeeperDataAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopkeeperDataAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopkeeper_data_analysis, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added after inflation so
    // that the returned binding still wraps the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopkeeperDataAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // itemView is taken from the root itself rather than found by id, and the cast requires a
      // LinearLayout root.
      LinearLayout itemView = (LinearLayout) rootView;

      // findViewById searches the root and all its descendants, so these text views can sit at any
      // depth in the layout, not only as direct children.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPJKJ;
      TextView tvPJKJ = rootView.findViewById(id);
      if (tvPJKJ == null) {
        break missingId;
      }

      id = R.id.tvXFJE;
      TextView tvXFJE = rootView.findViewById(id);
      if (tvXFJE == null) {
        break missingId;
      }

      id = R.id.tvXFKS;
      TextView tvXFKS = rootView.findViewById(id);
      if (tvXFKS == null) {
        break missingId;
      }

      id = R.id.tvZGJL;
      TextView tvZGJL = rootView.findViewById(id);
      if (tvZGJL == null) {
        break missingId;
      }

      return new ItemShopkeeperDataAnalysisBinding((LinearLayout) rootView, itemView, tvName, tvPJKJ,
          tvXFJE, tvXFKS, tvZGJL);
    }
    // Reached only through a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
