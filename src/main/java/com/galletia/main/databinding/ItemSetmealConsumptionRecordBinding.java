/*
 * Collects the eleven text views and the root of the item_setmeal_consumption_record layout into
 * one object for filling a record row. Either inflate overload produces the tree and hands it to
 * bind. bind walks the required IDs in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. After a successful bind, every field refers into the same inflated
 * tree, and getRoot returns its top-level LinearLayout.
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

public final class ItemSetmealConsumptionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's top-level LinearLayout, exposed publicly. It holds the same reference as the
   * private rootView.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvHYKH;

  @NonNull
  public final TextView tvJE;

  @NonNull
  public final TextView tvLX;

  @NonNull
  public final TextView tvMC;

  @NonNull
  public final TextView tvSJH;

  @NonNull
  public final TextView tvSL;

  @NonNull
  public final TextView tvTCNDJ;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWXDH;

  @NonNull
  public final TextView tvXM;

  /**
   * The constructor is private, so callers obtain instances only through inflate or bind, which
   * check each view before constructing.
   */
  private ItemSetmealConsumptionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvCarNum, @NonNull TextView tvHYKH,
      @NonNull TextView tvJE, @NonNull TextView tvLX, @NonNull TextView tvMC,
      @NonNull TextView tvSJH, @NonNull TextView tvSL, @NonNull TextView tvTCNDJ,
      @NonNull TextView tvTime, @NonNull TextView tvWXDH, @NonNull TextView tvXM) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvCarNum = tvCarNum;
    this.tvHYKH = tvHYKH;
    this.tvJE = tvJE;
    this.tvLX = tvLX;
    this.tvMC = tvMC;
    this.tvSJH = tvSJH;
    this.tvSL = tvSL;
    this.tvTCNDJ = tvTCNDJ;
    this.tvTime = tvTime;
    this.tvWXDH = tvWXDH;
    this.tvXM = tvXM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetmealConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root gets no layout params until something attaches
    // it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetmealConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches. When attachToParent is
    // true, the root is added manually, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_setmeal_consumption_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetmealConsumptionRecordBinding bind(@NonNull View rootView) {
    // This cast requires the layout's root to be a LinearLayout. Any other root type throws
    // ClassCastException before any child lookup runs.
    LinearLayout itemView = (LinearLayout) rootView;

    int id;
    // The labeled block acts as a shared failure exit. Each break leaves id set to the ID just
    // searched, so the error names the first absent view in lookup order, such as tvHYKH when
    // tvCarNum was found but tvHYKH was not.
    missingId: {
      id = R.id.tvCarNum;
      TextView tvCarNum = (TextView) rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvHYKH;
      TextView tvHYKH = (TextView) rootView.findViewById(id);
      if (tvHYKH == null) {
        break missingId;
      }

      id = R.id.tvJE;
      TextView tvJE = (TextView) rootView.findViewById(id);
      if (tvJE == null) {
        break missingId;
      }

      id = R.id.tvLX;
      TextView tvLX = (TextView) rootView.findViewById(id);
      if (tvLX == null) {
        break missingId;
      }

      id = R.id.tvMC;
      TextView tvMC = (TextView) rootView.findViewById(id);
      if (tvMC == null) {
        break missingId;
      }

      id = R.id.tvSJH;
      TextView tvSJH = (TextView) rootView.findViewById(id);
      if (tvSJH == null) {
        break missingId;
      }

      id = R.id.tvSL;
      TextView tvSL = (TextView) rootView.findViewById(id);
      if (tvSL == null) {
        break missingId;
      }

      id = R.id.tvTCNDJ;
      TextView tvTCNDJ = (TextView) rootView.findViewById(id);
      if (tvTCNDJ == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWXDH;
      TextView tvWXDH = (TextView) rootView.findViewById(id);
      if (tvWXDH == null) {
        break missingId;
      }

      id = R.id.tvXM;
      TextView tvXM = (TextView) rootView.findViewById(id);
      if (tvXM == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ItemSetmealConsumptionRecordBinding((LinearLayout) rootView, itemView, tvCarNum,
          tvHYKH, tvJE, tvLX, tvMC, tvSJH, tvSL, tvTCNDJ, tvTime, tvWXDH, tvXM);
    }
    // The numeric ID is converted back to its resource name so that the exception identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
