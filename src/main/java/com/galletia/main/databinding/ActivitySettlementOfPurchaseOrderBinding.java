/*
 * Wraps the activity_settlement_of_purchase_order layout in a typed holder of twelve required
 * child views under a RelativeLayout root. Either inflate overload creates the tree and passes its
 * root to bind. bind resolves every child by ID in field order and only then calls the private
 * constructor, so a holder never exists with a view missing. Callers read the views through public
 * final fields and the root through getRoot; the holder keeps no state beyond those references.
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

public final class ActivitySettlementOfPurchaseOrderBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtBCYH;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llJSSJ;

  @NonNull
  public final RelativeLayout rrbottom;

  @NonNull
  public final TemplateTitle titleStoredValueRefund;

  @NonNull
  public final TextView tvFKR;

  @NonNull
  public final TextView tvJSSJ;

  @NonNull
  public final TextView tvSFJE;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvYFJE;

  @NonNull
  public final TextView tvZFFS;

  private ActivitySettlementOfPurchaseOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtBCYH, @NonNull ImageView img, @NonNull LinearLayout llCarType,
      @NonNull LinearLayout llJSSJ, @NonNull RelativeLayout rrbottom,
      @NonNull TemplateTitle titleStoredValueRefund, @NonNull TextView tvFKR,
      @NonNull TextView tvJSSJ, @NonNull TextView tvSFJE, @NonNull TextView tvSave,
      @NonNull TextView tvYFJE, @NonNull TextView tvZFFS) {
    this.rootView = rootView;
    this.edtBCYH = edtBCYH;
    this.img = img;
    this.llCarType = llCarType;
    this.llJSSJ = llJSSJ;
    this.rrbottom = rrbottom;
    this.titleStoredValueRefund = titleStoredValueRefund;
    this.tvFKR = tvFKR;
    this.tvJSSJ = tvJSSJ;
    this.tvSFJE = tvSFJE;
    this.tvSave = tvSave;
    this.tvYFJE = tvYFJE;
    this.tvZFFS = tvZFFS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementOfPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes cannot become layout
    // parameters until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementOfPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below instead of by the inflater, because attachToRoot true would make
    // the inflater return parent, and bind would then receive parent instead of the inflated root.
    View root = inflater.inflate(R.layout.activity_settlement_of_purchase_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementOfPurchaseOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.edtBCYH;
      EditText edtBCYH = rootView.findViewById(id);
      if (edtBCYH == null) {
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

      id = R.id.llJSSJ;
      LinearLayout llJSSJ = rootView.findViewById(id);
      if (llJSSJ == null) {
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

      id = R.id.tvFKR;
      TextView tvFKR = rootView.findViewById(id);
      if (tvFKR == null) {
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

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvYFJE;
      TextView tvYFJE = rootView.findViewById(id);
      if (tvYFJE == null) {
        break missingId;
      }

      id = R.id.tvZFFS;
      TextView tvZFFS = rootView.findViewById(id);
      if (tvZFFS == null) {
        break missingId;
      }

      // All twelve lookups passed, so the cast is the last check: a root of another type throws
      // ClassCastException instead of the missing-view exception below.
      return new ActivitySettlementOfPurchaseOrderBinding((RelativeLayout) rootView, edtBCYH, img,
          llCarType, llJSSJ, rrbottom, titleStoredValueRefund, tvFKR, tvJSSJ, tvSFJE, tvSave,
          tvYFJE, tvZFFS);
    }
    // Only a break lands here, leaving id at the failed lookup. If tvSFJE is missing, the eight
    // earlier views were found, the message names tvSFJE's resource, and tvSave, tvYFJE and tvZFFS
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that
    // handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
