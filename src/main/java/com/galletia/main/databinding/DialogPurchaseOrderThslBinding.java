/*
 * Binds the dialog_purchase_order_thsl layout: a LinearLayout root holding one EditText and two
 * TextViews for cancel and confirm. inflate builds the tree and delegates to bind. bind locates
 * the three children by ID and stores them in final public fields, so code using an instance can
 * rely on each field being set.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogPurchaseOrderThslBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogPurchaseOrderThslBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtName, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseOrderThslBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseOrderThslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own. The parent only provides layout parameters, and
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_purchase_order_thsl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseOrderThslBinding bind(@NonNull View rootView) {
    int id;
    // The checks stop at the first missing view, with id still holding its ID. For example, if
    // tvCancel is absent, id is R.id.tvCancel and tvConfirm is not searched.
    missingId: {
      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException.
      return new DialogPurchaseOrderThslBinding((LinearLayout) rootView, edtName, tvCancel,
          tvConfirm);
    }
    // The thrown NullPointerException names the missing view by its full "package:type/entry"
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
