/*
 * Binds the seven TextViews of the item_setmeal_transaction_record_details layout to final fields.
 * inflate builds the tree, attaching it to a parent only when asked, and passes the root to bind.
 * bind checks the seven IDs in declaration order and either returns a binding whose views are all
 * non-null or throws for the first absent ID. getRoot exposes the LinearLayout root to callers.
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

public final class ItemSetmealTransactionRecordDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvLX;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvTCNDJ;

  @NonNull
  public final TextView tvYJ;

  /**
   * Private; bind is the only caller, and it passes each view only after a successful non-null
   * lookup.
   */
  private ItemSetmealTransactionRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tv2, @NonNull TextView tvLX, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSl, @NonNull TextView tvTCNDJ,
      @NonNull TextView tvYJ) {
    this.rootView = rootView;
    this.tv2 = tv2;
    this.tvLX = tvLX;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSl = tvSl;
    this.tvTCNDJ = tvTCNDJ;
    this.tvYJ = tvYJ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetmealTransactionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must attach getRoot itself, because no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetmealTransactionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; attaching manually below keeps
    // the return value as the layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_setmeal_transaction_record_details, parent, false);
    // parent must not be null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetmealTransactionRecordDetailsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view ID, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv2;
      // The assignment to TextView casts the found view implicitly; a view of another type under
      // this ID throws ClassCastException, not the NullPointerException below.
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvLX;
      TextView tvLX = rootView.findViewById(id);
      if (tvLX == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSl;
      TextView tvSl = rootView.findViewById(id);
      if (tvSl == null) {
        break missingId;
      }

      id = R.id.tvTCNDJ;
      TextView tvTCNDJ = rootView.findViewById(id);
      if (tvTCNDJ == null) {
        break missingId;
      }

      id = R.id.tvYJ;
      TextView tvYJ = rootView.findViewById(id);
      if (tvYJ == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or this cast fails after every
      // lookup has succeeded.
      return new ItemSetmealTransactionRecordDetailsBinding((LinearLayout) rootView, tv2, tvLX,
          tvName, tvPrice, tvSl, tvTCNDJ, tvYJ);
    }
    // With tvSl missing, for example, the lookups for tv2, tvLX, tvName and tvPrice succeed, id
    // then equals R.id.tvSl, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
