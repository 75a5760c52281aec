/*
 * Keeps direct references to the views of the item_settlement_yhq layout, which are a check box,
 * four text views and two plain views under a LinearLayout root. Instances come only from the
 * static methods. inflate builds the view tree from the layout resource and hands its root to
 * bind, which finds each child by id and passes them all to the private constructor. Every field
 * is final and points into that single tree.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemSettlementYhqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox rbtnChoose;

  @NonNull
  public final TextView tvJE;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTJ;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vvRight;

  @NonNull
  public final View vvleft;

  /**
   * Private, so each instance is built by bind after every lookup has returned a non-null view.
   */
  private ItemSettlementYhqBinding(@NonNull LinearLayout rootView, @NonNull CheckBox rbtnChoose,
      @NonNull TextView tvJE, @NonNull TextView tvName, @NonNull TextView tvTJ,
      @NonNull TextView tvTime, @NonNull View vvRight, @NonNull View vvleft) {
    this.rootView = rootView;
    this.rbtnChoose = rbtnChoose;
    this.tvJE = tvJE;
    this.tvName = tvName;
    this.tvTJ = tvTJ;
    this.tvTime = tvTime;
    this.vvRight = vvRight;
    this.vvleft = vvleft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementYhqBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no container from which to
    // build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementYhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with true would return the parent rather than
    // the layout's root. The add is done separately below so that bind always receives the root.
    View root = inflater.inflate(R.layout.item_settlement_yhq, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementYhqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. The break skips the return and falls
    // through to the throw with id still naming that view.
    missingId: {
      id = R.id.rbtnChoose;
      CheckBox rbtnChoose = rootView.findViewById(id);
      if (rbtnChoose == null) {
        break missingId;
      }

      id = R.id.tvJE;
      TextView tvJE = rootView.findViewById(id);
      if (tvJE == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTJ;
      TextView tvTJ = rootView.findViewById(id);
      if (tvTJ == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vvRight;
      View vvRight = rootView.findViewById(id);
      if (vvRight == null) {
        break missingId;
      }

      id = R.id.vvleft;
      View vvleft = rootView.findViewById(id);
      if (vvleft == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, and this cast runs only after all seven children
      // have been found.
      return new ItemSettlementYhqBinding((LinearLayout) rootView, rbtnChoose, tvJE, tvName, tvTJ,
          tvTime, vvRight, vvleft);
    }
    // getResourceName gives the id's full package:type/entry name, and that name is what appears
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
