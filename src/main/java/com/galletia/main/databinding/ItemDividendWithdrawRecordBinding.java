/*
 * Wraps an inflated item_dividend_withdraw_record layout and four TextViews found inside it,
 * giving callers typed access without repeated lookups. inflate creates the tree, optionally
 * attaches it to a parent, and passes it to bind. bind either returns a complete binding or
 * throws, naming the first id it could not find.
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

public final class ItemDividendWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMoeny;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this, and only once every lookup has succeeded.
   */
  private ItemDividendWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEndTime, @NonNull TextView tvMoeny, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvMoeny = tvMoeny;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividendWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params come from no container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividendWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching by hand keeps root pointing at the item
    // rather than at the parent.
    View root = inflater.inflate(R.layout.item_dividend_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividendWithdrawRecordBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run tvEndTime, tvMoeny, tvName, then tvPhone. The first null breaks here with id
    // left on that view, for example R.id.tvName when both tvName and tvPhone are absent.
    missingId: {
      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvMoeny;
      TextView tvMoeny = rootView.findViewById(id);
      if (tvMoeny == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Casting last means a root that is not a LinearLayout fails with ClassCastException, and
      // only after all four children were found.
      return new ItemDividendWithdrawRecordBinding((LinearLayout) rootView, tvEndTime, tvMoeny,
          tvName, tvPhone);
    }
    // Turns the id of the first absent view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
