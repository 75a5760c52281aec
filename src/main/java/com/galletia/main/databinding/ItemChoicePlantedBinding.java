/*
 * Binds one item_choice_planted row, a RelativeLayout holding a CheckBox and a name TextView, to
 * typed fields. Both inflate overloads create the view and hand it to bind, which resolves the two
 * children by id and builds the binding. Callers with a view that is already inflated call bind
 * directly.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemChoicePlantedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox rbtn;

  @NonNull
  public final TextView tvName;

  private ItemChoicePlantedBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox rbtn,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rbtn = rbtn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoicePlantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoicePlantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row itself; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choice_planted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoicePlantedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run CheckBox first, then TextView; if both are absent the message names the rbtn id,
    // because break leaves at the first null.
    missingId: {
      id = R.id.rbtn;
      CheckBox rbtn = (CheckBox) rootView.findViewById(id);
      if (rbtn == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChoicePlantedBinding((RelativeLayout) rootView, rbtn, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
