/*
 * Gives typed access to the views of the dialog_setmeal_consumption_record_screen layout, so
 * callers never look them up by id themselves. A caller gets an instance from an inflate method,
 * which builds the layout and hands its root to bind, or calls bind directly on a root it inflated
 * itself. bind searches for every required child in a fixed order and builds the object only when
 * all eighteen are found. Otherwise it throws, naming the first id it could not find. After that,
 * getRoot and the public fields return the same views for the life of the object.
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

public final class DialogSetmealConsumptionRecordScreenBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Every public field below holds the root or one of its
   * descendants, as matched by findViewById in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor, and bind never passes null to it,
   * so callers can use these views without null checks.
   */
  @NonNull
  public final EditText edtDH;

  @NonNull
  public final EditText edtKHTJ;

  @NonNull
  public final EditText edtTCMC;

  @NonNull
  public final RelativeLayout rlXCBYRQ;

  @NonNull
  public final RelativeLayout rrSYRY;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvKDSJL;

  @NonNull
  public final TextView tvKDSJR;

  @NonNull
  public final TextView tvKHTJ;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSJ;

  @NonNull
  public final TextView tvSYDJ;

  @NonNull
  public final TextView tvSYRY;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTCMC;

  /**
   * Typed only as View, so any view class with this id is accepted. The fields above are
   * different: the generic findViewById result is cast on assignment, so a view of another class
   * throws ClassCastException in bind.
   */
  @NonNull
  public final View vv2022;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogSetmealConsumptionRecordScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtDH, @NonNull EditText edtKHTJ, @NonNull EditText edtTCMC,
      @NonNull RelativeLayout rlXCBYRQ, @NonNull RelativeLayout rrSYRY, @NonNull TextView tv1,
      @NonNull TextView tvDH, @NonNull TextView tvKDSJL, @NonNull TextView tvKDSJR,
      @NonNull TextView tvKHTJ, @NonNull TextView tvM, @NonNull TextView tvReset,
      @NonNull TextView tvSJ, @NonNull TextView tvSYDJ, @NonNull TextView tvSYRY,
      @NonNull TextView tvSub, @NonNull TextView tvTCMC, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtDH = edtDH;
    this.edtKHTJ = edtKHTJ;
    this.edtTCMC = edtTCMC;
    this.rlXCBYRQ = rlXCBYRQ;
    this.rrSYRY = rrSYRY;
    this.tv1 = tv1;
    this.tvDH = tvDH;
    this.tvKDSJL = tvKDSJL;
    this.tvKDSJR = tvKDSJR;
    this.tvKHTJ = tvKHTJ;
    this.tvM = tvM;
    this.tvReset = tvReset;
    this.tvSJ = tvSJ;
    this.tvSYDJ = tvSYDJ;
    this.tvSYRY = tvSYRY;
    this.tvSub = tvSub;
    this.tvTCMC = tvTCMC;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root passed to bind, whether inflate created it or the caller supplied it.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML have no container to be
   * resolved against, and the view is not attached anywhere.
   */
  @NonNull
  public static DialogSetmealConsumptionRecordScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetmealConsumptionRecordScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so that the inflater returns the layout's own
    // root rather than parent. Passing parent still lets the inflater build layout parameters
    // suited to that container.
    View root = inflater.inflate(R.layout.dialog_setmeal_consumption_record_screen, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogSetmealConsumptionRecordScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. id is assigned
    // before each search, so at that point it holds the id that failed.
    missingId: {
      // Lookups run in this order and stop at the first null. If both tvM and tvSub were missing,
      // only tvM would be reported.
      id = R.id.edtDH;
      EditText edtDH = rootView.findViewById(id);
      if (edtDH == null) {
        break missingId;
      }

      id = R.id.edtKHTJ;
      EditText edtKHTJ = rootView.findViewById(id);
      if (edtKHTJ == null) {
        break missingId;
      }

      id = R.id.edtTCMC;
      EditText edtTCMC = rootView.findViewById(id);
      if (edtTCMC == null) {
        break missingId;
      }

      id = R.id.rlXCBYRQ;
      RelativeLayout rlXCBYRQ = rootView.findViewById(id);
      if (rlXCBYRQ == null) {
        break missingId;
      }

      id = R.id.rrSYRY;
      RelativeLayout rrSYRY = rootView.findViewById(id);
      if (rrSYRY == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDH;
      TextView tvDH = rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvKDSJL;
      TextView tvKDSJL = rootView.findViewById(id);
      if (tvKDSJL == null) {
        break missingId;
      }

      id = R.id.tvKDSJR;
      TextView tvKDSJR = rootView.findViewById(id);
      if (tvKDSJR == null) {
        break missingId;
      }

      id = R.id.tvKHTJ;
      TextView tvKHTJ = rootView.findViewById(id);
      if (tvKHTJ == null) {
        break missingId;
      }

      id = R.id.tvM;
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSJ;
      TextView tvSJ = rootView.findViewById(id);
      if (tvSJ == null) {
        break missingId;
      }

      id = R.id.tvSYDJ;
      TextView tvSYDJ = rootView.findViewById(id);
      if (tvSYDJ == null) {
        break missingId;
      }

      id = R.id.tvSYRY;
      TextView tvSYRY = rootView.findViewById(id);
      if (tvSYRY == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTCMC;
      TextView tvTCMC = rootView.findViewById(id);
      if (tvTCMC == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root view is not a RelativeLayout.
      return new DialogSetmealConsumptionRecordScreenBinding((RelativeLayout) rootView, edtDH,
          edtKHTJ, edtTCMC, rlXCBYRQ, rrSYRY, tv1, tvDH, tvKDSJL, tvKDSJR, tvKHTJ, tvM, tvReset,
          tvSJ, tvSYDJ, tvSYRY, tvSub, tvTCMC, vv2022);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/tvReset when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a missing view never reaches a caller; bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
