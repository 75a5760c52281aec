/*
 * Binds R.layout.fragment_maintenance_left by fetching its 20 required views once and storing them
 * in final fields. inflate builds the view tree and passes its root to bind, while bind can also
 * be called on a tree that was inflated elsewhere. Each lookup must succeed before the next one
 * runs. If one fails, no instance is made and a NullPointerException names that id. The root is
 * returned through getRoot, typed as LinearLayout.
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
 * Holds the views of R.layout.fragment_maintenance_left that bind requires.
 */
public final class FragmentMaintenanceLeftBinding implements ViewBinding {
  /**
   * Private and set by the constructor. It is returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText here. bind hands it over with whatever text the layout gives it.
   */
  @NonNull
  public final EditText edtInfo;

  /**
   * The ImageView is looked up as the second view, after edtInfo.
   */
  @NonNull
  public final ImageView imgDet;

  /**
   * This field and the seven LinearLayout fields after it are found by id inside the root's
   * subtree, and findViewById also tests the root itself.
   */
  @NonNull
  public final LinearLayout llAddClient;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final LinearLayout llCZBL;

  @NonNull
  public final LinearLayout llHistoricalConsumption;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llJCTCBL;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llTime;

  /**
   * This field and the nine TextView fields after it end the list. tvYHQ is the last one bind
   * checks.
   */
  @NonNull
  public final TextView tvCarNum;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvVIPNume;

  @NonNull
  public final TextView tvYE;

  @NonNull
  public final TextView tvYHQ;

  /**
   * Only bind calls this constructor. Its arguments follow the order of the fields, and since
   * adjacent TextView parameters share a type, a swap would go unnoticed by the compiler.
   */
  private FragmentMaintenanceLeftBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInfo,
      @NonNull ImageView imgDet, @NonNull LinearLayout llAddClient, @NonNull LinearLayout llCarInfo,
      @NonNull LinearLayout llCZBL, @NonNull LinearLayout llHistoricalConsumption,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llJCTCBL, @NonNull LinearLayout llShow,
      @NonNull LinearLayout llTime, @NonNull TextView tvCarNum, @NonNull TextView tvFWGW,
      @NonNull TextView tvGZ, @NonNull TextView tvJF, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvVIPNume,
      @NonNull TextView tvYE, @NonNull TextView tvYHQ) {
    this.rootView = rootView;
    this.edtInfo = edtInfo;
    this.imgDet = imgDet;
    this.llAddClient = llAddClient;
    this.llCarInfo = llCarInfo;
    this.llCZBL = llCZBL;
    this.llHistoricalConsumption = llHistoricalConsumption;
    this.llInfo = llInfo;
    this.llJCTCBL = llJCTCBL;
    this.llShow = llShow;
    this.llTime = llTime;
    this.tvCarNum = tvCarNum;
    this.tvFWGW = tvFWGW;
    this.tvGZ = tvGZ;
    this.tvJF = tvJF;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVIPNume = tvVIPNume;
    this.tvYE = tvYE;
    this.tvYHQ = tvYHQ;
  }

  /**
   * Covariant return: ViewBinding declares View, and this method returns the LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the caller adds the root to a container later.
   */
  @NonNull
  public static FragmentMaintenanceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater returns the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_maintenance_left, parent, false);
    // A true flag with a null parent throws at parent.addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of fragment_maintenance_left, or any LinearLayout whose subtree holds all 20
   * ids.
   */
  @NonNull
  public static FragmentMaintenanceLeftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // A break jumps past the return to the throw below, skipping every lookup that would follow.
    missingId: {
      // When several views are missing, the message names the earliest one in this order. For
      // example, if llTime and tvName are both missing, llTime is reported.
      id = R.id.edtInfo;
      EditText edtInfo = rootView.findViewById(id);
      if (edtInfo == null) {
        break missingId;
      }

      // Declared as ImageView, so a view of another class under imgDet throws ClassCastException
      // rather than being reported as missing.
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

      id = R.id.llCZBL;
      LinearLayout llCZBL = rootView.findViewById(id);
      if (llCZBL == null) {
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

      id = R.id.llJCTCBL;
      LinearLayout llJCTCBL = rootView.findViewById(id);
      if (llJCTCBL == null) {
        break missingId;
      }

      id = R.id.llShow;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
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

      // The last required view. Past this check, all 20 views are known to be non-null.
      id = R.id.tvYHQ;
      TextView tvYHQ = rootView.findViewById(id);
      if (tvYHQ == null) {
        break missingId;
      }

      // The cast to LinearLayout can still throw after all the lookups, when the root is of
      // another class.
      return new FragmentMaintenanceLeftBinding((LinearLayout) rootView, edtInfo, imgDet,
          llAddClient, llCarInfo, llCZBL, llHistoricalConsumption, llInfo, llJCTCBL, llShow, llTime,
          tvCarNum, tvFWGW, tvGZ, tvJF, tvLevel, tvName, tvTime, tvVIPNume, tvYE, tvYHQ);
    }
    // Uses the id value from the failed step, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops the binding, so callers never receive an instance that is only partly
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
