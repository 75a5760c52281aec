/*
 * Gives typed references to the fourteen child views of the dialog_return_visit_management layout,
 * plus its RelativeLayout root. The inflate overloads create the tree and then call bind. bind
 * checks each id in turn and constructs the binding only when all are found. A caller can
 * therefore use any field without a null check, but must supply a tree that contains every id.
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

/**
 * 回访管理
 */
public final class DialogReturnVisitManagementBinding implements ViewBinding {
  /**
   * Holds the tree passed to bind; getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCPH;

  @NonNull
  public final EditText edtKHTJ;

  @NonNull
  public final RelativeLayout rlFHYXX;

  @NonNull
  public final RelativeLayout rlHFR;

  @NonNull
  public final RelativeLayout rlHFZT;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCPH;

  @NonNull
  public final TextView tvDHSJ;

  @NonNull
  public final TextView tvHFR;

  @NonNull
  public final TextView tvHFYXX;

  @NonNull
  public final TextView tvHFZT;

  @NonNull
  public final TextView tvKHTJ;

  @NonNull
  public final TextView tvM2;

  /**
   * Typed as View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vv2022;

  /**
   * Private, so every instance is built by bind with all fourteen views already found.
   */
  private DialogReturnVisitManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCPH, @NonNull EditText edtKHTJ, @NonNull RelativeLayout rlFHYXX,
      @NonNull RelativeLayout rlHFR, @NonNull RelativeLayout rlHFZT, @NonNull TextView tv1,
      @NonNull TextView tvCPH, @NonNull TextView tvDHSJ, @NonNull TextView tvHFR,
      @NonNull TextView tvHFYXX, @NonNull TextView tvHFZT, @NonNull TextView tvKHTJ,
      @NonNull TextView tvM2, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtCPH = edtCPH;
    this.edtKHTJ = edtKHTJ;
    this.rlFHYXX = rlFHYXX;
    this.rlHFR = rlHFR;
    this.rlHFZT = rlHFZT;
    this.tv1 = tv1;
    this.tvCPH = tvCPH;
    this.tvDHSJ = tvDHSJ;
    this.tvHFR = tvHFR;
    this.tvHFYXX = tvHFYXX;
    this.tvHFZT = tvHFZT;
    this.tvKHTJ = tvKHTJ;
    this.tvM2 = tvM2;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root takes no layout params from a container; the caller adds getRoot()
   * wherever it is shown.
   */
  @NonNull
  public static DialogReturnVisitManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnVisitManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container, while
    // keeping the returned view as the layout's root instead of parent.
    View root = inflater.inflate(R.layout.dialog_return_visit_management, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnVisitManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Order matters only for error reporting: with rlHFR and tvM2 both absent, the break happens
    // at rlHFR and tvM2 is never looked up.
    missingId: {
      id = R.id.edtCPH;
      EditText edtCPH = rootView.findViewById(id);
      if (edtCPH == null) {
        break missingId;
      }

      id = R.id.edtKHTJ;
      EditText edtKHTJ = rootView.findViewById(id);
      if (edtKHTJ == null) {
        break missingId;
      }

      id = R.id.rlFHYXX;
      RelativeLayout rlFHYXX = rootView.findViewById(id);
      if (rlFHYXX == null) {
        break missingId;
      }

      id = R.id.rlHFR;
      RelativeLayout rlHFR = rootView.findViewById(id);
      if (rlHFR == null) {
        break missingId;
      }

      id = R.id.rlHFZT;
      RelativeLayout rlHFZT = rootView.findViewById(id);
      if (rlHFZT == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCPH;
      TextView tvCPH = rootView.findViewById(id);
      if (tvCPH == null) {
        break missingId;
      }

      id = R.id.tvDHSJ;
      TextView tvDHSJ = rootView.findViewById(id);
      if (tvDHSJ == null) {
        break missingId;
      }

      id = R.id.tvHFR;
      TextView tvHFR = rootView.findViewById(id);
      if (tvHFR == null) {
        break missingId;
      }

      id = R.id.tvHFYXX;
      TextView tvHFYXX = rootView.findViewById(id);
      if (tvHFYXX == null) {
        break missingId;
      }

      id = R.id.tvHFZT;
      TextView tvHFZT = rootView.findViewById(id);
      if (tvHFZT == null) {
        break missingId;
      }

      id = R.id.tvKHTJ;
      TextView tvKHTJ = rootView.findViewById(id);
      if (tvKHTJ == null) {
        break missingId;
      }

      id = R.id.tvM2;
      TextView tvM2 = rootView.findViewById(id);
      if (tvM2 == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // Cast after all lookups; a root of another type throws ClassCastException here instead of
      // the missing-view error.
      return new DialogReturnVisitManagementBinding((RelativeLayout) rootView, edtCPH, edtKHTJ,
          rlFHYXX, rlHFR, rlHFZT, tv1, tvCPH, tvDHSJ, tvHFR, tvHFYXX, tvHFZT, tvKHTJ, tvM2, vv2022);
    }
    // Only a break reaches this point, so id holds the first view not found, and the message shows
    // its resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
