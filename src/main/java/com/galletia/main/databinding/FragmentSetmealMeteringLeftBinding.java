/*
 * Binds the fragment_setmeal_metering_left layout, giving typed access to its LinearLayout root
 * and seventeen child views: two EditText fields, one ImageView, five LinearLayout containers and
 * nine TextView labels. The inflate overloads produce the view tree, and bind resolves every child
 * by ID in declaration order, then hands all of them to the private constructor in one call. An
 * absent child stops binding with a NullPointerException naming that ID, and a child or root of
 * the wrong type stops it with a ClassCastException. A returned binding therefore always has all
 * seventeen fields set.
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

public final class FragmentSetmealMeteringLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtHYKH;

  @NonNull
  public final EditText edtInfo;

  /**
   * imgDet is the only ImageView here, so the layout must supply an ImageView or subclass under
   * this ID.
   */
  @NonNull
  public final ImageView imgDet;

  @NonNull
  public final LinearLayout llAddClient;

  @NonNull
  public final LinearLayout llHYKH;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvFWGWName;

  @NonNull
  public final TextView tvGZ;

  @NonNull
  public final TextView tvJF;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVIPNume;

  @NonNull
  public final TextView tvYE;

  @NonNull
  public final TextView tvYHQ;

  @NonNull
  public final TextView tvYHXX;

  /**
   * The parameter order must match the argument order in bind's return statement. Several
   * parameters share a type, so a swap would still compile and would silently assign views to the
   * wrong fields.
   */
  private FragmentSetmealMeteringLeftBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtHYKH, @NonNull EditText edtInfo, @NonNull ImageView imgDet,
      @NonNull LinearLayout llAddClient, @NonNull LinearLayout llHYKH,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llShow, @NonNull LinearLayout llTime,
      @NonNull TextView tvFWGWName, @NonNull TextView tvGZ, @NonNull TextView tvJF,
      @NonNull TextView tvLevel, @NonNull TextView tvTime, @NonNull TextView tvVIPNume,
      @NonNull TextView tvYE, @NonNull TextView tvYHQ, @NonNull TextView tvYHXX) {
    this.rootView = rootView;
    this.edtHYKH = edtHYKH;
    this.edtInfo = edtInfo;
    this.imgDet = imgDet;
    this.llAddClient = llAddClient;
    this.llHYKH = llHYKH;
    this.llInfo = llInfo;
    this.llShow = llShow;
    this.llTime = llTime;
    this.tvFWGWName = tvFWGWName;
    this.tvGZ = tvGZ;
    this.tvJF = tvJF;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
    this.tvVIPNume = tvVIPNume;
    this.tvYE = tvYE;
    this.tvYHQ = tvYHQ;
    this.tvYHXX = tvYHXX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetmealMeteringLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetmealMeteringLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added to parent below only when attachToParent is
    // true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setmeal_metering_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetmealMeteringLeftBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // A null result at any step breaks out of this block, so the constructor call at its end runs
    // only when all seventeen lookups found a view.
    missingId: {
      // findViewById checks rootView itself and then its descendants depth-first, so an ID reused
      // deeper in the tree returns whichever match the search reaches first.
      id = R.id.edtHYKH;
      EditText edtHYKH = (EditText) rootView.findViewById(id);
      if (edtHYKH == null) {
        break missingId;
      }

      id = R.id.edtInfo;
      EditText edtInfo = (EditText) rootView.findViewById(id);
      if (edtInfo == null) {
        break missingId;
      }

      id = R.id.imgDet;
      ImageView imgDet = (ImageView) rootView.findViewById(id);
      if (imgDet == null) {
        break missingId;
      }

      id = R.id.llAddClient;
      LinearLayout llAddClient = (LinearLayout) rootView.findViewById(id);
      if (llAddClient == null) {
        break missingId;
      }

      id = R.id.llHYKH;
      LinearLayout llHYKH = (LinearLayout) rootView.findViewById(id);
      if (llHYKH == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llShow;
      LinearLayout llShow = (LinearLayout) rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvFWGWName;
      TextView tvFWGWName = (TextView) rootView.findViewById(id);
      if (tvFWGWName == null) {
        break missingId;
      }

      id = R.id.tvGZ;
      TextView tvGZ = (TextView) rootView.findViewById(id);
      if (tvGZ == null) {
        break missingId;
      }

      id = R.id.tvJF;
      TextView tvJF = (TextView) rootView.findViewById(id);
      if (tvJF == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVIPNume;
      TextView tvVIPNume = (TextView) rootView.findViewById(id);
      if (tvVIPNume == null) {
        break missingId;
      }

      id = R.id.tvYE;
      TextView tvYE = (TextView) rootView.findViewById(id);
      if (tvYE == null) {
        break missingId;
      }

      id = R.id.tvYHQ;
      TextView tvYHQ = (TextView) rootView.findViewById(id);
      if (tvYHQ == null) {
        break missingId;
      }

      // tvYHXX is the last lookup, so a message naming it means every earlier view was found.
      id = R.id.tvYHXX;
      TextView tvYHXX = (TextView) rootView.findViewById(id);
      if (tvYHXX == null) {
        break missingId;
      }

      return new FragmentSetmealMeteringLeftBinding((LinearLayout) rootView, edtHYKH, edtInfo,
          imgDet, llAddClient, llHYKH, llInfo, llShow, llTime, tvFWGWName, tvGZ, tvJF, tvLevel,
          tvTime, tvVIPNume, tvYE, tvYHQ, tvYHXX);
    }
    // For example, if only llShow is missing, the first six lookups succeed, id is left at
    // R.id.llShow, and the exception message ends with a name such as package:id/llShow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
