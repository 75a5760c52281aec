/*
 * Binds the activity_insurance_policy_sale layout to nineteen final view fields under a
 * RelativeLayout root: a CheckBox, an ImageView, several LinearLayouts and RelativeLayouts, a
 * RecyclerView, a SwipeRefreshLayout and many TextViews. inflate creates the tree from the layout
 * and hands it to bind, optionally adding it to a parent first. bind resolves every child in the
 * order the fields are declared and throws on the first one it cannot find. A returned binding
 * therefore always has all nineteen references set, and they point into the tree returned by
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ActivityInsurancePolicySaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llInsurancePolicySaleAdd;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlbottomChoose;

  @NonNull
  public final RelativeLayout rlbottomInit;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView tvCXSH;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSC;

  @NonNull
  public final TextView tvSH;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtMore;

  /**
   * Private, with arguments in the same order as the fields. bind is the only caller, and it
   * passes them in that order after every lookup has succeeded.
   */
  private ActivityInsurancePolicySaleBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull TextView emptyView, @NonNull ImageView imgMore,
      @NonNull LinearLayout llInsurancePolicySaleAdd, @NonNull LinearLayout llScreen,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlbottomChoose,
      @NonNull RelativeLayout rlbottomInit, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout titleBack, @NonNull TextView tvCXSH, @NonNull TextView tvCancel,
      @NonNull TextView tvSC, @NonNull TextView tvSH, @NonNull TextView tvSaveName,
      @NonNull TextView txtBack, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.emptyView = emptyView;
    this.imgMore = imgMore;
    this.llInsurancePolicySaleAdd = llInsurancePolicySaleAdd;
    this.llScreen = llScreen;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.rlbottomChoose = rlbottomChoose;
    this.rlbottomInit = rlbottomInit;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBack = titleBack;
    this.tvCXSH = tvCXSH;
    this.tvCancel = tvCancel;
    this.tvSC = tvSC;
    this.tvSH = tvSH;
    this.tvSaveName = tvSaveName;
    this.txtBack = txtBack;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so views reached through the fields are
    // descendants of it or the root itself.
    return rootView;
  }

  @NonNull
  public static ActivityInsurancePolicySaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params. The caller must attach getRoot()
    // before the views are shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsurancePolicySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the addView call below attaches
    // instead. attachToParent true with a null parent therefore throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_insurance_policy_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsurancePolicySaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The nineteen lookups run in this order and stop at the first null. If both cbSelectAll and
      // txtMore are absent, only cbSelectAll's id appears in the message.
      id = R.id.cbSelectAll;
      // findViewById searches rootView and its descendants. A view carrying this id but of another
      // type raises ClassCastException on assignment rather than the missing-view exception.
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // This id, like title_back, txt_back and txt_more below, is written with underscores while
      // its field is camelCase. Renaming a field does not change which id is looked up, and the id
      // must be changed in the layout and here together.
      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.llInsurancePolicySaleAdd;
      LinearLayout llInsurancePolicySaleAdd = rootView.findViewById(id);
      if (llInsurancePolicySaleAdd == null) {
        break missingId;
      }

      id = R.id.llScreen;
      LinearLayout llScreen = rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      // rlBottom, rlbottomChoose and rlbottomInit are looked up by distinct ids, and each must
      // exist, even if only one of them is visible at a time.
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlbottomChoose;
      RelativeLayout rlbottomChoose = rootView.findViewById(id);
      if (rlbottomChoose == null) {
        break missingId;
      }

      id = R.id.rlbottomInit;
      RelativeLayout rlbottomInit = rootView.findViewById(id);
      if (rlbottomInit == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_back;
      LinearLayout titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tvCXSH;
      TextView tvCXSH = rootView.findViewById(id);
      if (tvCXSH == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSC;
      TextView tvSC = rootView.findViewById(id);
      if (tvSC == null) {
        break missingId;
      }

      id = R.id.tvSH;
      TextView tvSH = rootView.findViewById(id);
      if (tvSH == null) {
        break missingId;
      }

      id = R.id.tvSaveName;
      TextView tvSaveName = rootView.findViewById(id);
      if (tvSaveName == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = rootView.findViewById(id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top element
      // has any other type. The argument order must match the constructor's parameter list
      // exactly, because several neighbouring parameters share a type and would swap silently.
      return new ActivityInsurancePolicySaleBinding((RelativeLayout) rootView, cbSelectAll,
          emptyView, imgMore, llInsurancePolicySaleAdd, llScreen, recyclerView, rlBottom, rlTop,
          rlbottomChoose, rlbottomInit, swipeRefreshLayout, titleBack, tvCXSH, tvCancel, tvSC, tvSH,
          tvSaveName, txtBack, txtMore);
    }
    // Reached only through a break, when id still holds the failed lookup's id. getResourceName
    // turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
