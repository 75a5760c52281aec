/*
 * Binds the item_stored_value_consumption_record layout to typed fields so callers reach each
 * child without repeated lookups. The inflate overloads build the view tree and pass its root to
 * bind. Bind can also be called directly on a tree inflated elsewhere. It resolves every required
 * child by ID, in a fixed order, and only then constructs the holder. If any child is absent it
 * throws, so a returned binding has every field set.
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

/**
 * Holds only final view references, each set once in the constructor, and no other state.
 */
public final class ItemStoredValueConsumptionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Is the same object as the root: bind casts the root view instead of looking this up by ID.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvCZDH;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvHYKH;

  @NonNull
  public final TextView tvJE;

  @NonNull
  public final TextView tvSJH;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWXDH;

  @NonNull
  public final TextView tvXM;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemStoredValueConsumptionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvCZDH, @NonNull TextView tvCarNum,
      @NonNull TextView tvHYKH, @NonNull TextView tvJE, @NonNull TextView tvSJH,
      @NonNull TextView tvTime, @NonNull TextView tvWXDH, @NonNull TextView tvXM) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvCZDH = tvCZDH;
    this.tvCarNum = tvCarNum;
    this.tvHYKH = tvHYKH;
    this.tvJE = tvJE;
    this.tvSJH = tvSJH;
    this.tvTime = tvTime;
    this.tvWXDH = tvWXDH;
    this.tvXM = tvXM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemStoredValueConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoredValueConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout parameters from
    // it without adding the view. Attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stored_value_consumption_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoredValueConsumptionRecordBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the message below names the first
    // missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.tvCZDH;
      // findViewById searches the root and its descendants; a match of another view type fails the
      // cast at assignment.
      TextView tvCZDH = rootView.findViewById(id);
      if (tvCZDH == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvHYKH;
      TextView tvHYKH = rootView.findViewById(id);
      if (tvHYKH == null) {
        break missingId;
      }

      id = R.id.tvJE;
      TextView tvJE = rootView.findViewById(id);
      if (tvJE == null) {
        break missingId;
      }

      id = R.id.tvSJH;
      TextView tvSJH = rootView.findViewById(id);
      if (tvSJH == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWXDH;
      TextView tvWXDH = rootView.findViewById(id);
      if (tvWXDH == null) {
        break missingId;
      }

      id = R.id.tvXM;
      TextView tvXM = rootView.findViewById(id);
      if (tvXM == null) {
        break missingId;
      }

      return new ItemStoredValueConsumptionRecordBinding((LinearLayout) rootView, itemView, tvCZDH,
          tvCarNum, tvHYKH, tvJE, tvSJH, tvTime, tvWXDH, tvXM);
    }
    // Reached only through a break. For example, if tvCarNum is missing, id still equals
    // R.id.tvCarNum and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
