/*
 * Binds the views of the dialog_client_management layout into one object. inflate loads the
 * layout, bind looks up each child view by id and checks that it exists, and the private
 * constructor stores the results in final fields. Objects are created only through bind, so every
 * field of a built object is non-null. Callers read the public fields directly and use getRoot for
 * the top view.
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

public final class DialogClientManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so a layout whose root is
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCPH;

  @NonNull
  public final EditText edtCX;

  @NonNull
  public final EditText edtHYKH;

  @NonNull
  public final RelativeLayout rr1;

  @NonNull
  public final RelativeLayout rr2;

  @NonNull
  public final RelativeLayout rr3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCPH;

  @NonNull
  public final TextView tvCX;

  @NonNull
  public final TextView tvFWGW;

  @NonNull
  public final TextView tvHYKH;

  @NonNull
  public final TextView tvKHDJ;

  @NonNull
  public final TextView tvKHLY;

  @NonNull
  public final View vv2022;

  /**
   * Private, so bind is the only caller. It runs only after every lookup has succeeded, and it
   * stores the references without checks of its own.
   */
  private DialogClientManagementBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtCPH,
      @NonNull EditText edtCX, @NonNull EditText edtHYKH, @NonNull RelativeLayout rr1,
      @NonNull RelativeLayout rr2, @NonNull RelativeLayout rr3, @NonNull TextView tv1,
      @NonNull TextView tvCPH, @NonNull TextView tvCX, @NonNull TextView tvFWGW,
      @NonNull TextView tvHYKH, @NonNull TextView tvKHDJ, @NonNull TextView tvKHLY,
      @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtCPH = edtCPH;
    this.edtCX = edtCX;
    this.edtHYKH = edtHYKH;
    this.rr1 = rr1;
    this.rr2 = rr2;
    this.rr3 = rr3;
    this.tv1 = tv1;
    this.tvCPH = tvCPH;
    this.tvCX = tvCX;
    this.tvFWGW = tvFWGW;
    this.tvHYKH = tvHYKH;
    this.tvKHDJ = tvKHDJ;
    this.tvKHLY = tvKHLY;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClientManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClientManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching is done by hand below, so both cases go through the same bind
    // path. When attachToParent is true, parent must be non-null, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.dialog_client_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClientManagementBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup sets id first and leaves this block on a null result, so the code after the
    // block runs only when a required view is absent. It reports the first absent view in this
    // order. For example, if edtCPH and edtCX are found but edtHYKH is not, id holds R.id.edtHYKH
    // at the break, and later views are not looked up.
    missingId: {
      id = R.id.edtCPH;
      EditText edtCPH = rootView.findViewById(id);
      if (edtCPH == null) {
        break missingId;
      }

      id = R.id.edtCX;
      EditText edtCX = rootView.findViewById(id);
      if (edtCX == null) {
        break missingId;
      }

      id = R.id.edtHYKH;
      EditText edtHYKH = rootView.findViewById(id);
      if (edtHYKH == null) {
        break missingId;
      }

      id = R.id.rr1;
      RelativeLayout rr1 = rootView.findViewById(id);
      if (rr1 == null) {
        break missingId;
      }

      id = R.id.rr2;
      RelativeLayout rr2 = rootView.findViewById(id);
      if (rr2 == null) {
        break missingId;
      }

      id = R.id.rr3;
      RelativeLayout rr3 = rootView.findViewById(id);
      if (rr3 == null) {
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

      id = R.id.tvCX;
      TextView tvCX = rootView.findViewById(id);
      if (tvCX == null) {
        break missingId;
      }

      id = R.id.tvFWGW;
      TextView tvFWGW = rootView.findViewById(id);
      if (tvFWGW == null) {
        break missingId;
      }

      id = R.id.tvHYKH;
      TextView tvHYKH = rootView.findViewById(id);
      if (tvHYKH == null) {
        break missingId;
      }

      id = R.id.tvKHDJ;
      TextView tvKHDJ = rootView.findViewById(id);
      if (tvKHDJ == null) {
        break missingId;
      }

      id = R.id.tvKHLY;
      TextView tvKHLY = rootView.findViewById(id);
      if (tvKHLY == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded.
      return new DialogClientManagementBinding((RelativeLayout) rootView, edtCPH, edtCX, edtHYKH,
          rr1, rr2, rr3, tv1, tvCPH, tvCX, tvFWGW, tvHYKH, tvKHDJ, tvKHLY, vv2022);
    }
    // Resolved through rootView's resources, so the message shows a resource name rather than the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
