/*
 * Gives typed access to the text views in the layout fragment_vin_query_braking. Either inflate
 * overload creates the tree, adds it to a parent when asked, and passes it to bind. bind finds
 * each view by id and constructs the binding. A missing id ends the lookups with a
 * NullPointerException carrying that id's resource name.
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

public final class FragmentVinQueryBrakingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBTGG;

  @NonNull
  public final TextView tvHLGGG;

  @NonNull
  public final TextView tvHLTGG;

  @NonNull
  public final TextView tvHZDQLX;

  @NonNull
  public final TextView tvQLGGG;

  @NonNull
  public final TextView tvQLTGG;

  @NonNull
  public final TextView tvQZDQLX;

  /**
   * Private, so bind is its only caller; it stores the views as given.
   */
  private FragmentVinQueryBrakingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBTGG,
      @NonNull TextView tvHLGGG, @NonNull TextView tvHLTGG, @NonNull TextView tvHZDQLX,
      @NonNull TextView tvQLGGG, @NonNull TextView tvQLTGG, @NonNull TextView tvQZDQLX) {
    this.rootView = rootView;
    this.tvBTGG = tvBTGG;
    this.tvHLGGG = tvHLGGG;
    this.tvHLTGG = tvHLTGG;
    this.tvHZDQLX = tvHZDQLX;
    this.tvQLGGG = tvQLGGG;
    this.tvQLTGG = tvQLTGG;
    this.tvQZDQLX = tvQZDQLX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVinQueryBrakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVinQueryBrakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach; attachToParent is applied by hand below, so it must not
    // be true when parent is null.
    View root = inflater.inflate(R.layout.fragment_vin_query_braking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVinQueryBrakingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the failing view. For
    // instance, if tvHLGGG is absent, the exception names the tvHLGGG id and tvHLTGG onward are
    // not looked up.
    missingId: {
      id = R.id.tvBTGG;
      TextView tvBTGG = rootView.findViewById(id);
      if (tvBTGG == null) {
        break missingId;
      }

      id = R.id.tvHLGGG;
      TextView tvHLGGG = rootView.findViewById(id);
      if (tvHLGGG == null) {
        break missingId;
      }

      id = R.id.tvHLTGG;
      TextView tvHLTGG = rootView.findViewById(id);
      if (tvHLTGG == null) {
        break missingId;
      }

      id = R.id.tvHZDQLX;
      TextView tvHZDQLX = rootView.findViewById(id);
      if (tvHZDQLX == null) {
        break missingId;
      }

      id = R.id.tvQLGGG;
      TextView tvQLGGG = rootView.findViewById(id);
      if (tvQLGGG == null) {
        break missingId;
      }

      id = R.id.tvQLTGG;
      TextView tvQLTGG = rootView.findViewById(id);
      if (tvQLTGG == null) {
        break missingId;
      }

      id = R.id.tvQZDQLX;
      TextView tvQZDQLX = rootView.findViewById(id);
      if (tvQZDQLX == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails with ClassCastException.
      return new FragmentVinQueryBrakingBinding((LinearLayout) rootView, tvBTGG, tvHLGGG, tvHLTGG,
          tvHZDQLX, tvQLGGG, tvQLTGG, tvQZDQLX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
