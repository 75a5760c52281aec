/*
 * Binds the item_shopkeeper_contribution_ranking layout, which has seven text views below a
 * LinearLayout root; the root is also published as itemView. Callers either go through inflate,
 * which inflates the resource and calls bind, or call bind directly on a view already inflated
 * from that layout. Either way, bind resolves every child by id before the private constructor
 * runs.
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

public final class ItemShopkeeperContributionRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemView and rootView hold the same reference, so changes made through one are seen through
   * the other.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvGXYYE;

  @NonNull
  public final TextView tvHZTS;

  @NonNull
  public final TextView tvJLLJ;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSJLR;

  @NonNull
  public final TextView tvTKSL;

  @NonNull
  public final TextView tvYYEZB;

  private ItemShopkeeperContributionRankingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvGXYYE, @NonNull TextView tvHZTS,
      @NonNull TextView tvJLLJ, @NonNull TextView tvName, @NonNull TextView tvSJLR,
      @NonNull TextView tvTKSL, @NonNull TextView tvYYEZB) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvGXYYE = tvGXYYE;
    this.tvHZTS = tvHZTS;
    this.tvJLLJ = tvJLLJ;
    this.tvName = tvName;
    this.tvSJLR = tvSJLR;
    this.tvTKSL = tvTKSL;
    this.tvYYEZB = tvYYEZB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopkeeperContributionRankingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, leaving the caller to add the returned
    // root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopkeeperContributionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so that bind gets the root and not parent, which is
    // what inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.item_shopkeeper_contribution_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopkeeperContributionRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root of another type fails at once with
      // ClassCastException instead of the null-pointer report below.
      LinearLayout itemView = (LinearLayout) rootView;

      // Example: if tvGXYYE is found but tvHZTS is not, the block breaks on the second check and
      // the exception names tvHZTS. The later five views are never looked up.
      id = R.id.tvGXYYE;
      TextView tvGXYYE = rootView.findViewById(id);
      if (tvGXYYE == null) {
        break missingId;
      }

      id = R.id.tvHZTS;
      TextView tvHZTS = rootView.findViewById(id);
      if (tvHZTS == null) {
        break missingId;
      }

      id = R.id.tvJLLJ;
      TextView tvJLLJ = rootView.findViewById(id);
      if (tvJLLJ == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSJLR;
      TextView tvSJLR = rootView.findViewById(id);
      if (tvSJLR == null) {
        break missingId;
      }

      id = R.id.tvTKSL;
      TextView tvTKSL = rootView.findViewById(id);
      if (tvTKSL == null) {
        break missingId;
      }

      id = R.id.tvYYEZB;
      TextView tvYYEZB = rootView.findViewById(id);
      if (tvYYEZB == null) {
        break missingId;
      }

      return new ItemShopkeeperContributionRankingBinding((LinearLayout) rootView, itemView,
          tvGXYYE, tvHZTS, tvJLLJ, tvName, tvSJLR, tvTKSL, tvYYEZB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
