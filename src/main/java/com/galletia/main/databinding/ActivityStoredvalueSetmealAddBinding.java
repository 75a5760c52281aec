/*
 * Holds typed references to the nine child views of R.layout.activity_storedvalue_setmeal_add
 * under a RelativeLayout root. These are six EditText fields, a RelativeLayout, a TemplateTitle
 * and a TextView. Instances come from inflate, which builds the view tree and passes it on, or
 * from bind applied to an existing root. bind resolves each view once, in the order the fields are
 * declared, and either returns a complete binding or throws, so the fields are never null.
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

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityStoredvalueSetmealAddBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the supplied root to that class. A layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtBZ;

  @NonNull
  public final EditText edtCZJE;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtYXQ;

  @NonNull
  public final EditText edtZJE;

  @NonNull
  public final EditText edtZSJE;

  @NonNull
  public final RelativeLayout rrbottom;

  @NonNull
  public final TemplateTitle titleStoredValueSetmeal;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so construction goes only through bind and its null checks.
   */
  private ActivityStoredvalueSetmealAddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtBZ, @NonNull EditText edtCZJE, @NonNull EditText edtName,
      @NonNull EditText edtYXQ, @NonNull EditText edtZJE, @NonNull EditText edtZSJE,
      @NonNull RelativeLayout rrbottom, @NonNull TemplateTitle titleStoredValueSetmeal,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtBZ = edtBZ;
    this.edtCZJE = edtCZJE;
    this.edtName = edtName;
    this.edtYXQ = edtYXQ;
    this.edtZJE = edtZJE;
    this.edtZSJE = edtZSJE;
    this.rrbottom = rrbottom;
    this.titleStoredValueSetmeal = titleStoredValueSetmeal;
    this.tvSave = tvSave;
  }

  /**
   * Returns the root as RelativeLayout rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoredvalueSetmealAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout parameters until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoredvalueSetmealAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout parameters here. When attachToParent is true, the
    // next step calls addView on it, so it must not be null then.
    View root = inflater.inflate(R.layout.activity_storedvalue_setmeal_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoredvalueSetmealAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out with id set to the ID just tried. Example: with edtBZ and
    // edtCZJE present but edtName absent, the exception names R.id.edtName, and the lookups after
    // it never run.
    missingId: {
      id = R.id.edtBZ;
      // The cast assumes the view at this ID is an EditText. A view of another type throws
      // ClassCastException instead of the missing-view error.
      EditText edtBZ = (EditText) rootView.findViewById(id);
      if (edtBZ == null) {
        break missingId;
      }

      id = R.id.edtCZJE;
      EditText edtCZJE = (EditText) rootView.findViewById(id);
      if (edtCZJE == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = (EditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtYXQ;
      EditText edtYXQ = (EditText) rootView.findViewById(id);
      if (edtYXQ == null) {
        break missingId;
      }

      id = R.id.edtZJE;
      EditText edtZJE = (EditText) rootView.findViewById(id);
      if (edtZJE == null) {
        break missingId;
      }

      id = R.id.edtZSJE;
      EditText edtZSJE = (EditText) rootView.findViewById(id);
      if (edtZSJE == null) {
        break missingId;
      }

      id = R.id.rrbottom;
      RelativeLayout rrbottom = (RelativeLayout) rootView.findViewById(id);
      if (rrbottom == null) {
        break missingId;
      }

      id = R.id.titleStoredValueSetmeal;
      TemplateTitle titleStoredValueSetmeal = (TemplateTitle) rootView.findViewById(id);
      if (titleStoredValueSetmeal == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reachable only when all nine lookups found a view.
      return new ActivityStoredvalueSetmealAddBinding((RelativeLayout) rootView, edtBZ, edtCZJE,
          edtName, edtYXQ, edtZJE, edtZSJE, rrbottom, titleStoredValueSetmeal, tvSave);
    }
    // The resource lookup turns the integer ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
