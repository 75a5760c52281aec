/*
 * Gives typed access to the views of the item_to_wakeup_the_shopkeeper layout, whose root is a
 * LinearLayout holding seven TextViews. The inflate overloads inflate the layout and hand the
 * result to bind, or a caller can pass an already inflated root to bind directly. bind looks up
 * each required child by id in a fixed order and builds an instance only when every lookup
 * succeeds, so no public field of an existing instance is null.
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

public final class ItemToWakeupTheShopkeeperBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as itemView, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPJKJ;

  @NonNull
  public final TextView tvTKSL;

  @NonNull
  public final TextView tvWXFKS;

  @NonNull
  public final TextView tvWXFZB;

  @NonNull
  public final TextView tvXFJE;

  @NonNull
  public final TextView tvXFKS;

  private ItemToWakeupTheShopkeeperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvName, @NonNull TextView tvPJKJ,
      @NonNull TextView tvTKSL, @NonNull TextView tvWXFKS, @NonNull TextView tvWXFZB,
      @NonNull TextView tvXFJE, @NonNull TextView tvXFKS) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvName = tvName;
    this.tvPJKJ = tvPJKJ;
    this.tvTKSL = tvTKSL;
    this.tvWXFKS = tvWXFKS;
    this.tvWXFZB = tvWXFZB;
    this.tvXFJE = tvXFJE;
    this.tvXFKS = tvXFKS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToWakeupTheShopkeeperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root get no layout parameters until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToWakeupTheShopkeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent; the parent still supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_to_wakeup_the_shopkeeper, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToWakeupTheShopkeeperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as itemView; this cast runs before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException even when every child exists.
      LinearLayout itemView = (LinearLayout) rootView;

      // The checks run in this order, so only the first absent view is reported: with tvPJKJ and
      // tvXFKS both missing, the exception names tvPJKJ.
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

      id = R.id.tvTKSL;
      TextView tvTKSL = rootView.findViewById(id);
      if (tvTKSL == null) {
        break missingId;
      }

      id = R.id.tvWXFKS;
      TextView tvWXFKS = rootView.findViewById(id);
      if (tvWXFKS == null) {
        break missingId;
      }

      id = R.id.tvWXFZB;
      TextView tvWXFZB = rootView.findViewById(id);
      if (tvWXFZB == null) {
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

      return new ItemToWakeupTheShopkeeperBinding((LinearLayout) rootView, itemView, tvName,
          tvPJKJ, tvTKSL, tvWXFKS, tvWXFZB, tvXFJE, tvXFKS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
