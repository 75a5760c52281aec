/*
 * Binds the activity_add_new_customer_of_car_binding layout, whose root is a RelativeLayout, to
 * eleven typed child references. Inflation always ends in bind, which looks up each child by ID in
 * constructor order and throws on the first one that is absent, so a returned instance has no null
 * fields. The references are final and the class keeps no other state.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityAddNewCustomerOfCarBindingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the view given to bind; getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as RadioButton despite the cb prefix, so the layout must declare a RadioButton or
   * subclass under this ID or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final RadioButton cbSelectAll;

  @NonNull
  public final EditText edtScreen;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout lytBottomBar;

  @NonNull
  public final LinearLayout lytSelectAll;

  /**
   * The RecyclerView and SwipeRefreshLayout types come from AndroidX, so the layout must use those
   * classes or subclasses under these IDs for bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlScreen;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleAddNewCustomerOfCar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScreen;

  /**
   * Private, reachable only from bind after all eleven lookups have returned non-null views.
   */
  private ActivityAddNewCustomerOfCarBindingBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton cbSelectAll, @NonNull EditText edtScreen, @NonNull TextView emptyView,
      @NonNull RelativeLayout lytBottomBar, @NonNull LinearLayout lytSelectAll,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlScreen,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleAddNewCustomerOfCar, @NonNull TextView tvSave,
      @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.edtScreen = edtScreen;
    this.emptyView = emptyView;
    this.lytBottomBar = lytBottomBar;
    this.lytSelectAll = lytSelectAll;
    this.recyclerView = recyclerView;
    this.rlScreen = rlScreen;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleAddNewCustomerOfCar = titleAddNewCustomerOfCar;
    this.tvSave = tvSave;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters at this point.
   */
  @NonNull
  public static ActivityAddNewCustomerOfCarBindingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it; the inflater
   * itself is always told not to attach, so it returns the layout root and not the parent.
   */
  @NonNull
  public static ActivityAddNewCustomerOfCarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_new_customer_of_car_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first ID that findViewById cannot find ends the lookups; id is assigned before each call
   * so the thrown message names that exact view.
   */
  @NonNull
  public static ActivityAddNewCustomerOfCarBindingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbSelectAll;
      RadioButton cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.edtScreen;
      EditText edtScreen = rootView.findViewById(id);
      if (edtScreen == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lytBottomBar;
      RelativeLayout lytBottomBar = rootView.findViewById(id);
      if (lytBottomBar == null) {
        break missingId;
      }

      id = R.id.lytSelectAll;
      LinearLayout lytSelectAll = rootView.findViewById(id);
      if (lytSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlScreen;
      RelativeLayout rlScreen = rootView.findViewById(id);
      if (rlScreen == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleAddNewCustomerOfCar;
      TemplateTitle titleAddNewCustomerOfCar = rootView.findViewById(id);
      if (titleAddNewCustomerOfCar == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the root cast throws a ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ActivityAddNewCustomerOfCarBindingBinding((RelativeLayout) rootView, cbSelectAll,
          edtScreen, emptyView, lytBottomBar, lytSelectAll, recyclerView, rlScreen,
          swipeRefreshLayout, titleAddNewCustomerOfCar, tvSave, tvScreen);
    }
    // getResourceName converts the failing numeric ID into its resource name, so the exception
    // reads, for example, with tvScreen's name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
