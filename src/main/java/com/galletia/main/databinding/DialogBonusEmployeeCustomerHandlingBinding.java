/*
 * Binds a dialog layout rooted at a RelativeLayout and exposes eight of its views: a CheckBox, an
 * ImageView, a VerticalRecyclerView, a NestedScrollView, a RelativeLayout and three TextViews.
 * Callers get an instance through either inflate overload, which inflates the layout and delegates
 * to bind, or through bind directly on a root they already have. bind checks each child in
 * declaration order and stops at the first one it cannot find, so a binding never holds a null
 * view.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.main.R;

/**
 * A view binding for {@link View}
 * instances generated from <code>R.layout.dialog_bonus_employee_customer_handling</code> or other {@literal
 * layout} configurations.
 * The binding object gives direct access to the view hierarchy without the use of
 * {@link android.view.View#findViewById(int)}.
 *
 * @see DialogBonusEmployeeCustomerHandlingBinding#inflate(LayoutInflater, ViewGroup, boolean)
 *
 * @see DialogBonusEmployeeCustomerHandlingBinding#inflate(LayoutInflater)
 */
public final class DialogBonusEmployeeCustomerHandlingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  /**
   * Found by its own id, so it is a separate view from getRoot() unless the root itself carries
   * R.id.rl1.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNoPopUp;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  private DialogBonusEmployeeCustomerHandlingBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxAll, @NonNull ImageView imgCancel,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rl1,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvNoPopUp, @NonNull TextView tvSub,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.imgCancel = imgCancel;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.scrollView = scrollView;
    this.tvNoPopUp = tvNoPopUp;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that bind received, typed as RelativeLayout rather than the plain View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBonusEmployeeCustomerHandlingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the layout
    // attributes on the XML root are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBonusEmployeeCustomerHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers passing attachToParent as true must also pass a non-null parent, because the next
    // line then calls addView on it.
    View root = inflater.inflate(R.layout.dialog_bonus_employee_customer_handling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBonusEmployeeCustomerHandlingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.checkboxAll;
      CheckBox checkboxAll = rootView.findViewById(id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      // findViewById returns its result as the declared VerticalRecyclerView, so a view of another
      // class under this id would fail with a ClassCastException at this assignment.
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvNoPopUp;
      TextView tvNoPopUp = rootView.findViewById(id);
      if (tvNoPopUp == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every argument here is non-null.
      return new DialogBonusEmployeeCustomerHandlingBinding((RelativeLayout) rootView, checkboxAll,
          imgCancel, recyclerView, rl1, scrollView, tvNoPopUp, tvSub, tvTitle);
    }
    // Example: if the checkbox and the cancel image exist but the list does not, the block was
    // left with id equal to R.id.recyclerView, and that entry's name is what the exception
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
