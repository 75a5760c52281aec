/*
 * Binds one item_choose_membership_card row: a LinearLayout holding two ImageViews, a CheckBox,
 * two VerticalRecyclerView lists, a RelativeLayout and five TextViews. Callers inflate it with one
 * of the inflate overloads, which hand the new view to bind, or they bind a view they already
 * hold. bind resolves all eleven children by id and either returns a binding with every field set
 * or throws, naming the first missing view.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.main.R;

public final class ItemChooseMembershipCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgOpenFalse and imgOpenTrue are separate ImageViews, each looked up on its own id, so the
   * layout must contain both.
   */
  @NonNull
  public final ImageView imgOpenFalse;

  @NonNull
  public final ImageView imgOpenTrue;

  @NonNull
  public final CheckBox rbtn;

  /**
   * The two lists are distinct VerticalRecyclerView instances found under separate ids; the
   * binding only finds them and sets no adapter or layout manager.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView1;

  @NonNull
  public final VerticalRecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvHYK;

  @NonNull
  public final TextView tvKH;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSJH;

  /**
   * Private so that instances exist only through bind, after all eleven views were found.
   */
  private ItemChooseMembershipCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOpenFalse, @NonNull ImageView imgOpenTrue, @NonNull CheckBox rbtn,
      @NonNull VerticalRecyclerView recyclerView1, @NonNull VerticalRecyclerView recyclerView2,
      @NonNull RelativeLayout rlMore, @NonNull TextView tvHYK, @NonNull TextView tvKH,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvSJH) {
    this.rootView = rootView;
    this.imgOpenFalse = imgOpenFalse;
    this.imgOpenTrue = imgOpenTrue;
    this.rbtn = rbtn;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.rlMore = rlMore;
    this.tvHYK = tvHYK;
    this.tvKH = tvKH;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvSJH = tvSJH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseMembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root have nothing to resolve against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseMembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row rather than parent. Attaching is a
    // separate addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_membership_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseMembershipCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow declaration order and break on the first null, leaving id at the failed view.
    // Example: if rlMore is missing, the five views before it resolve, id is R.id.rlMore at the
    // break, and tvHYK onward are never searched.
    missingId: {
      id = R.id.imgOpenFalse;
      ImageView imgOpenFalse = (ImageView) rootView.findViewById(id);
      if (imgOpenFalse == null) {
        break missingId;
      }

      id = R.id.imgOpenTrue;
      ImageView imgOpenTrue = (ImageView) rootView.findViewById(id);
      if (imgOpenTrue == null) {
        break missingId;
      }

      id = R.id.rbtn;
      CheckBox rbtn = (CheckBox) rootView.findViewById(id);
      if (rbtn == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      VerticalRecyclerView recyclerView1 = (VerticalRecyclerView) rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      VerticalRecyclerView recyclerView2 = (VerticalRecyclerView) rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = (RelativeLayout) rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tvHYK;
      TextView tvHYK = (TextView) rootView.findViewById(id);
      if (tvHYK == null) {
        break missingId;
      }

      id = R.id.tvKH;
      TextView tvKH = (TextView) rootView.findViewById(id);
      if (tvKH == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSJH;
      TextView tvSJH = (TextView) rootView.findViewById(id);
      if (tvSJH == null) {
        break missingId;
      }

      return new ItemChooseMembershipCardBinding((LinearLayout) rootView, imgOpenFalse, imgOpenTrue,
          rbtn, recyclerView1, recyclerView2, rlMore, tvHYK, tvKH, tvMore, tvName, tvSJH);
    }
    // Converts the numeric id into its resource name for the message; this path is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
