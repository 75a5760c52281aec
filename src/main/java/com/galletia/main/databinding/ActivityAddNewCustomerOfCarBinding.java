/*
 * Wraps the activity_add_new_customer_of_car layout, keeping typed references to forty-seven of
 * its views beside the LinearLayout root so calling code reads fields instead of repeating
 * lookups. Both inflate overloads end in bind, and bind is the only way an instance gets built,
 * because the constructor is private. bind resolves each ID in a fixed sequence and stops at the
 * first one it cannot find, so a returned binding never holds a null field. An instance keeps no
 * state beyond these final references, which point at the same view objects for as long as the
 * binding lives.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityAddNewCustomerOfCarBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it unchanged, so it is the
   * object a caller passes to setContentView or adds to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eighteen EditText fields are filled in the order bind looks them up, and each is non-null
   * once construction succeeds; reading text from them needs no null check.
   */
  @NonNull
  public final EditText edtCarColour;

  @NonNull
  public final EditText edtCarNume;

  @NonNull
  public final EditText edtDPH;

  @NonNull
  public final EditText edtDisplacement;

  @NonNull
  public final EditText edtFDJH;

  @NonNull
  public final EditText edtFDJXH;

  @NonNull
  public final EditText edtJQXDH;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final EditText edtQGS;

  @NonNull
  public final EditText edtSXRSJ;

  @NonNull
  public final EditText edtSXRXM;

  @NonNull
  public final EditText edtSYXDH;

  @NonNull
  public final EditText edtTag;

  @NonNull
  public final EditText edtVIN;

  @NonNull
  public final EditText edtXCBYLC;

  @NonNull
  public final EditText edtXSZSYR;

  @NonNull
  public final EditText edtYear;

  @NonNull
  public final EditText edtZXLC;

  /**
   * The twelve LinearLayout fields are children of the root found by ID, separate from rootView
   * itself even though they share its type.
   */
  @NonNull
  public final LinearLayout llCarCheXing;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llInsuranceCompany;

  @NonNull
  public final LinearLayout llJQXRQ;

  @NonNull
  public final LinearLayout llKH;

  @NonNull
  public final LinearLayout llNSRQ;

  @NonNull
  public final LinearLayout llQDXS;

  @NonNull
  public final LinearLayout llQueryVIN;

  @NonNull
  public final LinearLayout llSYXRQ;

  @NonNull
  public final LinearLayout llXCBXRQ;

  @NonNull
  public final LinearLayout llXCBYRQ;

  @NonNull
  public final LinearLayout llZCDLRQ;

  /**
   * Typed as RadioButton because bind assigns the findViewById result to a RadioButton local; a
   * layout entry of another widget type under this ID would fail with a ClassCastException at that
   * assignment.
   */
  @NonNull
  public final RadioButton rbnShoudong;

  @NonNull
  public final RadioButton rbnZiDong;

  /**
   * TemplateTitle is a custom widget from the common widgets package, so the layout must declare
   * this ID on that class or a subclass for the lookup in bind to type-check at run time.
   */
  @NonNull
  public final TemplateTitle titleAddCar;

  /**
   * The twelve TextView fields include tvSave; all come from the same lookup pass as the other
   * widgets.
   */
  @NonNull
  public final TextView tvBXGS;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvJQXRQ;

  @NonNull
  public final TextView tvNSRQ;

  @NonNull
  public final TextView tvQDXS;

  @NonNull
  public final TextView tvSYXRQ;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvXCBXRQ;

  @NonNull
  public final TextView tvXCBYRQ;

  @NonNull
  public final TextView tvZCDLRQ;

  /**
   * vv1 and vv2 are kept as plain View, so bind accepts any widget class under these IDs and only
   * checks that they exist.
   */
  @NonNull
  public final View vv1;

  @NonNull
  public final View vv2;

  /**
   * Private, so every instance comes through bind, which guarantees all forty-eight arguments are
   * non-null before this runs.
   */
  private ActivityAddNewCustomerOfCarBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtCarColour, @NonNull EditText edtCarNume, @NonNull EditText edtDPH,
      @NonNull EditText edtDisplacement, @NonNull EditText edtFDJH, @NonNull EditText edtFDJXH,
      @NonNull EditText edtJQXDH, @NonNull EditText edtPrice, @NonNull EditText edtQGS,
      @NonNull EditText edtSXRSJ, @NonNull EditText edtSXRXM, @NonNull EditText edtSYXDH,
      @NonNull EditText edtTag, @NonNull EditText edtVIN, @NonNull EditText edtXCBYLC,
      @NonNull EditText edtXSZSYR, @NonNull EditText edtYear, @NonNull EditText edtZXLC,
      @NonNull LinearLayout llCarCheXing, @NonNull LinearLayout llCarType,
      @NonNull LinearLayout llInsuranceCompany, @NonNull LinearLayout llJQXRQ,
      @NonNull LinearLayout llKH, @NonNull LinearLayout llNSRQ, @NonNull LinearLayout llQDXS,
      @NonNull LinearLayout llQueryVIN, @NonNull LinearLayout llSYXRQ,
      @NonNull LinearLayout llXCBXRQ, @NonNull LinearLayout llXCBYRQ,
      @NonNull LinearLayout llZCDLRQ, @NonNull RadioButton rbnShoudong,
      @NonNull RadioButton rbnZiDong, @NonNull TemplateTitle titleAddCar,
      @NonNull TextView tvBXGS, @NonNull TextView tvCarModel, @NonNull TextView tvCarType,
      @NonNull TextView tvClient, @NonNull TextView tvJQXRQ, @NonNull TextView tvNSRQ,
      @NonNull TextView tvQDXS, @NonNull TextView tvSYXRQ, @NonNull TextView tvSave,
      @NonNull TextView tvXCBXRQ, @NonNull TextView tvXCBYRQ, @NonNull TextView tvZCDLRQ,
      @NonNull View vv1, @NonNull View vv2) {
    // Plain field copies with no work, so constructing the binding never touches the view tree
    // again after bind's lookups.
    this.rootView = rootView;
    this.edtCarColour = edtCarColour;
    this.edtCarNume = edtCarNume;
    this.edtDPH = edtDPH;
    this.edtDisplacement = edtDisplacement;
    this.edtFDJH = edtFDJH;
    this.edtFDJXH = edtFDJXH;
    this.edtJQXDH = edtJQXDH;
    this.edtPrice = edtPrice;
    this.edtQGS = edtQGS;
    this.edtSXRSJ = edtSXRSJ;
    this.edtSXRXM = edtSXRXM;
    this.edtSYXDH = edtSYXDH;
    this.edtTag = edtTag;
    this.edtVIN = edtVIN;
    this.edtXCBYLC = edtXCBYLC;
    this.edtXSZSYR = edtXSZSYR;
    this.edtYear = edtYear;
    this.edtZXLC = edtZXLC;
    this.llCarCheXing = llCarCheXing;
    this.llCarType = llCarType;
    this.llInsuranceCompany = llInsuranceCompany;
    this.llJQXRQ = llJQXRQ;
    this.llKH = llKH;
    this.llNSRQ = llNSRQ;
    this.llQDXS = llQDXS;
    this.llQueryVIN = llQueryVIN;
    this.llSYXRQ = llSYXRQ;
    this.llXCBXRQ = llXCBXRQ;
    this.llXCBYRQ = llXCBYRQ;
    this.llZCDLRQ = llZCDLRQ;
    this.rbnShoudong = rbnShoudong;
    this.rbnZiDong = rbnZiDong;
    this.titleAddCar = titleAddCar;
    this.tvBXGS = tvBXGS;
    this.tvCarModel = tvCarModel;
    this.tvCarType = tvCarType;
    this.tvClient = tvClient;
    this.tvJQXRQ = tvJQXRQ;
    this.tvNSRQ = tvNSRQ;
    this.tvQDXS = tvQDXS;
    this.tvSYXRQ = tvSYXRQ;
    this.tvSave = tvSave;
    this.tvXCBXRQ = tvXCBXRQ;
    this.tvXCBYRQ = tvXCBYRQ;
    this.tvZCDLRQ = tvZCDLRQ;
    this.vv1 = vv1;
    this.vv2 = vv2;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning LinearLayout so callers avoid a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, which means the root gets no layout parameters from a container
   * until something later adds it to one.
   */
  @NonNull
  public static ActivityAddNewCustomerOfCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root receives layout parameters that fit it;
   * attaching is done separately afterwards.
   */
  @NonNull
  public static ActivityAddNewCustomerOfCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; were it true, inflate would return the parent rather than
    // the layout root, and bind would then search from the wrong view and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_add_new_customer_of_car, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; with false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attachment, so a missing ID throws only after the view has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose subtree holds these IDs, not only views created by
   * inflate; findViewById also checks rootView itself.
   */
  @NonNull
  public static ActivityAddNewCustomerOfCarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last ID tried is still in scope after a break,
    // which is how the error message names the missing view.
    int id;
    // Every lookup that finds nothing jumps past the return to the throw below, so reaching the
    // return means all forty-seven views were found.
    missingId: {
      // id is set before each lookup, not after, so on a break it holds exactly the ID that came
      // back null; for example, if edtCarColour is found but edtCarNume is not, the message names
      // edtCarNume.
      id = R.id.edtCarColour;
      EditText edtCarColour = rootView.findViewById(id);
      // Only absence is checked; a view of the wrong class under this ID fails earlier, inside the
      // generic findViewById assignment, with a ClassCastException rather than this path.
      if (edtCarColour == null) {
        break missingId;
      }

      id = R.id.edtCarNume;
      EditText edtCarNume = rootView.findViewById(id);
      if (edtCarNume == null) {
        break missingId;
      }

      id = R.id.edtDPH;
      EditText edtDPH = rootView.findViewById(id);
      if (edtDPH == null) {
        break missingId;
      }

      id = R.id.edtDisplacement;
      EditText edtDisplacement = rootView.findViewById(id);
      if (edtDisplacement == null) {
        break missingId;
      }

      id = R.id.edtFDJH;
      EditText edtFDJH = rootView.findViewById(id);
      if (edtFDJH == null) {
        break missingId;
      }

      id = R.id.edtFDJXH;
      EditText edtFDJXH = rootView.findViewById(id);
      if (edtFDJXH == null) {
        break missingId;
      }

      id = R.id.edtJQXDH;
      EditText edtJQXDH = rootView.findViewById(id);
      if (edtJQXDH == null) {
        break missingId;
      }

      id = R.id.edtPrice;
      EditText edtPrice = rootView.findViewById(id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edtQGS;
      EditText edtQGS = rootView.findViewById(id);
      if (edtQGS == null) {
        break missingId;
      }

      id = R.id.edtSXRSJ;
      EditText edtSXRSJ = rootView.findViewById(id);
      if (edtSXRSJ == null) {
        break missingId;
      }

      id = R.id.edtSXRXM;
      EditText edtSXRXM = rootView.findViewById(id);
      if (edtSXRXM == null) {
        break missingId;
      }

      id = R.id.edtSYXDH;
      EditText edtSYXDH = rootView.findViewById(id);
      if (edtSYXDH == null) {
        break missingId;
      }

      id = R.id.edtTag;
      EditText edtTag = rootView.findViewById(id);
      if (edtTag == null) {
        break missingId;
      }

      id = R.id.edtVIN;
      EditText edtVIN = rootView.findViewById(id);
      if (edtVIN == null) {
        break missingId;
      }

      id = R.id.edtXCBYLC;
      EditText edtXCBYLC = rootView.findViewById(id);
      if (edtXCBYLC == null) {
        break missingId;
      }

      id = R.id.edtXSZSYR;
      EditText edtXSZSYR = rootView.findViewById(id);
      if (edtXSZSYR == null) {
        break missingId;
      }

      id = R.id.edtYear;
      EditText edtYear = rootView.findViewById(id);
      if (edtYear == null) {
        break missingId;
      }

      id = R.id.edtZXLC;
      EditText edtZXLC = rootView.findViewById(id);
      if (edtZXLC == null) {
        break missingId;
      }

      id = R.id.llCarCheXing;
      LinearLayout llCarCheXing = rootView.findViewById(id);
      if (llCarCheXing == null) {
        break missingId;
      }

      id = R.id.llCarType;
      LinearLayout llCarType = rootView.findViewById(id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.llInsuranceCompany;
      LinearLayout llInsuranceCompany = rootView.findViewById(id);
      if (llInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.llJQXRQ;
      LinearLayout llJQXRQ = rootView.findViewById(id);
      if (llJQXRQ == null) {
        break missingId;
      }

      id = R.id.llKH;
      LinearLayout llKH = rootView.findViewById(id);
      if (llKH == null) {
        break missingId;
      }

      id = R.id.llNSRQ;
      LinearLayout llNSRQ = rootView.findViewById(id);
      if (llNSRQ == null) {
        break missingId;
      }

      id = R.id.llQDXS;
      LinearLayout llQDXS = rootView.findViewById(id);
      if (llQDXS == null) {
        break missingId;
      }

      id = R.id.llQueryVIN;
      LinearLayout llQueryVIN = rootView.findViewById(id);
      if (llQueryVIN == null) {
        break missingId;
      }

      id = R.id.llSYXRQ;
      LinearLayout llSYXRQ = rootView.findViewById(id);
      if (llSYXRQ == null) {
        break missingId;
      }

      id = R.id.llXCBXRQ;
      LinearLayout llXCBXRQ = rootView.findViewById(id);
      if (llXCBXRQ == null) {
        break missingId;
      }

      id = R.id.llXCBYRQ;
      LinearLayout llXCBYRQ = rootView.findViewById(id);
      if (llXCBYRQ == null) {
        break missingId;
      }

      id = R.id.llZCDLRQ;
      LinearLayout llZCDLRQ = rootView.findViewById(id);
      if (llZCDLRQ == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters, so when several IDs are
      // missing only the first one in this sequence is reported.
      id = R.id.rbnShoudong;
      RadioButton rbnShoudong = rootView.findViewById(id);
      if (rbnShoudong == null) {
        break missingId;
      }

      id = R.id.rbnZiDong;
      RadioButton rbnZiDong = rootView.findViewById(id);
      if (rbnZiDong == null) {
        break missingId;
      }

      id = R.id.titleAddCar;
      TemplateTitle titleAddCar = rootView.findViewById(id);
      if (titleAddCar == null) {
        break missingId;
      }

      id = R.id.tvBXGS;
      TextView tvBXGS = rootView.findViewById(id);
      if (tvBXGS == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      TextView tvCarModel = rootView.findViewById(id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvClient;
      TextView tvClient = rootView.findViewById(id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tvJQXRQ;
      TextView tvJQXRQ = rootView.findViewById(id);
      if (tvJQXRQ == null) {
        break missingId;
      }

      id = R.id.tvNSRQ;
      TextView tvNSRQ = rootView.findViewById(id);
      if (tvNSRQ == null) {
        break missingId;
      }

      id = R.id.tvQDXS;
      TextView tvQDXS = rootView.findViewById(id);
      if (tvQDXS == null) {
        break missingId;
      }

      id = R.id.tvSYXRQ;
      TextView tvSYXRQ = rootView.findViewById(id);
      if (tvSYXRQ == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvXCBXRQ;
      TextView tvXCBXRQ = rootView.findViewById(id);
      if (tvXCBXRQ == null) {
        break missingId;
      }

      id = R.id.tvXCBYRQ;
      TextView tvXCBYRQ = rootView.findViewById(id);
      if (tvXCBYRQ == null) {
        break missingId;
      }

      id = R.id.tvZCDLRQ;
      TextView tvZCDLRQ = rootView.findViewById(id);
      if (tvZCDLRQ == null) {
        break missingId;
      }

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

      // The root is cast, not looked up, so a layout whose top element is not a LinearLayout fails
      // here with a ClassCastException even after every child was found.
      return new ActivityAddNewCustomerOfCarBinding((LinearLayout) rootView, edtCarColour,
          edtCarNume, edtDPH, edtDisplacement, edtFDJH, edtFDJXH, edtJQXDH, edtPrice, edtQGS,
          edtSXRSJ, edtSXRXM, edtSYXDH, edtTag, edtVIN, edtXCBYLC, edtXSZSYR, edtYear, edtZXLC,
          llCarCheXing, llCarType, llInsuranceCompany, llJQXRQ, llKH, llNSRQ, llQDXS, llQueryVIN,
          llSYXRQ, llXCBXRQ, llXCBYRQ, llZCDLRQ, rbnShoudong, rbnZiDong, titleAddCar, tvBXGS,
          tvCarModel, tvCarType, tvClient, tvJQXRQ, tvNSRQ, tvQDXS, tvSYXRQ, tvSave, tvXCBXRQ,
          tvXCBYRQ, tvZCDLRQ, vv1, vv2);
    }
    // This String and the block label share a name without clashing, because Java keeps labels and
    // local variables in separate namespaces; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so binding a mismatched layout fails at once with the
    // resource name, instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
