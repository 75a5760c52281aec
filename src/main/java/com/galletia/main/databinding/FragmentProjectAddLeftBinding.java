/*
 * Binds the fragment_project_add_left layout, rooted in a RelativeLayout, to three EditText inputs
 * and two LinearLayout and TextView pairs. An inflate overload builds the tree and passes its root
 * to bind. bind resolves all seven children by ID and hands them to the private constructor. If
 * any child is absent, no instance is made and a NullPointerException names the first missing
 * resource.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class FragmentProjectAddLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding holds only the view, so anything read from these inputs reflects what the view
   * contains at the moment of the call.
   */
  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtSM;

  @NonNull
  public final EditText edtXMBM;

  /**
   * llXMFL and tvXMFL are bound to separate IDs, and bind requires both to exist even if one sits
   * inside the other.
   */
  @NonNull
  public final LinearLayout llXMFL;

  @NonNull
  public final LinearLayout llYWLX;

  @NonNull
  public final TextView tvXMFL;

  @NonNull
  public final TextView tvYWLX;

  /**
   * Private; bind is the only caller, so every argument is already known to be non-null.
   */
  private FragmentProjectAddLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtName, @NonNull EditText edtSM, @NonNull EditText edtXMBM,
      @NonNull LinearLayout llXMFL, @NonNull LinearLayout llYWLX, @NonNull TextView tvXMFL,
      @NonNull TextView tvYWLX) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.edtSM = edtSM;
    this.edtXMBM = edtXMBM;
    this.llXMFL = llXMFL;
    this.llYWLX = llYWLX;
    this.tvXMFL = tvXMFL;
    this.tvYWLX = tvYWLX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectAddLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectAddLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Adding to it is done by hand below, so the value
    // returned is the same whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_project_add_left, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectAddLeftBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // The order of these assignments fixes which ID is reported. With edtName present and both
      // edtSM and edtXMBM missing, the break leaves id at R.id.edtSM.
      id = R.id.edtName;
      EditText edtName = (EditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtSM;
      EditText edtSM = (EditText) rootView.findViewById(id);
      if (edtSM == null) {
        break missingId;
      }

      id = R.id.edtXMBM;
      EditText edtXMBM = (EditText) rootView.findViewById(id);
      if (edtXMBM == null) {
        break missingId;
      }

      id = R.id.llXMFL;
      LinearLayout llXMFL = (LinearLayout) rootView.findViewById(id);
      if (llXMFL == null) {
        break missingId;
      }

      id = R.id.llYWLX;
      LinearLayout llYWLX = (LinearLayout) rootView.findViewById(id);
      if (llYWLX == null) {
        break missingId;
      }

      id = R.id.tvXMFL;
      TextView tvXMFL = (TextView) rootView.findViewById(id);
      if (tvXMFL == null) {
        break missingId;
      }

      id = R.id.tvYWLX;
      TextView tvYWLX = (TextView) rootView.findViewById(id);
      if (tvYWLX == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws a ClassCastException at this
      // cast.
      return new FragmentProjectAddLeftBinding((RelativeLayout) rootView, edtName, edtSM, edtXMBM,
          llXMFL, llYWLX, tvXMFL, tvYWLX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
