/*
 * Wraps the activity_settlement_of_purchase_refund layout in a typed holder of fifteen required
 * child views under a RelativeLayout root. Among them are two EditTexts, four LinearLayouts and
 * six TextViews. An inflate overload creates the tree and hands the root to bind, which resolves
 * each child by ID in declaration order and only then runs the private constructor. Views are
 * exposed as public final fields and the root through getRoot, and the holder keeps nothing else.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivitySettlementOfPurchaseRefundBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; its RelativeLayout type is what bind casts the searched
   * view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtBCYH;

  @NonNull
  public final EditText edtBZ;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llJSFS;

  @NonNull
  public final LinearLayout llJSSJ;

  @NonNull
  public final LinearLayout llSKRY;

  @NonNull
  public final RelativeLayout rrbottom;

  @NonNull
  public final TemplateTitle titleStoredValueRefund;

  @NonNull
  public final TextView tvJSFS;

  @NonNull
  public final TextView tvJSJE;

  @NonNull
  public final TextView tvJSSJ;

  @NonNull
  public final TextView tvSFJE;

  @NonNull
  public final TextView tvSKRY;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores references only. bind, the sole caller, has already checked every argument for null.
   */
  private ActivitySettlementOfPurchaseRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtBCYH, @NonNull EditText edtBZ, @NonNull ImageView img,
      @NonNull LinearLayout llCarType, @NonNull LinearLayout llJSFS, @NonNull LinearLayout llJSSJ,
      @NonNull LinearLayout llSKRY, @NonNull RelativeLayout rrbottom,
      @NonNull TemplateTitle titleStoredValueRefund, @NonNull TextView tvJSFS,
      @NonNull TextView tvJSJE, @NonNull TextView tvJSSJ, @NonNull TextView tvSFJE,
      @NonNull TextView tvSKRY, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtBCYH = edtBCYH;
    this.edtBZ = edtBZ;
    this.img = img;
    this.llCarType = llCarType;
    this.llJSFS = llJSFS;
    this.llJSSJ = llJSSJ;
    this.llSKRY = llSKRY;
    this.rrbottom = rrbottom;
    this.titleStoredValueRefund = titleStoredValueRefund;
    this.tvJSFS = tvJSFS;
    this.tvJSJE = tvJSJE;
    this.tvJSSJ = tvJSSJ;
    this.tvSFJE = tvSFJE;
    this.tvSKRY = tvSKRY;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementOfPurchaseRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the returned root
    // goes, and the root's layout_ attributes wait for that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementOfPurchaseRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than parent.
    // parent is still given so layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_settlement_of_purchase_refund, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementOfPurchaseRefundBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.edtBCYH;
      EditText edtBCYH = rootView.findViewById(id);
      if (edtBCYH == null) {
        break missingId;
      }

      id = R.id.edtBZ;
      EditText edtBZ = rootView.findViewById(id);
      if (edtBZ == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.llCarType;
      LinearLayout llCarType = rootView.findViewById(id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.llJSFS;
      LinearLayout llJSFS = rootView.findViewById(id);
      if (llJSFS == null) {
        break missingId;
      }

      id = R.id.llJSSJ;
      LinearLayout llJSSJ = rootView.findViewById(id);
      if (llJSSJ == null) {
        break missingId;
      }

      id = R.id.llSKRY;
      LinearLayout llSKRY = rootView.findViewById(id);
      if (llSKRY == null) {
        break missingId;
      }

      id = R.id.rrbottom;
      RelativeLayout rrbottom = rootView.findViewById(id);
      if (rrbottom == null) {
        break missingId;
      }

      id = R.id.titleStoredValueRefund;
      TemplateTitle titleStoredValueRefund = rootView.findViewById(id);
      if (titleStoredValueRefund == null) {
        break missingId;
      }

      id = R.id.tvJSFS;
      TextView tvJSFS = rootView.findViewById(id);
      if (tvJSFS == null) {
        break missingId;
      }

      id = R.id.tvJSJE;
      TextView tvJSJE = rootView.findViewById(id);
      if (tvJSJE == null) {
        break missingId;
      }

      id = R.id.tvJSSJ;
      TextView tvJSSJ = rootView.findViewById(id);
      if (tvJSSJ == null) {
        break missingId;
      }

      id = R.id.tvSFJE;
      TextView tvSFJE = rootView.findViewById(id);
      if (tvSFJE == null) {
        break missingId;
      }

      id = R.id.tvSKRY;
      TextView tvSKRY = rootView.findViewById(id);
      if (tvSKRY == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Every one of the fifteen lookups succeeded; the cast throws ClassCastException if bind
      // received a root view of another type.
      return new ActivitySettlementOfPurchaseRefundBinding((RelativeLayout) rootView, edtBCYH,
          edtBZ, img, llCarType, llJSFS, llJSSJ, llSKRY, rrbottom, titleStoredValueRefund, tvJSFS,
          tvJSJE, tvJSSJ, tvSFJE, tvSKRY, tvSave);
    }
    // id keeps the value of the lookup that broke out. If llSKRY is missing, the six views before
    // it were found, the message names llSKRY's resource, and rrbottom through tvSave are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, not an inflation error, so callers that handle a
    // layout without a required view must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
