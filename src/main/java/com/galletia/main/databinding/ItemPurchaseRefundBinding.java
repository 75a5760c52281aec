/*
 * Wraps the item_purchase_refund layout, rooted at a LinearLayout, in an object holding direct
 * references to its rrbottom container and seven TextViews. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up every child by id and builds an instance only when all
 * eight are found; it can also be called on a tree inflated elsewhere. The fields are final, so
 * callers read them instead of repeating findViewById.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemPurchaseRefundBinding implements ViewBinding {
  /**
   * Same object that bind received and getRoot returns.
   */
  private final LinearLayout rootView;

  public final RelativeLayout rrbottom;

  public final TextView tvCGR;

  public final TextView tvCGSJ;

  public final TextView tvJSZT;

  public final TextView tvName;

  public final TextView tvSave;

  public final TextView tvStatus;

  public final TextView tvYFJE;

  private ItemPurchaseRefundBinding(LinearLayout rootView, RelativeLayout rrbottom, TextView tvCGR,
      TextView tvCGSJ, TextView tvJSZT, TextView tvName, TextView tvSave, TextView tvStatus,
      TextView tvYFJE) {
    this.rootView = rootView;
    this.rrbottom = rrbottom;
    this.tvCGR = tvCGR;
    this.tvCGSJ = tvCGSJ;
    this.tvJSZT = tvJSZT;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvStatus = tvStatus;
    this.tvYFJE = tvYFJE;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no parent LayoutParams are built for the root and the returned view
   * is left detached.
   */
  public static ItemPurchaseRefundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPurchaseRefundBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies LayoutParams and the
    // next step does the adding. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_purchase_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPurchaseRefundBinding bind(View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.rrbottom;
      // findViewById searches the root and its descendants; assigning to RelativeLayout throws
      // ClassCastException if the view with this id is another type.
      RelativeLayout rrbottom = rootView.findViewById(id);
      if (rrbottom == null) {
        break missingId;
      }

      id = R.id.tvCGR;
      TextView tvCGR = rootView.findViewById(id);
      if (tvCGR == null) {
        break missingId;
      }

      id = R.id.tvCGSJ;
      TextView tvCGSJ = rootView.findViewById(id);
      if (tvCGSJ == null) {
        break missingId;
      }

      id = R.id.tvJSZT;
      TextView tvJSZT = rootView.findViewById(id);
      if (tvJSZT == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvYFJE;
      TextView tvYFJE = rootView.findViewById(id);
      if (tvYFJE == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout and runs only after all eight
      // lookups succeed, so a wrong root type surfaces as ClassCastException rather than the
      // missing-view error.
      return new ItemPurchaseRefundBinding((LinearLayout) rootView, rrbottom, tvCGR, tvCGSJ,
          tvJSZT, tvName, tvSave, tvStatus, tvYFJE);
    }
    // Example: if rrbottom is found but tvCGR is absent, id still holds R.id.tvCGR, and the
    // message ends with its full name in the form package:id/tvCGR.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
