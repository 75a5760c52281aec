/*
 * Holds typed references to the views that the dialog_introduce_dividend_record_screen layout must
 * contain: five EditText fields, the rlXCBYRQ RelativeLayout, twelve TextViews and the plain
 * vv2022 View. Both inflate overloads create the layout and pass its root to bind. bind finds each
 * child by id and builds the instance through the private constructor, and it can also be called
 * on a root inflated elsewhere. Every field is final and set once, so a binding stays tied to the
 * one view tree it was built from.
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

public final class DialogIntroduceDividendRecordScreenBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to RelativeLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCPH;

  @NonNull
  public final EditText edtDH;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtXFHY;

  @NonNull
  public final EditText edtXXZG;

  @NonNull
  public final RelativeLayout rlXCBYRQ;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCPH;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvJSRTJ;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvRGSJEnd;

  @NonNull
  public final TextView tvRGSJstart;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSJ;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvXFHY;

  @NonNull
  public final TextView tvXXZG;

  @NonNull
  public final View vv2022;

  /**
   * Private, so instances come only from bind, which calls this after every reference has been
   * checked non-null.
   */
  private DialogIntroduceDividendRecordScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCPH, @NonNull EditText edtDH, @NonNull EditText edtName,
      @NonNull EditText edtXFHY, @NonNull EditText edtXXZG, @NonNull RelativeLayout rlXCBYRQ,
      @NonNull TextView tv1, @NonNull TextView tvCPH, @NonNull TextView tvDH,
      @NonNull TextView tvJSRTJ, @NonNull TextView tvM, @NonNull TextView tvRGSJEnd,
      @NonNull TextView tvRGSJstart, @NonNull TextView tvReset, @NonNull TextView tvSJ,
      @NonNull TextView tvSub, @NonNull TextView tvXFHY, @NonNull TextView tvXXZG,
      @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtCPH = edtCPH;
    this.edtDH = edtDH;
    this.edtName = edtName;
    this.edtXFHY = edtXFHY;
    this.edtXXZG = edtXXZG;
    this.rlXCBYRQ = rlXCBYRQ;
    this.tv1 = tv1;
    this.tvCPH = tvCPH;
    this.tvDH = tvDH;
    this.tvJSRTJ = tvJSRTJ;
    this.tvM = tvM;
    this.tvRGSJEnd = tvRGSJEnd;
    this.tvRGSJstart = tvRGSJstart;
    this.tvReset = tvReset;
    this.tvSJ = tvSJ;
    this.tvSub = tvSub;
    this.tvXFHY = tvXFHY;
    this.tvXXZG = tvXXZG;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root get no container to resolve
   * against and the root is left detached for the caller to add.
   */
  @NonNull
  public static DialogIntroduceDividendRecordScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself: parent only supplies layout params, and the root is added
   * by hand afterwards. Because bind runs after addView, a missing child throws only once the root
   * is already inside parent.
   */
  @NonNull
  public static DialogIntroduceDividendRecordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_introduce_dividend_record_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntroduceDividendRecordScreenBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // Lookups run in field order, and the first null leaves the labeled block and skips the rest.
    // For example, if tvCPH is absent, edtCPH through tv1 are found, id equals R.id.tvCPH at the
    // break, and the exception names that entry.
    missingId: {
      id = R.id.edtCPH;
      // findViewById searches rootView and its descendants; if a view with this id exists but is
      // not an EditText, the cast throws ClassCastException instead of breaking.
      EditText edtCPH = (EditText) rootView.findViewById(id);
      if (edtCPH == null) {
        break missingId;
      }

      id = R.id.edtDH;
      EditText edtDH = (EditText) rootView.findViewById(id);
      if (edtDH == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = (EditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtXFHY;
      EditText edtXFHY = (EditText) rootView.findViewById(id);
      if (edtXFHY == null) {
        break missingId;
      }

      id = R.id.edtXXZG;
      EditText edtXXZG = (EditText) rootView.findViewById(id);
      if (edtXXZG == null) {
        break missingId;
      }

      id = R.id.rlXCBYRQ;
      RelativeLayout rlXCBYRQ = (RelativeLayout) rootView.findViewById(id);
      if (rlXCBYRQ == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCPH;
      TextView tvCPH = (TextView) rootView.findViewById(id);
      if (tvCPH == null) {
        break missingId;
      }

      id = R.id.tvDH;
      TextView tvDH = (TextView) rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvJSRTJ;
      TextView tvJSRTJ = (TextView) rootView.findViewById(id);
      if (tvJSRTJ == null) {
        break missingId;
      }

      id = R.id.tvM;
      TextView tvM = (TextView) rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tvRGSJEnd;
      TextView tvRGSJEnd = (TextView) rootView.findViewById(id);
      if (tvRGSJEnd == null) {
        break missingId;
      }

      id = R.id.tvRGSJstart;
      TextView tvRGSJstart = (TextView) rootView.findViewById(id);
      if (tvRGSJstart == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSJ;
      TextView tvSJ = (TextView) rootView.findViewById(id);
      if (tvSJ == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = (TextView) rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvXFHY;
      TextView tvXFHY = (TextView) rootView.findViewById(id);
      if (tvXFHY == null) {
        break missingId;
      }

      id = R.id.tvXXZG;
      TextView tvXXZG = (TextView) rootView.findViewById(id);
      if (tvXXZG == null) {
        break missingId;
      }

      id = R.id.vv2022;
      // Taken as a plain View, so a widget of any type with this id is accepted.
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // The root cast happens only after all nineteen children were found.
      return new DialogIntroduceDividendRecordScreenBinding((RelativeLayout) rootView, edtCPH,
          edtDH, edtName, edtXFHY, edtXXZG, rlXCBYRQ, tv1, tvCPH, tvDH, tvJSRTJ, tvM, tvRGSJEnd,
          tvRGSJstart, tvReset, tvSJ, tvSub, tvXFHY, tvXXZG, vv2022);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so an absent tvSJ
    // gives a message ending in id/tvSJ.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as an exception rather than stored as null, which keeps every
    // public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
