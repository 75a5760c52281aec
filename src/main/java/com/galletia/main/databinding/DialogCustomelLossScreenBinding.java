/*
 * Holds direct references to the twenty-seven required children of the dialog_customel_loss_screen
 * layout: seven EditTexts, five RelativeLayouts, fourteen TextViews and one plain View, all under
 * a RelativeLayout root. A binding comes either from inflate, which inflates the layout and passes
 * its root on, or from bind on a view that is already inflated. bind walks the ids in the same
 * order as the fields are declared and throws at the first one it cannot find. The only state is
 * the final fields, set once by the private constructor, so an instance keeps referring to the
 * tree it was bound to.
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

public final class DialogCustomelLossScreenBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, which returns it typed as RelativeLayout, so
   * they need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtDDCSL;

  @NonNull
  public final EditText edtDDCSR;

  @NonNull
  public final EditText edtKHTJ;

  @NonNull
  public final EditText edtLJXFL;

  @NonNull
  public final EditText edtLJXFR;

  @NonNull
  public final EditText edtWDDCSL;

  @NonNull
  public final EditText edtWDDCSR;

  @NonNull
  public final RelativeLayout rl2;

  /**
   * rlDDCS, rlLJXF and rlWDDCS must be RelativeLayout or a subclass, since bind casts them to that
   * class.
   */
  @NonNull
  public final RelativeLayout rlDDCS;

  @NonNull
  public final RelativeLayout rlLJXF;

  @NonNull
  public final RelativeLayout rlWDDCS;

  @NonNull
  public final RelativeLayout rr3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCX;

  @NonNull
  public final TextView tvDDCS;

  @NonNull
  public final TextView tvFLGW;

  @NonNull
  public final TextView tvFWGW;

  @NonNull
  public final TextView tvKHDJ;

  @NonNull
  public final TextView tvKHDJ1;

  @NonNull
  public final TextView tvLJXF;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvM2;

  @NonNull
  public final TextView tvM3;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvWDDCS;

  /**
   * Declared as View, so its lookup in bind has no cast and accepts any widget class with this id.
   */
  @NonNull
  public final View vv2022;

  /**
   * Twenty-seven parameters, many of the same type. The compiler cannot catch two EditTexts or two
   * TextViews passed in swapped positions, so the argument list in bind must follow this order
   * exactly.
   */
  private DialogCustomelLossScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtDDCSL, @NonNull EditText edtDDCSR, @NonNull EditText edtKHTJ,
      @NonNull EditText edtLJXFL, @NonNull EditText edtLJXFR, @NonNull EditText edtWDDCSL,
      @NonNull EditText edtWDDCSR, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rlDDCS,
      @NonNull RelativeLayout rlLJXF, @NonNull RelativeLayout rlWDDCS, @NonNull RelativeLayout rr3,
      @NonNull TextView tv1, @NonNull TextView tvCX, @NonNull TextView tvDDCS,
      @NonNull TextView tvFLGW, @NonNull TextView tvFWGW, @NonNull TextView tvKHDJ,
      @NonNull TextView tvKHDJ1, @NonNull TextView tvLJXF, @NonNull TextView tvM,
      @NonNull TextView tvM2, @NonNull TextView tvM3, @NonNull TextView tvReset,
      @NonNull TextView tvSub, @NonNull TextView tvWDDCS, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtDDCSL = edtDDCSL;
    this.edtDDCSR = edtDDCSR;
    this.edtKHTJ = edtKHTJ;
    this.edtLJXFL = edtLJXFL;
    this.edtLJXFR = edtLJXFR;
    this.edtWDDCSL = edtWDDCSL;
    this.edtWDDCSR = edtWDDCSR;
    this.rl2 = rl2;
    this.rlDDCS = rlDDCS;
    this.rlLJXF = rlLJXF;
    this.rlWDDCS = rlWDDCS;
    this.rr3 = rr3;
    this.tv1 = tv1;
    this.tvCX = tvCX;
    this.tvDDCS = tvDDCS;
    this.tvFLGW = tvFLGW;
    this.tvFWGW = tvFWGW;
    this.tvKHDJ = tvKHDJ;
    this.tvKHDJ1 = tvKHDJ1;
    this.tvLJXF = tvLJXF;
    this.tvM = tvM;
    this.tvM2 = tvM2;
    this.tvM3 = tvM3;
    this.tvReset = tvReset;
    this.tvSub = tvSub;
    this.tvWDDCS = tvWDDCS;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomelLossScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is created without layout params from
    // a container and is not placed in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomelLossScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root that bind expects.
    // Any attaching happens through addView below.
    View root = inflater.inflate(R.layout.dialog_customel_loss_screen, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, and parent must then be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomelLossScreenBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails it still holds that view's id for the
    // error message after the block.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor; the return at its end is the only normal exit.
    missingId: {
      id = R.id.edtDDCSL;
      // A view found under this id but of another class fails here with ClassCastException, not
      // with the missing-view exception; rootView itself is also a candidate match.
      EditText edtDDCSL = (EditText) rootView.findViewById(id);
      if (edtDDCSL == null) {
        break missingId;
      }

      id = R.id.edtDDCSR;
      EditText edtDDCSR = (EditText) rootView.findViewById(id);
      if (edtDDCSR == null) {
        break missingId;
      }

      id = R.id.edtKHTJ;
      EditText edtKHTJ = (EditText) rootView.findViewById(id);
      if (edtKHTJ == null) {
        break missingId;
      }

      id = R.id.edtLJXFL;
      EditText edtLJXFL = (EditText) rootView.findViewById(id);
      if (edtLJXFL == null) {
        break missingId;
      }

      id = R.id.edtLJXFR;
      EditText edtLJXFR = (EditText) rootView.findViewById(id);
      if (edtLJXFR == null) {
        break missingId;
      }

      id = R.id.edtWDDCSL;
      EditText edtWDDCSL = (EditText) rootView.findViewById(id);
      if (edtWDDCSL == null) {
        break missingId;
      }

      id = R.id.edtWDDCSR;
      EditText edtWDDCSR = (EditText) rootView.findViewById(id);
      if (edtWDDCSR == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = (RelativeLayout) rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rlDDCS;
      RelativeLayout rlDDCS = (RelativeLayout) rootView.findViewById(id);
      if (rlDDCS == null) {
        break missingId;
      }

      id = R.id.rlLJXF;
      RelativeLayout rlLJXF = (RelativeLayout) rootView.findViewById(id);
      if (rlLJXF == null) {
        break missingId;
      }

      id = R.id.rlWDDCS;
      RelativeLayout rlWDDCS = (RelativeLayout) rootView.findViewById(id);
      if (rlWDDCS == null) {
        break missingId;
      }

      id = R.id.rr3;
      RelativeLayout rr3 = (RelativeLayout) rootView.findViewById(id);
      if (rr3 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCX;
      TextView tvCX = (TextView) rootView.findViewById(id);
      if (tvCX == null) {
        break missingId;
      }

      id = R.id.tvDDCS;
      TextView tvDDCS = (TextView) rootView.findViewById(id);
      if (tvDDCS == null) {
        break missingId;
      }

      id = R.id.tvFLGW;
      TextView tvFLGW = (TextView) rootView.findViewById(id);
      if (tvFLGW == null) {
        break missingId;
      }

      id = R.id.tvFWGW;
      TextView tvFWGW = (TextView) rootView.findViewById(id);
      if (tvFWGW == null) {
        break missingId;
      }

      id = R.id.tvKHDJ;
      TextView tvKHDJ = (TextView) rootView.findViewById(id);
      if (tvKHDJ == null) {
        break missingId;
      }

      id = R.id.tvKHDJ1;
      TextView tvKHDJ1 = (TextView) rootView.findViewById(id);
      if (tvKHDJ1 == null) {
        break missingId;
      }

      id = R.id.tvLJXF;
      TextView tvLJXF = (TextView) rootView.findViewById(id);
      if (tvLJXF == null) {
        break missingId;
      }

      id = R.id.tvM;
      TextView tvM = (TextView) rootView.findViewById(id);
      if (tvM == null) {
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

      id = R.id.tvSub;
      TextView tvSub = (TextView) rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvWDDCS;
      TextView tvWDDCS = (TextView) rootView.findViewById(id);
      if (tvWDDCS == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // Runs only once all twenty-seven lookups are non-null; casting rootView requires the bound
      // view to be a RelativeLayout.
      return new DialogCustomelLossScreenBinding((RelativeLayout) rootView, edtDDCSL, edtDDCSR,
          edtKHTJ, edtLJXFL, edtLJXFR, edtWDDCSL, edtWDDCSR, rl2, rlDDCS, rlLJXF, rlWDDCS, rr3, tv1,
          tvCX, tvDDCS, tvFLGW, tvFWGW, tvKHDJ, tvKHDJ1, tvLJXF, tvM, tvM2, tvM3, tvReset, tvSub,
          tvWDDCS, vv2022);
    }
    // For example, if tvFLGW is absent, the fifteen lookups before it succeed, id is left as
    // R.id.tvFLGW, and the thrown message carries that id's resource name. The eleven lookups
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
