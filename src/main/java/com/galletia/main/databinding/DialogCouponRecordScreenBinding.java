/*
 * Binds the twenty-three required children of the dialog_coupon_record_screen layout to public
 * final fields, and keeps the RelativeLayout root private behind getRoot. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up each child by id in a fixed order
 * and returns a new instance only if none is missing; otherwise it throws, naming the first absent
 * id. Callers that already hold an inflated view can call bind on it directly.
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

import com.galletia.main.R;

public final class DialogCouponRecordScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtKHTJ;

  @NonNull
  public final EditText edtYHQ;

  @NonNull
  public final RelativeLayout rl3;

  /**
   * rlGQTZ and rlTZ are cast to RelativeLayout in bind, so the views with these ids must be that
   * class or a subclass, or binding fails on the cast.
   */
  @NonNull
  public final RelativeLayout rlGQTZ;

  @NonNull
  public final RelativeLayout rlTZ;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDHSJ;

  @NonNull
  public final TextView tvGQZT;

  @NonNull
  public final TextView tvGQZT1;

  @NonNull
  public final TextView tvKHTJ;

  @NonNull
  public final TextView tvLQSJL;

  @NonNull
  public final TextView tvLQSJR;

  @NonNull
  public final TextView tvM2;

  @NonNull
  public final TextView tvM3;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSYSJ;

  @NonNull
  public final TextView tvSYSJL;

  @NonNull
  public final TextView tvSYSJR;

  @NonNull
  public final TextView tvSYZT;

  @NonNull
  public final TextView tvSYZT1;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvYHQ;

  /**
   * Typed as a plain View, so bind looks it up without a cast and any widget class carrying this
   * id satisfies it.
   */
  @NonNull
  public final View vv2022;

  /**
   * Most parameters share the TextView type, so arguments passed in the wrong order still compile.
   * The call in bind must list them in exactly this order, or fields end up holding the wrong
   * views.
   */
  private DialogCouponRecordScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtKHTJ, @NonNull EditText edtYHQ, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rlGQTZ, @NonNull RelativeLayout rlTZ, @NonNull TextView tv1,
      @NonNull TextView tvDHSJ, @NonNull TextView tvGQZT, @NonNull TextView tvGQZT1,
      @NonNull TextView tvKHTJ, @NonNull TextView tvLQSJL, @NonNull TextView tvLQSJR,
      @NonNull TextView tvM2, @NonNull TextView tvM3, @NonNull TextView tvReset,
      @NonNull TextView tvSYSJ, @NonNull TextView tvSYSJL, @NonNull TextView tvSYSJR,
      @NonNull TextView tvSYZT, @NonNull TextView tvSYZT1, @NonNull TextView tvSub,
      @NonNull TextView tvYHQ, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtKHTJ = edtKHTJ;
    this.edtYHQ = edtYHQ;
    this.rl3 = rl3;
    this.rlGQTZ = rlGQTZ;
    this.rlTZ = rlTZ;
    this.tv1 = tv1;
    this.tvDHSJ = tvDHSJ;
    this.tvGQZT = tvGQZT;
    this.tvGQZT1 = tvGQZT1;
    this.tvKHTJ = tvKHTJ;
    this.tvLQSJL = tvLQSJL;
    this.tvLQSJR = tvLQSJR;
    this.tvM2 = tvM2;
    this.tvM3 = tvM3;
    this.tvReset = tvReset;
    this.tvSYSJ = tvSYSJ;
    this.tvSYSJL = tvSYSJL;
    this.tvSYSJR = tvSYSJR;
    this.tvSYZT = tvSYZT;
    this.tvSYZT1 = tvSYZT1;
    this.tvSub = tvSub;
    this.tvYHQ = tvYHQ;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponRecordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponRecordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Passing false keeps the return value the
    // layout root itself, which bind casts, rather than the parent that inflate returns after
    // attaching.
    View root = inflater.inflate(R.layout.dialog_coupon_record_screen, parent, false);
    if (attachToParent) {
      // Runs only on request, and parent must be non-null when it does.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponRecordScreenBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each search so the error path
    // after the block can still read which one failed.
    int id;
    // The labeled block lets any failed lookup break straight to the throw at its end, skipping
    // the constructor; the only normal exit is the return inside it.
    missingId: {
      id = R.id.edtKHTJ;
      // findViewById also matches rootView itself. If the match is of the wrong class, a
      // ClassCastException is thrown here instead of the missing-view error.
      EditText edtKHTJ = (EditText) rootView.findViewById(id);
      if (edtKHTJ == null) {
        break missingId;
      }

      id = R.id.edtYHQ;
      EditText edtYHQ = (EditText) rootView.findViewById(id);
      if (edtYHQ == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = (RelativeLayout) rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rlGQTZ;
      RelativeLayout rlGQTZ = (RelativeLayout) rootView.findViewById(id);
      if (rlGQTZ == null) {
        break missingId;
      }

      id = R.id.rlTZ;
      RelativeLayout rlTZ = (RelativeLayout) rootView.findViewById(id);
      if (rlTZ == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDHSJ;
      TextView tvDHSJ = (TextView) rootView.findViewById(id);
      if (tvDHSJ == null) {
        break missingId;
      }

      id = R.id.tvGQZT;
      TextView tvGQZT = (TextView) rootView.findViewById(id);
      if (tvGQZT == null) {
        break missingId;
      }

      id = R.id.tvGQZT1;
      TextView tvGQZT1 = (TextView) rootView.findViewById(id);
      if (tvGQZT1 == null) {
        break missingId;
      }

      id = R.id.tvKHTJ;
      TextView tvKHTJ = (TextView) rootView.findViewById(id);
      if (tvKHTJ == null) {
        break missingId;
      }

      id = R.id.tvLQSJL;
      TextView tvLQSJL = (TextView) rootView.findViewById(id);
      if (tvLQSJL == null) {
        break missingId;
      }

      id = R.id.tvLQSJR;
      TextView tvLQSJR = (TextView) rootView.findViewById(id);
      if (tvLQSJR == null) {
        break missingId;
      }

      id = R.id.tvM2;
      TextView tvM2 = (TextView) rootView.findViewById(id);
      if (tvM2 == null) {
        break missingId;
      }

      id = R.id.tvM3;
      TextView tvM3 = (TextView) rootView.findViewById(id);
      if (tvM3 == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSYSJ;
      TextView tvSYSJ = (TextView) rootView.findViewById(id);
      if (tvSYSJ == null) {
        break missingId;
      }

      id = R.id.tvSYSJL;
      TextView tvSYSJL = (TextView) rootView.findViewById(id);
      if (tvSYSJL == null) {
        break missingId;
      }

      id = R.id.tvSYSJR;
      TextView tvSYSJR = (TextView) rootView.findViewById(id);
      if (tvSYSJR == null) {
        break missingId;
      }

      id = R.id.tvSYZT;
      TextView tvSYZT = (TextView) rootView.findViewById(id);
      if (tvSYZT == null) {
        break missingId;
      }

      id = R.id.tvSYZT1;
      TextView tvSYZT1 = (TextView) rootView.findViewById(id);
      if (tvSYZT1 == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = (TextView) rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvYHQ;
      TextView tvYHQ = (TextView) rootView.findViewById(id);
      if (tvYHQ == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null; the root cast requires the
      // given view to be a RelativeLayout.
      return new DialogCouponRecordScreenBinding((RelativeLayout) rootView, edtKHTJ, edtYHQ, rl3,
          rlGQTZ, rlTZ, tv1, tvDHSJ, tvGQZT, tvGQZT1, tvKHTJ, tvLQSJL, tvLQSJR, tvM2, tvM3,
          tvReset, tvSYSJ, tvSYSJL, tvSYSJR, tvSYZT, tvSYZT1, tvSub, tvYHQ, vv2022);
    }
    // For example, if tvSYSJ is missing, the lookups before it succeed and id equals R.id.tvSYSJ.
    // getResourceName turns that into the id's full resource name for the message, and the lookups
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
