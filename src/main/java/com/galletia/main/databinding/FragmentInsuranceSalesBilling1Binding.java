/*
 * Holds typed references to the root LinearLayout of fragment_insurance_sales_billing1 and fifteen
 * views inside it: two edit fields, two images, four linear rows, one relative block and six text
 * views. Callers inflate through either inflate overload, which delegates to bind, or call bind on
 * an existing tree. bind checks every view before the constructor runs, so a holder either has all
 * fields set or is never created. Instances never change after construction.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class FragmentInsuranceSalesBilling1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInfo;

  @NonNull
  public final EditText edtVIN;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDet;

  @NonNull
  public final LinearLayout llAddClient;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llQueryVIN;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvCP;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvFWGW;

  @NonNull
  public final TextView tvKHDJ;

  @NonNull
  public final TextView tvKHXX;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only creator and every argument reaching here has already passed its
   * null check.
   */
  private FragmentInsuranceSalesBilling1Binding(@NonNull LinearLayout rootView,
      @NonNull EditText edtInfo, @NonNull EditText edtVIN, @NonNull ImageView img,
      @NonNull ImageView imgDet, @NonNull LinearLayout llAddClient,
      @NonNull LinearLayout llCarType, @NonNull LinearLayout llQueryVIN,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout rlInfo, @NonNull TextView tvCP,
      @NonNull TextView tvCarType, @NonNull TextView tvFWGW, @NonNull TextView tvKHDJ,
      @NonNull TextView tvKHXX, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edtInfo = edtInfo;
    this.edtVIN = edtVIN;
    this.img = img;
    this.imgDet = imgDet;
    this.llAddClient = llAddClient;
    this.llCarType = llCarType;
    this.llQueryVIN = llQueryVIN;
    this.llTime = llTime;
    this.rlInfo = rlInfo;
    this.tvCP = tvCP;
    this.tvCarType = tvCarType;
    this.tvFWGW = tvFWGW;
    this.tvKHDJ = tvKHDJ;
    this.tvKHXX = tvKHXX;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceSalesBilling1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceSalesBilling1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false gives the root proper layout params while
    // still returning the root; attaching afterwards keeps bind working on the layout root rather
    // than on parent.
    View root = inflater.inflate(R.layout.fragment_insurance_sales_billing1, parent, false);
    if (attachToParent) {
      // Executes only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceSalesBilling1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only the earliest absent view is
      // reported; for example, if both edtVIN and tvTime are missing, id still holds R.id.edtVIN
      // when control leaves the block.
      id = R.id.edtInfo;
      // findViewById also checks the root itself and all its descendants, so the view may sit at
      // any depth of the layout.
      EditText edtInfo = rootView.findViewById(id);
      if (edtInfo == null) {
        break missingId;
      }

      id = R.id.edtVIN;
      EditText edtVIN = rootView.findViewById(id);
      if (edtVIN == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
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

      id = R.id.llCarType;
      LinearLayout llCarType = rootView.findViewById(id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.llQueryVIN;
      LinearLayout llQueryVIN = rootView.findViewById(id);
      if (llQueryVIN == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tvCP;
      TextView tvCP = rootView.findViewById(id);
      if (tvCP == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvFWGW;
      TextView tvFWGW = rootView.findViewById(id);
      if (tvFWGW == null) {
        break missingId;
      }

      id = R.id.tvKHDJ;
      TextView tvKHDJ = rootView.findViewById(id);
      if (tvKHDJ == null) {
        break missingId;
      }

      id = R.id.tvKHXX;
      TextView tvKHXX = rootView.findViewById(id);
      if (tvKHXX == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentInsuranceSalesBilling1Binding((LinearLayout) rootView, edtInfo, edtVIN,
          img, imgDet, llAddClient, llCarType, llQueryVIN, llTime, rlInfo, tvCP, tvCarType, tvFWGW,
          tvKHDJ, tvKHXX, tvTime);
    }
    // getResourceName returns the full package:type/entry name, so a missing edtVIN gives a
    // message ending in ":id/edtVIN".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
