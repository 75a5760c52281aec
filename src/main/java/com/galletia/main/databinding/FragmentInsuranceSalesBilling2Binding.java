/*
 * Binds the fragment_insurance_sales_billing2 layout: a root LinearLayout plus thirteen children,
 * namely three edit fields, three relative rows, two linear rows and five text views. The inflate
 * overloads create the tree and hand it to bind. bind looks up each child in a fixed order and
 * either builds the holder or throws naming the first missing id. Field types follow the layout
 * widgets, not the name prefixes.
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

import com.galletia.main.R;

public final class FragmentInsuranceSalesBilling2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtBZ;

  /**
   * Typed RelativeLayout despite its prefix; the same holds for llBXSXR and llTBRQ, so
   * LinearLayout-only calls are not available on these fields.
   */
  @NonNull
  public final RelativeLayout llBXDQR;

  @NonNull
  public final RelativeLayout llBXSXR;

  @NonNull
  public final LinearLayout llLnsuranceCompanyType;

  @NonNull
  public final RelativeLayout llTBRQ;

  @NonNull
  public final LinearLayout llXSRY;

  @NonNull
  public final TextView tvBXDQR;

  @NonNull
  public final TextView tvBXGS;

  @NonNull
  public final TextView tvBXSXR;

  /**
   * Declared EditText, as is tvSJHM, so the text is editable through this field; if the layout
   * element with this id became a plain TextView, the assignment in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final EditText tvLXR;

  @NonNull
  public final EditText tvSJHM;

  @NonNull
  public final TextView tvTBRQ;

  @NonNull
  public final TextView tvXSRY;

  /**
   * Only bind calls this, after confirming that each of the thirteen views exists.
   */
  private FragmentInsuranceSalesBilling2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText edtBZ, @NonNull RelativeLayout llBXDQR, @NonNull RelativeLayout llBXSXR,
      @NonNull LinearLayout llLnsuranceCompanyType, @NonNull RelativeLayout llTBRQ,
      @NonNull LinearLayout llXSRY, @NonNull TextView tvBXDQR, @NonNull TextView tvBXGS,
      @NonNull TextView tvBXSXR, @NonNull EditText tvLXR, @NonNull EditText tvSJHM,
      @NonNull TextView tvTBRQ, @NonNull TextView tvXSRY) {
    this.rootView = rootView;
    this.edtBZ = edtBZ;
    this.llBXDQR = llBXDQR;
    this.llBXSXR = llBXSXR;
    this.llLnsuranceCompanyType = llLnsuranceCompanyType;
    this.llTBRQ = llTBRQ;
    this.llXSRY = llXSRY;
    this.tvBXDQR = tvBXDQR;
    this.tvBXGS = tvBXGS;
    this.tvBXSXR = tvBXSXR;
    this.tvLXR = tvLXR;
    this.tvSJHM = tvSJHM;
    this.tvTBRQ = tvTBRQ;
    this.tvXSRY = tvXSRY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceSalesBilling2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceSalesBilling2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the root; when requested, the root is added
    // to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_insurance_sales_billing2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceSalesBilling2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first failed lookup breaks out with id still set to that view, so a layout missing
      // both edtBZ and tvXSRY reports only edtBZ.
      id = R.id.edtBZ;
      EditText edtBZ = rootView.findViewById(id);
      if (edtBZ == null) {
        break missingId;
      }

      id = R.id.llBXDQR;
      RelativeLayout llBXDQR = rootView.findViewById(id);
      if (llBXDQR == null) {
        break missingId;
      }

      id = R.id.llBXSXR;
      RelativeLayout llBXSXR = rootView.findViewById(id);
      if (llBXSXR == null) {
        break missingId;
      }

      id = R.id.llLnsuranceCompanyType;
      // A mismatch between a field's type and the layout widget throws ClassCastException at the
      // assignment, not the null-check error below.
      LinearLayout llLnsuranceCompanyType = rootView.findViewById(id);
      if (llLnsuranceCompanyType == null) {
        break missingId;
      }

      id = R.id.llTBRQ;
      RelativeLayout llTBRQ = rootView.findViewById(id);
      if (llTBRQ == null) {
        break missingId;
      }

      id = R.id.llXSRY;
      LinearLayout llXSRY = rootView.findViewById(id);
      if (llXSRY == null) {
        break missingId;
      }

      id = R.id.tvBXDQR;
      TextView tvBXDQR = rootView.findViewById(id);
      if (tvBXDQR == null) {
        break missingId;
      }

      id = R.id.tvBXGS;
      TextView tvBXGS = rootView.findViewById(id);
      if (tvBXGS == null) {
        break missingId;
      }

      id = R.id.tvBXSXR;
      TextView tvBXSXR = rootView.findViewById(id);
      if (tvBXSXR == null) {
        break missingId;
      }

      id = R.id.tvLXR;
      EditText tvLXR = rootView.findViewById(id);
      if (tvLXR == null) {
        break missingId;
      }

      id = R.id.tvSJHM;
      EditText tvSJHM = rootView.findViewById(id);
      if (tvSJHM == null) {
        break missingId;
      }

      id = R.id.tvTBRQ;
      TextView tvTBRQ = rootView.findViewById(id);
      if (tvTBRQ == null) {
        break missingId;
      }

      id = R.id.tvXSRY;
      TextView tvXSRY = rootView.findViewById(id);
      if (tvXSRY == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new FragmentInsuranceSalesBilling2Binding((LinearLayout) rootView, edtBZ, llBXDQR,
          llBXSXR, llLnsuranceCompanyType, llTBRQ, llXSRY, tvBXDQR, tvBXGS, tvBXSXR, tvLXR, tvSJHM,
          tvTBRQ, tvXSRY);
    }
    // Turns the numeric id into its full resource name, such as one ending in ":id/tvBXGS", so the
    // error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
