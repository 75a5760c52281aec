/*
 * Holds typed references to the views of the item_lssue_coupons layout: one CheckBox, five
 * TextViews and two plain Views under a LinearLayout root, so callers avoid repeated lookups. Both
 * inflate overloads build the tree and hand its root to bind. bind resolves each child by ID and
 * throws on the first one it cannot find. It can also be used alone on a tree inflated elsewhere.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemLssueCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvJE;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSYSL;

  @NonNull
  public final TextView tvSYTJ;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vvRight;

  @NonNull
  public final View vvleft;

  private ItemLssueCouponsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView tvJE, @NonNull TextView tvName, @NonNull TextView tvSYSL,
      @NonNull TextView tvSYTJ, @NonNull TextView tvTime, @NonNull View vvRight,
      @NonNull View vvleft) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvJE = tvJE;
    this.tvName = tvName;
    this.tvSYSL = tvSYSL;
    this.tvSYTJ = tvSYTJ;
    this.tvTime = tvTime;
    this.vvRight = vvRight;
    this.vvleft = vvleft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLssueCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters, so layout_ attributes on the
    // layout's top element are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLssueCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout parameters of the
    // parent's type while leaving attachment to the next step. If attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_lssue_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLssueCouponsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first view not
    // found, in the fixed order below.
    missingId: {
      id = R.id.checkbox;
      // findViewById searches rootView itself and its descendants. A view with this ID but of
      // another type makes the cast throw ClassCastException instead of reaching the missing-ID
      // path.
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvJE;
      TextView tvJE = (TextView) rootView.findViewById(id);
      if (tvJE == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSYSL;
      TextView tvSYSL = (TextView) rootView.findViewById(id);
      if (tvSYSL == null) {
        break missingId;
      }

      id = R.id.tvSYTJ;
      TextView tvSYTJ = (TextView) rootView.findViewById(id);
      if (tvSYTJ == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vvRight;
      View vvRight = rootView.findViewById(id);
      if (vvRight == null) {
        break missingId;
      }

      id = R.id.vvleft;
      View vvleft = rootView.findViewById(id);
      if (vvleft == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed. The root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ItemLssueCouponsBinding((LinearLayout) rootView, checkbox, tvJE, tvName, tvSYSL,
          tvSYTJ, tvTime, vvRight, vvleft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
