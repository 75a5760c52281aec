/*
 * Holds typed references to the eighteen TextViews of the fragment_client_details_1 layout, all
 * under a LinearLayout root. Both inflate overloads end in bind. bind looks the views up in a
 * fixed order, feeds them to the private constructor and fails fast with the name of the first id
 * it cannot find. Every field is final, so a binding stays tied to the one tree it was bound from
 * and keeps no other state.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class FragmentClientDetails1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCJSJ;

  @NonNull
  public final TextView tvFWGW;

  @NonNull
  public final TextView tvGZJZRQ;

  @NonNull
  public final TextView tvHYKH;

  @NonNull
  public final TextView tvJF;

  @NonNull
  public final TextView tvKHBZ;

  @NonNull
  public final TextView tvKHDJ;

  @NonNull
  public final TextView tvKHLY;

  @NonNull
  public final TextView tvKHSR;

  @NonNull
  public final TextView tvLJJF;

  @NonNull
  public final TextView tvLJXF;

  @NonNull
  public final TextView tvSCDDSJ;

  @NonNull
  public final TextView tvSJH;

  @NonNull
  public final TextView tvSYGZ;

  @NonNull
  public final TextView tvWXNC;

  @NonNull
  public final TextView tvXM;

  @NonNull
  public final TextView tvXYED;

  @NonNull
  public final TextView tvYE;

  /**
   * Private, so bind is the only way to get an instance. All eighteen parameters share the
   * TextView type, so swapping two arguments in the call from bind would still compile but would
   * put the wrong view in a field; bind passes them in declaration order.
   */
  private FragmentClientDetails1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvCJSJ,
      @NonNull TextView tvFWGW, @NonNull TextView tvGZJZRQ, @NonNull TextView tvHYKH,
      @NonNull TextView tvJF, @NonNull TextView tvKHBZ, @NonNull TextView tvKHDJ,
      @NonNull TextView tvKHLY, @NonNull TextView tvKHSR, @NonNull TextView tvLJJF,
      @NonNull TextView tvLJXF, @NonNull TextView tvSCDDSJ, @NonNull TextView tvSJH,
      @NonNull TextView tvSYGZ, @NonNull TextView tvWXNC, @NonNull TextView tvXM,
      @NonNull TextView tvXYED, @NonNull TextView tvYE) {
    this.rootView = rootView;
    this.tvCJSJ = tvCJSJ;
    this.tvFWGW = tvFWGW;
    this.tvGZJZRQ = tvGZJZRQ;
    this.tvHYKH = tvHYKH;
    this.tvJF = tvJF;
    this.tvKHBZ = tvKHBZ;
    this.tvKHDJ = tvKHDJ;
    this.tvKHLY = tvKHLY;
    this.tvKHSR = tvKHSR;
    this.tvLJJF = tvLJJF;
    this.tvLJXF = tvLJXF;
    this.tvSCDDSJ = tvSCDDSJ;
    this.tvSJH = tvSJH;
    this.tvSYGZ = tvSYGZ;
    this.tvWXNC = tvWXNC;
    this.tvXM = tvXM;
    this.tvXYED = tvXYED;
    this.tvYE = tvYE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until someone adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters, while false defers attaching so that addView
    // below does it exactly once; attachToParent true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.fragment_client_details_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientDetails1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The labeled block lets every failed lookup leave through one break; id still holds the
    // resource id last assigned, so the code after the block reports exactly the view that was
    // missing.
    missingId: {
      id = R.id.tvCJSJ;
      TextView tvCJSJ = (TextView) rootView.findViewById(id);
      if (tvCJSJ == null) {
        break missingId;
      }

      id = R.id.tvFWGW;
      TextView tvFWGW = (TextView) rootView.findViewById(id);
      if (tvFWGW == null) {
        break missingId;
      }

      id = R.id.tvGZJZRQ;
      TextView tvGZJZRQ = (TextView) rootView.findViewById(id);
      if (tvGZJZRQ == null) {
        break missingId;
      }

      id = R.id.tvHYKH;
      TextView tvHYKH = (TextView) rootView.findViewById(id);
      if (tvHYKH == null) {
        break missingId;
      }

      id = R.id.tvJF;
      TextView tvJF = (TextView) rootView.findViewById(id);
      if (tvJF == null) {
        break missingId;
      }

      id = R.id.tvKHBZ;
      TextView tvKHBZ = (TextView) rootView.findViewById(id);
      if (tvKHBZ == null) {
        break missingId;
      }

      id = R.id.tvKHDJ;
      TextView tvKHDJ = (TextView) rootView.findViewById(id);
      if (tvKHDJ == null) {
        break missingId;
      }

      // For example, if the layout lacks tvKHLY, the lookups for tvCJSJ through tvKHDJ succeed and
      // id is set to R.id.tvKHLY. The null check then breaks out, the exception names tvKHLY, and
      // no view after it is looked up.
      id = R.id.tvKHLY;
      TextView tvKHLY = (TextView) rootView.findViewById(id);
      if (tvKHLY == null) {
        break missingId;
      }

      id = R.id.tvKHSR;
      TextView tvKHSR = (TextView) rootView.findViewById(id);
      if (tvKHSR == null) {
        break missingId;
      }

      id = R.id.tvLJJF;
      TextView tvLJJF = (TextView) rootView.findViewById(id);
      if (tvLJJF == null) {
        break missingId;
      }

      id = R.id.tvLJXF;
      TextView tvLJXF = (TextView) rootView.findViewById(id);
      if (tvLJXF == null) {
        break missingId;
      }

      id = R.id.tvSCDDSJ;
      TextView tvSCDDSJ = (TextView) rootView.findViewById(id);
      if (tvSCDDSJ == null) {
        break missingId;
      }

      id = R.id.tvSJH;
      TextView tvSJH = (TextView) rootView.findViewById(id);
      if (tvSJH == null) {
        break missingId;
      }

      id = R.id.tvSYGZ;
      TextView tvSYGZ = (TextView) rootView.findViewById(id);
      if (tvSYGZ == null) {
        break missingId;
      }

      id = R.id.tvWXNC;
      TextView tvWXNC = (TextView) rootView.findViewById(id);
      if (tvWXNC == null) {
        break missingId;
      }

      id = R.id.tvXM;
      TextView tvXM = (TextView) rootView.findViewById(id);
      if (tvXM == null) {
        break missingId;
      }

      id = R.id.tvXYED;
      TextView tvXYED = (TextView) rootView.findViewById(id);
      if (tvXYED == null) {
        break missingId;
      }

      id = R.id.tvYE;
      TextView tvYE = (TextView) rootView.findViewById(id);
      if (tvYE == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast requires the layout's
      // root to be a LinearLayout, otherwise ClassCastException is thrown here instead of the
      // missing-view error.
      return new FragmentClientDetails1Binding((LinearLayout) rootView, tvCJSJ, tvFWGW, tvGZJZRQ,
          tvHYKH, tvJF, tvKHBZ, tvKHDJ, tvKHLY, tvKHSR, tvLJJF, tvLJXF, tvSCDDSJ, tvSJH, tvSYGZ,
          tvWXNC, tvXM, tvXYED, tvYE);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception carrying that name, so a partly filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
