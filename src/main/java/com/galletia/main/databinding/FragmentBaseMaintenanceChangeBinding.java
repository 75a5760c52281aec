/*
 * Inflates the fragment_base_maintenance_change layout, or wraps a view already inflated from it,
 * and exposes its views as typed final fields. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. The root must be a RelativeLayout, and it is also stored as rlItme. The only
 * constructor is private and is called only from bind, so every field is set once and is non-null.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

/**
 * base_maintenance_change
 */
@SuppressWarnings("unused")
public final class FragmentBaseMaintenanceChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Not a child found by id: bind stores the root itself here, so rlItme and getRoot() return the
   * same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout rlItme;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvIdentification;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVIN;

  @NonNull
  public final TextView tvVIPNume;

  @NonNull
  public final TextView tvXM;

  /**
   * Private, so bind is the only way to build an instance; the order of its arguments must match
   * the call at the end of bind.
   */
  private FragmentBaseMaintenanceChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlItme, @NonNull TextView tvCarNum,
      @NonNull TextView tvIdentification, @NonNull TextView tvPhone, @NonNull TextView tvVIN,
      @NonNull TextView tvVIPNume, @NonNull TextView tvXM) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rlItme = rlItme;
    this.tvCarNum = tvCarNum;
    this.tvIdentification = tvIdentification;
    this.tvPhone = tvPhone;
    this.tvVIN = tvVIN;
    this.tvVIPNume = tvVIPNume;
    this.tvXM = tvXM;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseMaintenanceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseMaintenanceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that suit the
    // parent, while the view is added by the next step instead. Setting attachToParent to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_maintenance_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseMaintenanceChangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // No lookup happens here, so a missing rlItme id can never break out of the block. The cast
      // throws ClassCastException when the root is not a RelativeLayout, which is reached only
      // after llTop has been found.
      RelativeLayout rlItme = (RelativeLayout) rootView;

      id = R.id.tvCarNum;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvIdentification;
      TextView tvIdentification = rootView.findViewById(id);
      if (tvIdentification == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvVIN;
      TextView tvVIN = rootView.findViewById(id);
      if (tvVIN == null) {
        break missingId;
      }

      id = R.id.tvVIPNume;
      TextView tvVIPNume = rootView.findViewById(id);
      if (tvVIPNume == null) {
        break missingId;
      }

      id = R.id.tvXM;
      TextView tvXM = rootView.findViewById(id);
      if (tvXM == null) {
        break missingId;
      }

      return new FragmentBaseMaintenanceChangeBinding((RelativeLayout) rootView, llTop, rlItme,
          tvCarNum, tvIdentification, tvPhone, tvVIN, tvVIPNume, tvXM);
    }
    // Reached only by a break, when id still holds the lookup that failed. For example, if tvPhone
    // is absent, tvCarNum and tvIdentification pass first, and getResourceName gives the full
    // package:id/tvPhone name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
