/*
 * Collects the 17 required views of R.layout.fragment_stored_value_left into final fields by a
 * single pass of id lookups. inflate produces the tree and passes its root to bind, and bind can
 * also take a root that was inflated elsewhere. Either an instance comes back with every field
 * non-null, or a NullPointerException names the first absent id.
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
 * Holds the views of R.layout.fragment_stored_value_left that bind requires.
 */
public final class FragmentStoredValueLeftBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the root argument that bind cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * edtHYKH and edtInfo are the two EditText fields. bind leaves their contents as the layout sets
   * them.
   */
  @NonNull
  public final EditText edtHYKH;

  @NonNull
  public final EditText edtInfo;

  /**
   * Typed ImageView, so the layout must hold an ImageView or a subclass of it under imgDet.
   */
  @NonNull
  public final ImageView imgDet;

  /**
   * This field and the four LinearLayout fields after it, llHYKH to llTime, must each exist under
   * their own ids.
   */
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

  /**
   * This field and the eight TextView fields after it, ending at tvYHXX, complete the views that
   * bind requires.
   */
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
   * Private, so bind is the only path. A misordered argument among the same-typed TextView
   * parameters would compile and still bind the wrong view.
   */
  private FragmentStoredValueLeftBinding(@NonNull LinearLayout rootView, @NonNull EditText edtHYKH,
      @NonNull EditText edtInfo, @NonNull ImageView imgDet, @NonNull LinearLayout llAddClient,
      @NonNull LinearLayout llHYKH, @NonNull LinearLayout llInfo, @NonNull LinearLayout llShow,
      @NonNull LinearLayout llTime, @NonNull TextView tvFWGWName, @NonNull TextView tvGZ,
      @NonNull TextView tvJF, @NonNull TextView tvLevel, @NonNull TextView tvTime,
      @NonNull TextView tvVIPNume, @NonNull TextView tvYE, @NonNull TextView tvYHQ,
      @NonNull TextView tvYHXX) {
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

  /**
   * Returns the LinearLayout root without searching again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so nothing is attached, and the root's layout_ attributes get no
   * LayoutParams from a container.
   */
  @NonNull
  public static FragmentStoredValueLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoredValueLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. It returns the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_stored_value_left, parent, false);
    // Attaching is done by hand so that the return value stays the binding. A null parent with
    // true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree holds all 17 ids can be bound, provided the view itself is a
   * LinearLayout.
   */
  @NonNull
  public static FragmentStoredValueLeftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // Checks run in field order and stop at the first absence. For example, with llHYKH and tvYE
    // both missing, llHYKH is reported.
    missingId: {
      // id is overwritten before each lookup, so after a break it names exactly the view that was
      // not found.
      id = R.id.edtHYKH;
      EditText edtHYKH = rootView.findViewById(id);
      if (edtHYKH == null) {
        break missingId;
      }

      id = R.id.edtInfo;
      EditText edtInfo = rootView.findViewById(id);
      if (edtInfo == null) {
        break missingId;
      }

      // A view of another type under imgDet throws ClassCastException at this assignment instead
      // of counting as missing.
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

      id = R.id.llHYKH;
      LinearLayout llHYKH = rootView.findViewById(id);
      if (llHYKH == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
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

      id = R.id.tvFWGWName;
      TextView tvFWGWName = rootView.findViewById(id);
      if (tvFWGWName == null) {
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

      // The last lookup. Getting past it means every field can be filled.
      id = R.id.tvYHXX;
      TextView tvYHXX = rootView.findViewById(id);
      if (tvYHXX == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as the lookups above. The cast fails
      // if rootView is not a LinearLayout.
      return new FragmentStoredValueLeftBinding((LinearLayout) rootView, edtHYKH, edtInfo, imgDet,
          llAddClient, llHYKH, llInfo, llShow, llTime, tvFWGWName, tvGZ, tvJF, tvLevel, tvTime,
          tvVIPNume, tvYE, tvYHQ, tvYHXX);
    }
    // Turns the failed id into its full resource name, such as com.galletia.main:id/edtHYKH.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. The caller gets either all 17 views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
