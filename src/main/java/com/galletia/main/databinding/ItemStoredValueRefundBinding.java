/*
 * Holds typed references to eight text views of a layout whose root is a LinearLayout. Callers
 * either inflate the layout through inflate, which binds it at once, or bind a tree they already
 * have. Bind checks each view by ID and throws, naming the first one absent. After construction
 * the fields never change, and getRoot returns the same root every time.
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
 * All public fields are final and non-null once bind returns, so callers need no null checks.
 */
public final class ItemStoredValueRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tv333;

  @NonNull
  public final TextView tvCZ;

  @NonNull
  public final TextView tvDQZHYE;

  @NonNull
  public final TextView tvSE;

  @NonNull
  public final TextView tvSEleft;

  @NonNull
  public final TextView tvZJleft;

  @NonNull
  public final TextView tvZS;

  /**
   * Arguments are assigned straight to fields; the null checks happen earlier, in bind.
   */
  private ItemStoredValueRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView tv222,
      @NonNull TextView tv333, @NonNull TextView tvCZ, @NonNull TextView tvDQZHYE,
      @NonNull TextView tvSE, @NonNull TextView tvSEleft, @NonNull TextView tvZJleft,
      @NonNull TextView tvZS) {
    this.rootView = rootView;
    this.tv222 = tv222;
    this.tv333 = tv333;
    this.tvCZ = tvCZ;
    this.tvDQZHYE = tvDQZHYE;
    this.tvSE = tvSE;
    this.tvSEleft = tvSEleft;
    this.tvZJleft = tvZJleft;
    this.tvZS = tvZS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoredValueRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoredValueRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout parameters on root;
    // adding to the parent is left to the next step.
    View root = inflater.inflate(R.layout.item_stored_value_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoredValueRefundBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and reaches the error
    // message.
    int id;
    missingId: {
      id = R.id.tv222;
      // Lookups run in a fixed order with tv222 first, so if both tv222 and tvZS are missing, only
      // tv222 is reported.
      TextView tv222 = rootView.findViewById(id);
      if (tv222 == null) {
        break missingId;
      }

      id = R.id.tv333;
      TextView tv333 = rootView.findViewById(id);
      if (tv333 == null) {
        break missingId;
      }

      id = R.id.tvCZ;
      TextView tvCZ = rootView.findViewById(id);
      if (tvCZ == null) {
        break missingId;
      }

      id = R.id.tvDQZHYE;
      TextView tvDQZHYE = rootView.findViewById(id);
      if (tvDQZHYE == null) {
        break missingId;
      }

      id = R.id.tvSE;
      TextView tvSE = rootView.findViewById(id);
      if (tvSE == null) {
        break missingId;
      }

      id = R.id.tvSEleft;
      TextView tvSEleft = rootView.findViewById(id);
      if (tvSEleft == null) {
        break missingId;
      }

      id = R.id.tvZJleft;
      TextView tvZJleft = rootView.findViewById(id);
      if (tvZJleft == null) {
        break missingId;
      }

      id = R.id.tvZS;
      TextView tvZS = rootView.findViewById(id);
      if (tvZS == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new ItemStoredValueRefundBinding((LinearLayout) rootView, tv222, tv333, tvCZ,
          tvDQZHYE, tvSE, tvSEleft, tvZJleft, tvZS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
