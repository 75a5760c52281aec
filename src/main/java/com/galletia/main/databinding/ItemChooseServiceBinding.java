/*
 * Represents one inflated item_choose_service layout rooted in a LinearLayout and exposes its
 * twelve child views as final fields: two image views, a check box, two VerticalRecyclerViews, a
 * RelativeLayout and six text views. The inflate overloads produce the view tree and delegate to
 * bind, and bind can also be used on a view that already exists. bind must find every child before
 * the private constructor is called, so a partly bound instance cannot exist; the first absent
 * child aborts the whole bind with an exception.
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

public final class ItemChooseServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOpenFalse;

  @NonNull
  public final ImageView imgOpenTrue;

  @NonNull
  public final CheckBox rbtn;

  @NonNull
  public final VerticalRecyclerView recyclerView1;

  @NonNull
  public final VerticalRecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView rvYJ;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShouJia;

  @NonNull
  public final TextView tvYWLX;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemChooseServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOpenFalse, @NonNull ImageView imgOpenTrue, @NonNull CheckBox rbtn,
      @NonNull VerticalRecyclerView recyclerView1, @NonNull VerticalRecyclerView recyclerView2,
      @NonNull RelativeLayout rlMore, @NonNull TextView rvYJ, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvShouJia,
      @NonNull TextView tvYWLX) {
    this.rootView = rootView;
    this.imgOpenFalse = imgOpenFalse;
    this.imgOpenTrue = imgOpenTrue;
    this.rbtn = rbtn;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.rlMore = rlMore;
    this.rvYJ = rvYJ;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShouJia = tvShouJia;
    this.tvYWLX = tvYWLX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call, the view that contains all twelve bound fields.
    return rootView;
  }

  @NonNull
  public static ItemChooseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, giving a root that is not yet in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the result is this layout's root; passing parent
    // still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.item_choose_service, parent, false);
    // Attaching is done manually, so a true flag with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups search rootView and its descendants in field order, so if both imgOpenTrue and
      // rvYJ are missing, only imgOpenTrue is reported.
      id = R.id.imgOpenFalse;
      ImageView imgOpenFalse = rootView.findViewById(id);
      if (imgOpenFalse == null) {
        break missingId;
      }

      id = R.id.imgOpenTrue;
      ImageView imgOpenTrue = rootView.findViewById(id);
      if (imgOpenTrue == null) {
        break missingId;
      }

      id = R.id.rbtn;
      CheckBox rbtn = rootView.findViewById(id);
      if (rbtn == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      VerticalRecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      VerticalRecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rvYJ;
      TextView rvYJ = rootView.findViewById(id);
      if (rvYJ == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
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

      id = R.id.tvShouJia;
      TextView tvShouJia = rootView.findViewById(id);
      if (tvShouJia == null) {
        break missingId;
      }

      id = R.id.tvYWLX;
      TextView tvYWLX = rootView.findViewById(id);
      if (tvYWLX == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned views; the cast throws ClassCastException
      // for a root that is not a LinearLayout.
      return new ItemChooseServiceBinding((LinearLayout) rootView, imgOpenFalse, imgOpenTrue, rbtn,
          recyclerView1, recyclerView2, rlMore, rvYJ, tvMore, tvName, tvPrice, tvShouJia, tvYWLX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
