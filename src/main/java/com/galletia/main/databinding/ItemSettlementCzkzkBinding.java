/*
 * Binds the item_settlement_czkzk layout, whose root is a RelativeLayout holding one EditText and
 * four TextViews. inflate builds the tree, attaching it to parent only on request, and passes its
 * root to bind. bind resolves all five views or throws with the name of the first absent ID; the
 * resulting object exposes them as final fields and the root through getRoot.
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

public final class ItemSettlementCzkzkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An EditText, so callers can read user input from it as well as set its text.
   */
  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYELeft;

  @NonNull
  public final TextView tvYERight;

  @NonNull
  public final TextView tvYHDH;

  /**
   * Private; bind constructs the binding only after all five lookups succeed.
   */
  private ItemSettlementCzkzkBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtPrice,
      @NonNull TextView tvName, @NonNull TextView tvYELeft, @NonNull TextView tvYERight,
      @NonNull TextView tvYHDH) {
    this.rootView = rootView;
    this.edtPrice = edtPrice;
    this.tvName = tvName;
    this.tvYELeft = tvYELeft;
    this.tvYERight = tvYERight;
    this.tvYHDH = tvYHDH;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementCzkzkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller attaches getRoot and provides its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementCzkzkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the RelativeLayout root instead of the parent.
    View root = inflater.inflate(R.layout.item_settlement_czkzk, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementCzkzkBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view ID, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edtPrice;
      // If the view under this ID is not an EditText, the implicit cast throws ClassCastException
      // before the null check is reached.
      EditText edtPrice = rootView.findViewById(id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvYELeft;
      TextView tvYELeft = rootView.findViewById(id);
      if (tvYELeft == null) {
        break missingId;
      }

      id = R.id.tvYERight;
      TextView tvYERight = rootView.findViewById(id);
      if (tvYERight == null) {
        break missingId;
      }

      id = R.id.tvYHDH;
      TextView tvYHDH = rootView.findViewById(id);
      if (tvYHDH == null) {
        break missingId;
      }

      // Unlike most item layouts, this root must be a RelativeLayout; a LinearLayout root would
      // fail this cast.
      return new ItemSettlementCzkzkBinding((RelativeLayout) rootView, edtPrice, tvName, tvYELeft,
          tvYERight, tvYHDH);
    }
    // If only tvYERight is missing, edtPrice, tvName and tvYELeft resolve first, and the message
    // then names tvYERight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
