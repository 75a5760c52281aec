/*
 * Binds the item_be_put_in_storage layout, with a LinearLayout root, to typed fields. These are
 * two ImageViews, imgAdd and imgMin, five TextViews, and the EditText tvNum. inflate creates the
 * tree and calls bind; bind can also wrap a tree inflated elsewhere. bind resolves the seven ids
 * in field order and stores them through the private constructor. If any is missing it throws
 * NullPointerException naming the first one, so a returned binding always holds all seven views.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemBePutInStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgMin;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCGSL;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as EditText, unlike the other text fields, so callers get the editable type without a
   * cast.
   */
  @NonNull
  public final EditText tvNum;

  @NonNull
  public final TextView tvYRKSL;

  /**
   * Receives views that bind has already found and checked; nothing else can create a binding,
   * since this constructor is private.
   */
  private ItemBePutInStorageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgMin, @NonNull TextView tv1, @NonNull TextView tvCGSL,
      @NonNull TextView tvName, @NonNull EditText tvNum, @NonNull TextView tvYRKSL) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgMin = imgMin;
    this.tv1 = tv1;
    this.tvCGSL = tvCGSL;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvYRKSL = tvYRKSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBePutInStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no container supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBePutInStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; false stops the inflater attaching, and
    // addView below does it when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_be_put_in_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBePutInStorageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it naming the first absent view. If
    // tv1 is missing, imgAdd and imgMin pass and the last four lookups never run.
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

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCGSL;
      TextView tvCGSL = (TextView) rootView.findViewById(id);
      if (tvCGSL == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      // The cast demands an EditText; a plain TextView with this id throws ClassCastException
      // instead of the missing-view error.
      EditText tvNum = (EditText) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvYRKSL;
      TextView tvYRKSL = (TextView) rootView.findViewById(id);
      if (tvYRKSL == null) {
        break missingId;
      }

      // Reached only after all seven views are found; the LinearLayout cast throws
      // ClassCastException if the layout root is another type.
      return new ItemBePutInStorageBinding((LinearLayout) rootView, imgAdd, imgMin, tv1, tvCGSL,
          tvName, tvNum, tvYRKSL);
    }
    // For example, "Missing required view with ID: com.galletia.main:id/tvCGSL".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
