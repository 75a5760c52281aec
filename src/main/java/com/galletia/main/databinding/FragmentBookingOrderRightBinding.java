/*
 * Binds the fragment_booking_order_right layout, which holds a remark input, two LinearLayout
 * rows, a VerticalRecyclerView from the XPopup library, three text views and two plain views, all
 * under a LinearLayout root. Inflation goes through the two inflate overloads into bind. bind
 * resolves the nine children by id in declaration order and throws on the first absent one. Only
 * after every lookup succeeds does it call the private constructor.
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

public final class FragmentBookingOrderRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvChosseProject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vv1;

  @NonNull
  public final View vv2;

  private FragmentBookingOrderRightBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBookingOrderRightBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns a detached hierarchy. The caller is responsible for attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingOrderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is deliberately not passed to the inflater, so the returned view is this
    // layout's root. When attachToParent is true, the addView that follows does the attach.
    View root = inflater.inflate(R.layout.fragment_booking_order_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingOrderRightBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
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
      // The lookup is typed as VerticalRecyclerView. A plain RecyclerView carrying this id would
      // therefore throw ClassCastException at this assignment rather than fall into the
      // missing-view path.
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
      // vv1 and vv2 are typed only as View, so any view class with these ids satisfies the lookup.
      // Only their absence is checked.
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      id = R.id.vv2;
      View vv2 = rootView.findViewById(id);
      if (vv2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all nine lookups have already
      // succeeded.
      return new FragmentBookingOrderRightBinding((LinearLayout) rootView, edtRemark, llCarType,
          llTime, recyclerView, tvCarType, tvChosseProject, tvTime, vv1, vv2);
    }
    // id holds the first id whose lookup returned null. For example, if vv2 alone is absent, the
    // message names the vv2 entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
