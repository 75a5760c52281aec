/*
 * Binds the activity_insurance_company_add layout, with three EditTexts, a RelativeLayout, a
 * TemplateTitle and a TextView under a RelativeLayout root, to final fields. inflate builds the
 * tree, optionally adds it to a parent, and then calls bind. bind resolves the six required
 * children in a fixed order and either returns a fully populated instance or throws naming the
 * first id it could not find.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityInsuranceCompanyAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final RelativeLayout rrbottom;

  @NonNull
  public final TemplateTitle titleInsuranceCompany;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so every instance comes from bind, which passes only non-null views.
   */
  private ActivityInsuranceCompanyAddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCompanyName, @NonNull EditText edtMobile, @NonNull EditText edtName,
      @NonNull RelativeLayout rrbottom, @NonNull TemplateTitle titleInsuranceCompany,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtCompanyName = edtCompanyName;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.rrbottom = rrbottom;
    this.titleInsuranceCompany = titleInsuranceCompany;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceCompanyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is detached and has no layout params from a
    // container. The caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceCompanyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and then calling addView separately means attachToParent true
    // requires a non-null parent. Otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_insurance_company_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceCompanyAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup, so at the break it holds exactly the id
      // that failed. If edtCompanyName resolves but edtMobile does not, the message names
      // edtMobile.
      id = R.id.edtCompanyName;
      EditText edtCompanyName = rootView.findViewById(id);
      if (edtCompanyName == null) {
        break missingId;
      }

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

      id = R.id.rrbottom;
      // This lookup is for a child RelativeLayout, not the root. findViewById also matches
      // rootView itself, so the root needs a different id for this to resolve to the inner layout.
      RelativeLayout rrbottom = rootView.findViewById(id);
      if (rrbottom == null) {
        break missingId;
      }

      id = R.id.titleInsuranceCompany;
      TemplateTitle titleInsuranceCompany = rootView.findViewById(id);
      if (titleInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top element
      // has any other type.
      return new ActivityInsuranceCompanyAddBinding((RelativeLayout) rootView, edtCompanyName,
          edtMobile, edtName, rrbottom, titleInsuranceCompany, tvSave);
    }
    // This is reached only via break. getResourceName would throw Resources.NotFoundException
    // instead if the id were unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
