/*
 * Binds the fragment_booking_management_details_left layout to typed fields: an EditText, an
 * ImageView, six LinearLayouts and twelve TextViews, held under a LinearLayout root. Either
 * inflate overload inflates the layout and passes the root to bind. bind resolves the nineteen
 * child ids in order and either returns a fully populated, immutable binding or throws a
 * NullPointerException naming the first id it could not resolve. Calling bind directly on a view
 * inflated elsewhere follows the same checks.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

/**
 * booking_management_details_left
 */
@SuppressWarnings("unused")
public final class FragmentBookingManagementDetailsLeftBinding implements ViewBinding {
  /**
   * Returned by getRoot() with the narrower LinearLayout type; it is the view that the lookups in
   * bind search.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInfo;

  @NonNull
  public final ImageView imgDet;

  @NonNull
  public final LinearLayout llAddClient;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final LinearLayout llHistoricalConsumption;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvFWGW;

  @NonNull
  public final TextView tvGZ;

  @NonNull
  public final TextView tvJF;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVIPNume;

  @NonNull
  public final TextView tvYE;

  @NonNull
  public final TextView tvYHQ;

  /**
   * Reachable only from bind, once every argument has been checked as non-null, so the fields
   * never hold null.
   */
  private FragmentBookingManagementDetailsLeftBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtInfo, @NonNull ImageView imgDet, @NonNull LinearLayout llAddClient,
      @NonNull LinearLayout llCarInfo, @NonNull LinearLayout llHistoricalConsumption,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llTime, @NonNull TextView tvCarNum,
      @NonNull TextView tvDH, @NonNull TextView tvFWGW, @NonNull TextView tvGZ,
      @NonNull TextView tvJF, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvVIPNume,
      @NonNull TextView tvYE, @NonNull TextView tvYHQ) {
    this.rootView = rootView;
    this.edtInfo = edtInfo;
    this.imgDet = imgDet;
    this.llAddClient = llAddClient;
    this.llCarInfo = llCarInfo;
    this.llHistoricalConsumption = llHistoricalConsumption;
    this.llInfo = llInfo;
    this.llTime = llTime;
    this.tvCarNum = tvCarNum;
    this.tvDH = tvDH;
    this.tvFWGW = tvFWGW;
    this.tvGZ = tvGZ;
    this.tvJF = tvJF;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvVIPNume = tvVIPNume;
    this.tvYE = tvYE;
    this.tvYHQ = tvYHQ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingManagementDetailsLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingManagementDetailsLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and adding happens on the next line. attachToParent
    // set to true therefore needs a non-null parent to call addView on.
    View root = inflater.inflate(R.layout.fragment_booking_management_details_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves both fresh inflation and views that already exist, so the id
    // checks are defined in one place.
    return bind(root);
  }

  @NonNull
  public static FragmentBookingManagementDetailsLeftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null check breaks out of this labelled block to the single throw below; only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.edtInfo;
      // The result of findViewById is cast to the declared type by assignment, so a view with this
      // id but a different class fails with ClassCastException, not with the missing-view message.
      EditText edtInfo = rootView.findViewById(id);
      if (edtInfo == null) {
        break missingId;
      }

      id = R.id.imgDet;
      ImageView imgDet = rootView.findViewById(id);
      if (imgDet == null) {
        break missingId;
      }

      id = R.id.llAddClient;
      LinearLayout llAddClient = rootView.findViewById(id);
      if (llAddClient == null) {
        break missingId;
      }

      id = R.id.llCarInfo;
      LinearLayout llCarInfo = rootView.findViewById(id);
      if (llCarInfo == null) {
        break missingId;
      }

      id = R.id.llHistoricalConsumption;
      LinearLayout llHistoricalConsumption = rootView.findViewById(id);
      if (llHistoricalConsumption == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvDH;
      TextView tvDH = rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvFWGW;
      TextView tvFWGW = rootView.findViewById(id);
      if (tvFWGW == null) {
        break missingId;
      }

      id = R.id.tvGZ;
      TextView tvGZ = rootView.findViewById(id);
      if (tvGZ == null) {
        break missingId;
      }

      id = R.id.tvJF;
      TextView tvJF = rootView.findViewById(id);
      if (tvJF == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tvNum is looked up between tvName and tvTime, so if both tvNum and tvTime are missing, the
      // exception names tvNum.
      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVIPNume;
      TextView tvVIPNume = rootView.findViewById(id);
      if (tvVIPNume == null) {
        break missingId;
      }

      id = R.id.tvYE;
      TextView tvYE = rootView.findViewById(id);
      if (tvYE == null) {
        break missingId;
      }

      id = R.id.tvYHQ;
      TextView tvYHQ = rootView.findViewById(id);
      if (tvYHQ == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after all nineteen children are found, and
      // it throws ClassCastException if the layout root is some other type.
      return new FragmentBookingManagementDetailsLeftBinding((LinearLayout) rootView, edtInfo,
          imgDet, llAddClient, llCarInfo, llHistoricalConsumption, llInfo, llTime, tvCarNum, tvDH,
          tvFWGW, tvGZ, tvJF, tvLevel, tvName, tvNum, tvTime, tvVIPNume, tvYE, tvYHQ);
    }
    // At this point id is the last value assigned before the failing break, and getResourceName
    // expands it to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
