/*
 * Binds the dialog_client_management_screen layout into final public fields: a RelativeLayout
 * holding three EditTexts, three RelativeLayouts, nine TextViews and one plain View. inflate loads
 * the layout and passes the root to bind. bind looks up each child by id in a fixed order and
 * either builds the object from all sixteen or throws, naming the first one absent. Callers read
 * the fields directly, and getRoot supplies the view to display.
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

public final class DialogClientManagementScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCPH;

  @NonNull
  public final EditText edtHYKH;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final RelativeLayout rlFWGW;

  @NonNull
  public final RelativeLayout rlKHDJ;

  @NonNull
  public final RelativeLayout rlKHLY;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCPH;

  @NonNull
  public final TextView tvFWGW;

  @NonNull
  public final TextView tvHYKH;

  @NonNull
  public final TextView tvKH;

  @NonNull
  public final TextView tvKHDJ;

  @NonNull
  public final TextView tvKHLY;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSub;

  /**
   * Typed as a plain View, so bind accepts a view of any type under this id.
   */
  @NonNull
  public final View vv2022;

  /**
   * Private, and called only from bind after every argument has been found, so none of them can be
   * null.
   */
  private DialogClientManagementScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCPH, @NonNull EditText edtHYKH, @NonNull EditText edtName,
      @NonNull RelativeLayout rlFWGW, @NonNull RelativeLayout rlKHDJ,
      @NonNull RelativeLayout rlKHLY, @NonNull TextView tv1, @NonNull TextView tvCPH,
      @NonNull TextView tvFWGW, @NonNull TextView tvHYKH, @NonNull TextView tvKH,
      @NonNull TextView tvKHDJ, @NonNull TextView tvKHLY, @NonNull TextView tvReset,
      @NonNull TextView tvSub, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtCPH = edtCPH;
    this.edtHYKH = edtHYKH;
    this.edtName = edtName;
    this.rlFWGW = rlFWGW;
    this.rlKHDJ = rlKHDJ;
    this.rlKHLY = rlKHLY;
    this.tv1 = tv1;
    this.tvCPH = tvCPH;
    this.tvFWGW = tvFWGW;
    this.tvHYKH = tvHYKH;
    this.tvKH = tvKH;
    this.tvKHDJ = tvKHDJ;
    this.tvKHLY = tvKHLY;
    this.tvReset = tvReset;
    this.tvSub = tvSub;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClientManagementScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params from XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClientManagementScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. With attachToParent true the view is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_client_management_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClientManagementScreenBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and the block is left, id
    // names that view. For example, with edtCPH, edtHYKH and edtName present but rlFWGW absent,
    // the fourth step breaks and the message names rlFWGW. Views after it are never looked up.
    missingId: {
      id = R.id.edtCPH;
      EditText edtCPH = rootView.findViewById(id);
      if (edtCPH == null) {
        break missingId;
      }

      id = R.id.edtHYKH;
      EditText edtHYKH = rootView.findViewById(id);
      if (edtHYKH == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.rlFWGW;
      RelativeLayout rlFWGW = rootView.findViewById(id);
      if (rlFWGW == null) {
        break missingId;
      }

      id = R.id.rlKHDJ;
      RelativeLayout rlKHDJ = rootView.findViewById(id);
      if (rlKHDJ == null) {
        break missingId;
      }

      id = R.id.rlKHLY;
      RelativeLayout rlKHLY = rootView.findViewById(id);
      if (rlKHLY == null) {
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

      id = R.id.tvKH;
      TextView tvKH = rootView.findViewById(id);
      if (tvKH == null) {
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

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.vv2022;
      // findViewById searches rootView itself as well as its descendants, so a root carrying this
      // id would also satisfy the lookup.
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // All sixteen lookups passed. The cast makes a root other than RelativeLayout fail with a
      // ClassCastException.
      return new DialogClientManagementScreenBinding((RelativeLayout) rootView, edtCPH, edtHYKH,
          edtName, rlFWGW, rlKHDJ, rlKHLY, tv1, tvCPH, tvFWGW, tvHYKH, tvKH, tvKHDJ, tvKHLY,
          tvReset, tvSub, vv2022);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout missing any required view never yields a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
