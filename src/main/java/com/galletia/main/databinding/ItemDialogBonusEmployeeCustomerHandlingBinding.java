/*
 * Binds the item_dialog_bonus_employee_customer_handling layout. Its root is a RelativeLayout,
 * unlike the LinearLayout roots of the other item bindings. Inflate builds the view tree and hands
 * its root to bind, which finds a CheckBox, a RelativeLayout and two TextViews by id and stores
 * them with the root. Every field is non-null on a returned binding. A missing id makes bind throw
 * a NullPointerException naming it.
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

public final class ItemDialogBonusEmployeeCustomerHandlingBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the given view to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLevel;

  private ItemDialogBonusEmployeeCustomerHandlingBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull RelativeLayout rl1, @NonNull TextView tvInfo,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.rl1 = rl1;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBonusEmployeeCustomerHandlingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBonusEmployeeCustomerHandlingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Parent, if given, only supplies layout params for the root before
    // the optional addView below.
    View root = inflater.inflate(R.layout.item_dialog_bonus_employee_customer_handling, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBonusEmployeeCustomerHandlingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id on the failed lookup. Checks run from checkbox to tvLevel, so the earliest
    // missing view is reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemDialogBonusEmployeeCustomerHandlingBinding((RelativeLayout) rootView, checkbox,
          rl1, tvInfo, tvLevel);
    }
    // Produces a readable name such as com.galletia.main:id/tvLevel for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
