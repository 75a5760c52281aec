/*
 * Wraps the fragment_booking_management_details_right layout in typed fields: a remark EditText,
 * two LinearLayouts, a VerticalRecyclerView from the XPopup library, three TextViews and two plain
 * Views. inflate creates the tree and delegates to bind, which finds the nine children by id in
 * order. If any child is absent, bind throws a NullPointerException naming it; otherwise it
 * returns an immutable binding whose root is a LinearLayout.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.main.R;

/**
 * booking_management_details_right
 */
@SuppressWarnings("unused")
public final class FragmentBookingManagementDetailsRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Typed as the XPopup VerticalRecyclerView, so the view with this id in the layout must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvChosseProject;

  @NonNull
  public final TextView tvTime;

  /**
   * vv1 and vv2 are typed only as View, so any widget class with these ids passes bind; only their
   * presence is checked.
   */
  @NonNull
  public final View vv1;

  @NonNull
  public final View vv2;

  private FragmentBookingManagementDetailsRightBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtRemark, @NonNull LinearLayout llCarType, @NonNull LinearLayout llTime,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TextView tvCarType,
      @NonNull TextView tvChosseProject, @NonNull TextView tvTime, @NonNull View vv1,
      @NonNull View vv2) {
    this.rootView = rootView;
    this.edtRemark = edtRemark;
    this.llCarType = llCarType;
    this.llTime = llTime;
    this.recyclerView = recyclerView;
    this.tvCarType = tvCarType;
    this.tvChosseProject = tvChosseProject;
    this.tvTime = tvTime;
    this.vv1 = vv1;
    this.vv2 = vv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingManagementDetailsRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingManagementDetailsRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment is done by addView below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_booking_management_details_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingManagementDetailsRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the shared throw, while the return
    // inside it is reached only when all nine views exist.
    missingId: {
      id = R.id.edtRemark;
      EditText edtRemark = rootView.findViewById(id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.llCarType;
      LinearLayout llCarType = rootView.findViewById(id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The assignment casts the found view to VerticalRecyclerView; a plain RecyclerView with
      // this id would throw ClassCastException rather than produce the missing-view error.
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvChosseProject;
      TextView tvChosseProject = rootView.findViewById(id);
      if (tvChosseProject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      // Casting the root to LinearLayout happens last, so a root of another type is reported only
      // after every child lookup has succeeded.
      return new FragmentBookingManagementDetailsRightBinding((LinearLayout) rootView, edtRemark,
          llCarType, llTime, recyclerView, tvCarType, tvChosseProject, tvTime, vv1, vv2);
    }
    // id keeps the value from the lookup that failed, and getResourceName gives its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
