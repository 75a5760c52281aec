/*
 * Holds the inflated item_commodity_right tree with references to an EditText and a TextView;
 * inflating passes through bind, which finds both by ID and throws with the missing one's name if
 * either is absent.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemCommodityRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtJG;

  @NonNull
  public final TextView tvName;

  private ItemCommodityRightBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtJG,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.edtJG = edtJG;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; a true attachToParent adds the view below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_commodity_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityRightBinding bind(@NonNull View rootView) {
    // Any missing view ends the lookup; the exception names the first missing ID.
    int id;
    missingId: {
      // id is set before each lookup; if edtJG exists but tvName does not, id is R.id.tvName when
      // the block exits.
      id = R.id.edtJG;
      EditText edtJG = rootView.findViewById(id);
      if (edtJG == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ItemCommodityRightBinding((RelativeLayout) rootView, edtJG, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
