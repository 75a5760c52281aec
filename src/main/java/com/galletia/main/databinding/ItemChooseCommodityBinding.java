/*
 * Binds one item_choose_commodity row: a LinearLayout holding two ImageViews, a CheckBox and nine
 * TextViews, all exposed as final fields. inflate creates the view and passes it to bind, which
 * finds every child by id in a fixed order and fails on the first missing one. Once built, each
 * field stays tied to this one row view, since none can be reassigned.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemChooseCommodityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgMin;

  @NonNull
  public final CheckBox rbtn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGGXH;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvKC;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPP;

  @NonNull
  public final TextView tvSJ;

  @NonNull
  public final TextView tvShouJia;

  /**
   * Private so instances come only from bind, which guarantees every argument was found and is
   * non-null.
   */
  private ItemChooseCommodityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgMin, @NonNull CheckBox rbtn, @NonNull TextView tv1,
      @NonNull TextView tvGGXH, @NonNull TextView tvID, @NonNull TextView tvKC,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPP,
      @NonNull TextView tvSJ, @NonNull TextView tvShouJia) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgMin = imgMin;
    this.rbtn = rbtn;
    this.tv1 = tv1;
    this.tvGGXH = tvGGXH;
    this.tvID = tvID;
    this.tvKC = tvKC;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPP = tvPP;
    this.tvSJ = tvSJ;
    this.tvShouJia = tvShouJia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes have no container to resolve
   * against, and the view is not attached anywhere.
   */
  @NonNull
  public static ItemChooseCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets layout_ attributes resolve against
    // parent yet returns the row view itself. The manual addView then attaches it when asked, and
    // fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_choose_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCommodityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the same error path, with id still holding
    // the id just searched. Example: if tvNum is absent, imgAdd through tvName succeed, id is
    // R.id.tvNum at the break, and the message ends with that id's resource name.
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
      CheckBox rbtn = (CheckBox) rootView.findViewById(id);
      if (rbtn == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvGGXH;
      TextView tvGGXH = (TextView) rootView.findViewById(id);
      if (tvGGXH == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = (TextView) rootView.findViewById(id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvKC;
      TextView tvKC = (TextView) rootView.findViewById(id);
      if (tvKC == null) {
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

      id = R.id.tvPP;
      TextView tvPP = (TextView) rootView.findViewById(id);
      if (tvPP == null) {
        break missingId;
      }

      id = R.id.tvSJ;
      TextView tvSJ = (TextView) rootView.findViewById(id);
      if (tvSJ == null) {
        break missingId;
      }

      id = R.id.tvShouJia;
      TextView tvShouJia = (TextView) rootView.findViewById(id);
      if (tvShouJia == null) {
        break missingId;
      }

      return new ItemChooseCommodityBinding((LinearLayout) rootView, imgAdd, imgMin, rbtn, tv1,
          tvGGXH, tvID, tvKC, tvName, tvNum, tvPP, tvSJ, tvShouJia);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
