/*
 * Binds the add-new-customer layout to twenty-two typed child views under a RelativeLayout root:
 * text inputs, row layouts, a VerticalRecyclerView from the XPopup library, a TemplateTitle,
 * labels and two plain Views. inflate builds the tree from the layout resource and passes the root
 * to bind. bind checks each id in field order and throws on the first absent one, so a returned
 * binding never carries a null field.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

/**
 * Instances exist only through bind. The views stay owned by the inflated tree; the binding just
 * holds references to them.
 */
public final class ActivityAddNewCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtTag;

  @NonNull
  public final EditText edtXYED;

  @NonNull
  public final LinearLayout llCustomerLevel;

  @NonNull
  public final LinearLayout llCustomerSource;

  @NonNull
  public final LinearLayout llFWGW;

  @NonNull
  public final LinearLayout llGZJZ;

  @NonNull
  public final LinearLayout llKHSR;

  /**
   * Typed as XPopup's VerticalRecyclerView, so the view with this id in the layout must be that
   * class or a subclass, or the lookup's cast fails.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rrBottom;

  @NonNull
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvBindingCar;

  @NonNull
  public final TextView tvCustomerLevel;

  @NonNull
  public final TextView tvCustomerSource;

  @NonNull
  public final TextView tvFWGW;

  @NonNull
  public final TextView tvGZJZ;

  @NonNull
  public final TextView tvKHSR;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed only as View, so any widget class with id vv1 satisfies the lookup; the same holds for
   * vv2.
   */
  @NonNull
  public final View vv1;

  @NonNull
  public final View vv2;

  /**
   * Parameters follow both the field order and the lookup order in bind. Adding a view means
   * extending all three in step.
   */
  private ActivityAddNewCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtMobile, @NonNull EditText edtName, @NonNull EditText edtTag,
      @NonNull EditText edtXYED, @NonNull LinearLayout llCustomerLevel,
      @NonNull LinearLayout llCustomerSource, @NonNull LinearLayout llFWGW,
      @NonNull LinearLayout llGZJZ, @NonNull LinearLayout llKHSR,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rrBottom,
      @NonNull TemplateTitle titleMaintenance, @NonNull TextView tvAddCar,
      @NonNull TextView tvBindingCar, @NonNull TextView tvCustomerLevel,
      @NonNull TextView tvCustomerSource, @NonNull TextView tvFWGW, @NonNull TextView tvGZJZ,
      @NonNull TextView tvKHSR, @NonNull TextView tvSave, @NonNull View vv1, @NonNull View vv2) {
    this.rootView = rootView;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtTag = edtTag;
    this.edtXYED = edtXYED;
    this.llCustomerLevel = llCustomerLevel;
    this.llCustomerSource = llCustomerSource;
    this.llFWGW = llFWGW;
    this.llGZJZ = llGZJZ;
    this.llKHSR = llKHSR;
    this.recyclerView = recyclerView;
    this.rrBottom = rrBottom;
    this.titleMaintenance = titleMaintenance;
    this.tvAddCar = tvAddCar;
    this.tvBindingCar = tvBindingCar;
    this.tvCustomerLevel = tvCustomerLevel;
    this.tvCustomerSource = tvCustomerSource;
    this.tvFWGW = tvFWGW;
    this.tvGZJZ = tvGZJZ;
    this.tvKHSR = tvKHSR;
    this.tvSave = tvSave;
    this.vv1 = vv1;
    this.vv2 = vv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorter form with no parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, if any, is only used for layout params here.
    View root = inflater.inflate(R.layout.activity_add_new_customer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // Lookup failures surface here, after any attaching, so a throw can leave the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // The check order follows the field order. When several views are absent, the exception
      // reports only the first, which is edtMobile if that one is gone.
      id = R.id.edtMobile;
      EditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtTag;
      EditText edtTag = rootView.findViewById(id);
      if (edtTag == null) {
        break missingId;
      }

      id = R.id.edtXYED;
      EditText edtXYED = rootView.findViewById(id);
      if (edtXYED == null) {
        break missingId;
      }

      id = R.id.llCustomerLevel;
      LinearLayout llCustomerLevel = rootView.findViewById(id);
      if (llCustomerLevel == null) {
        break missingId;
      }

      id = R.id.llCustomerSource;
      LinearLayout llCustomerSource = rootView.findViewById(id);
      if (llCustomerSource == null) {
        break missingId;
      }

      id = R.id.llFWGW;
      LinearLayout llFWGW = rootView.findViewById(id);
      if (llFWGW == null) {
        break missingId;
      }

      id = R.id.llGZJZ;
      LinearLayout llGZJZ = rootView.findViewById(id);
      if (llGZJZ == null) {
        break missingId;
      }

      id = R.id.llKHSR;
      LinearLayout llKHSR = rootView.findViewById(id);
      if (llKHSR == null) {
        break missingId;
      }

      // The id recyclerView is resolved only inside this rootView's subtree, so other layouts that
      // use the same id name do not interfere.
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rrBottom;
      RelativeLayout rrBottom = rootView.findViewById(id);
      if (rrBottom == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tvAddCar;
      TextView tvAddCar = rootView.findViewById(id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tvBindingCar;
      TextView tvBindingCar = rootView.findViewById(id);
      if (tvBindingCar == null) {
        break missingId;
      }

      id = R.id.tvCustomerLevel;
      TextView tvCustomerLevel = rootView.findViewById(id);
      if (tvCustomerLevel == null) {
        break missingId;
      }

      id = R.id.tvCustomerSource;
      TextView tvCustomerSource = rootView.findViewById(id);
      if (tvCustomerSource == null) {
        break missingId;
      }

      id = R.id.tvFWGW;
      TextView tvFWGW = rootView.findViewById(id);
      if (tvFWGW == null) {
        break missingId;
      }

      id = R.id.tvGZJZ;
      TextView tvGZJZ = rootView.findViewById(id);
      if (tvGZJZ == null) {
        break missingId;
      }

      id = R.id.tvKHSR;
      TextView tvKHSR = rootView.findViewById(id);
      if (tvKHSR == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // A missing vv1 or vv2 aborts the binding just as a missing input field would, since every
      // lookup here is required.
      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      id = R.id.vv2;
      View vv2 = rootView.findViewById(id);
      if (vv2 == null) {
        break missingId;
      }

      // Casting rootView requires the layout's outermost element to be a RelativeLayout. Otherwise
      // ClassCastException is thrown instead of the missing-view message.
      return new ActivityAddNewCustomerBinding((RelativeLayout) rootView, edtMobile, edtName, edtTag,
          edtXYED, llCustomerLevel, llCustomerSource, llFWGW, llGZJZ, llKHSR, recyclerView,
          rrBottom, titleMaintenance, tvAddCar, tvBindingCar, tvCustomerLevel, tvCustomerSource,
          tvFWGW, tvGZJZ, tvKHSR, tvSave, vv1, vv2);
    }
    // The exception names the view by its resource name, for example one ending in id/vv2, rather
    // than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
