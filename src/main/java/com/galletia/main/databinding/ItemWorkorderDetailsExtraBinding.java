/*
 * Gives typed access to the views of the item_workorder_details_extra layout, a RelativeLayout
 * root with four TextViews. The inflate overloads inflate the layout, optionally attach it, and
 * pass it to bind; bind looks up the four children in order and either returns an instance holding
 * them all or throws at the first one that is absent.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemWorkorderDetailsExtraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCB;

  @NonNull
  public final TextView tvJE;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvvvv;

  private ItemWorkorderDetailsExtraBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCB,
      @NonNull TextView tvJE, @NonNull TextView tvName, @NonNull TextView tvvvv) {
    this.rootView = rootView;
    this.tvCB = tvCB;
    this.tvJE = tvJE;
    this.tvName = tvName;
    this.tvvvv = tvvvv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkorderDetailsExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkorderDetailsExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the call returns the item root; attaching, if asked for,
    // happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_workorder_details_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkorderDetailsExtraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in this order: with tvCB and tvvvv both missing, the exception names tvCB.
      id = R.id.tvCB;
      TextView tvCB = rootView.findViewById(id);
      if (tvCB == null) {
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

      id = R.id.tvvvv;
      TextView tvvvv = rootView.findViewById(id);
      if (tvvvv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child was found, so a missing child is
      // reported ahead of a wrong root type.
      return new ItemWorkorderDetailsExtraBinding((RelativeLayout) rootView, tvCB, tvJE, tvName,
          tvvvv);
    }
    // getResourceName turns the id left from the failed lookup into the resource name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
