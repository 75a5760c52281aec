/*
 * Binds the twelve child views of the item_setmeal_metering_project layout: two ImageViews, a
 * CheckBox, a RelativeLayout and eight TextViews, plus the LinearLayout root. Both inflate
 * overloads produce the tree and pass it to bind. bind looks up each ID in a fixed order and
 * throws a NullPointerException that names the first one missing. Once bound, the fields are final
 * and all refer to views inside the tree returned by getRoot.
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

import com.galletia.main.R;

public final class ItemSetmealMeteringProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgMin;

  @NonNull
  public final CheckBox rbtn;

  @NonNull
  public final RelativeLayout rlSL;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGSDJ;

  @NonNull
  public final TextView tvGSF;

  @NonNull
  public final TextView tvGSFLeft;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSXGS;

  /**
   * The constructor is private and runs only after bind has found all twelve children.
   */
  private ItemSetmealMeteringProjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAdd, @NonNull ImageView imgMin, @NonNull CheckBox rbtn,
      @NonNull RelativeLayout rlSL, @NonNull TextView tv1, @NonNull TextView tvGSDJ,
      @NonNull TextView tvGSF, @NonNull TextView tvGSFLeft, @NonNull TextView tvID,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvSXGS) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgMin = imgMin;
    this.rbtn = rbtn;
    this.rlSL = rlSL;
    this.tv1 = tv1;
    this.tvGSDJ = tvGSDJ;
    this.tvGSF = tvGSF;
    this.tvGSFLeft = tvGSFLeft;
    this.tvID = tvID;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSXGS = tvSXGS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetmealMeteringProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetmealMeteringProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added to parent separately when
    // requested. A null parent combined with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_setmeal_metering_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetmealMeteringProjectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before calling findViewById, so the break path knows which view was
    // missing. If imgMin is absent, for example, the error names imgMin even when later views such
    // as tvNum are also absent.
    missingId: {
      id = R.id.imgAdd;
      ImageView imgAdd = (ImageView) rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgMin;
      ImageView imgMin = (ImageView) rootView.findViewById(id);
      if (imgMin == null) {
        break missingId;
      }

      id = R.id.rbtn;
      // This cast expects the view with this ID to be a CheckBox. Any other widget type throws
      // ClassCastException rather than the missing-view error.
      CheckBox rbtn = (CheckBox) rootView.findViewById(id);
      if (rbtn == null) {
        break missingId;
      }

      id = R.id.rlSL;
      RelativeLayout rlSL = (RelativeLayout) rootView.findViewById(id);
      if (rlSL == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvGSDJ;
      TextView tvGSDJ = (TextView) rootView.findViewById(id);
      if (tvGSDJ == null) {
        break missingId;
      }

      id = R.id.tvGSF;
      TextView tvGSF = (TextView) rootView.findViewById(id);
      if (tvGSF == null) {
        break missingId;
      }

      id = R.id.tvGSFLeft;
      TextView tvGSFLeft = (TextView) rootView.findViewById(id);
      if (tvGSFLeft == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = (TextView) rootView.findViewById(id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSXGS;
      TextView tvSXGS = (TextView) rootView.findViewById(id);
      if (tvSXGS == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after every lookup has succeeded. A root of any
      // other type throws ClassCastException at this point.
      return new ItemSetmealMeteringProjectBinding((LinearLayout) rootView, imgAdd, imgMin, rbtn,
          rlSL, tv1, tvGSDJ, tvGSF, tvGSFLeft, tvID, tvName, tvNum, tvSXGS);
    }
    // The resource name of the ID left in id becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
