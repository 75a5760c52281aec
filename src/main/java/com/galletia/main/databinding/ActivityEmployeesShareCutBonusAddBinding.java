/*
 * Binds activity_employees_share_cut_bonus_add: a root RelativeLayout with nine child views,
 * including an EditText, several TextViews, two LinearLayouts, another RelativeLayout and a
 * TemplateTitle. inflate builds the tree and delegates to bind. bind locates each child by id in
 * field order and either returns a fully populated binding or throws on the first id it cannot
 * find.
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

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityEmployeesShareCutBonusAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtBZ;

  @NonNull
  public final TextView edtSJHM;

  @NonNull
  public final LinearLayout llFHFA;

  @NonNull
  public final LinearLayout llYGXM;

  @NonNull
  public final RelativeLayout rrbottom;

  @NonNull
  public final TemplateTitle titleAddEmployess;

  @NonNull
  public final TextView tvFHFA;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvYGXM;

  /**
   * Private; bind is its only caller and passes nine views it has already null-checked.
   */
  private ActivityEmployeesShareCutBonusAddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtBZ, @NonNull TextView edtSJHM, @NonNull LinearLayout llFHFA,
      @NonNull LinearLayout llYGXM, @NonNull RelativeLayout rrbottom,
      @NonNull TemplateTitle titleAddEmployess, @NonNull TextView tvFHFA,
      @NonNull TextView tvSave, @NonNull TextView tvYGXM) {
    this.rootView = rootView;
    this.edtBZ = edtBZ;
    this.edtSJHM = edtSJHM;
    this.llFHFA = llFHFA;
    this.llYGXM = llYGXM;
    this.rrbottom = rrbottom;
    this.titleAddEmployess = titleAddEmployess;
    this.tvFHFA = tvFHFA;
    this.tvSave = tvSave;
    this.tvYGXM = tvYGXM;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityEmployeesShareCutBonusAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since parent.addView is called on it
   * unchecked.
   */
  @NonNull
  public static ActivityEmployeesShareCutBonusAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent to inflate gives the root layout parameters from it; attaching is left to
    // the next step so bind gets the root in both cases.
    View root = inflater.inflate(R.layout.activity_employees_share_cut_bonus_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run from edtBZ to tvYGXM, and the first that returns null ends the search.
   * Example: if llYGXM and tvSave were both absent, the break after llYGXM fires first, id is
   * R.id.llYGXM and tvSave is never checked.
   */
  @NonNull
  public static ActivityEmployeesShareCutBonusAddBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from this block skips the constructor call and goes straight to building the error.
    missingId: {
      id = R.id.edtBZ;
      EditText edtBZ = rootView.findViewById(id);
      if (edtBZ == null) {
        break missingId;
      }

      id = R.id.edtSJHM;
      TextView edtSJHM = rootView.findViewById(id);
      if (edtSJHM == null) {
        break missingId;
      }

      id = R.id.llFHFA;
      LinearLayout llFHFA = rootView.findViewById(id);
      if (llFHFA == null) {
        break missingId;
      }

      id = R.id.llYGXM;
      LinearLayout llYGXM = rootView.findViewById(id);
      if (llYGXM == null) {
        break missingId;
      }

      id = R.id.rrbottom;
      RelativeLayout rrbottom = rootView.findViewById(id);
      if (rrbottom == null) {
        break missingId;
      }

      id = R.id.titleAddEmployess;
      TemplateTitle titleAddEmployess = rootView.findViewById(id);
      if (titleAddEmployess == null) {
        break missingId;
      }

      id = R.id.tvFHFA;
      TextView tvFHFA = rootView.findViewById(id);
      if (tvFHFA == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvYGXM;
      TextView tvYGXM = rootView.findViewById(id);
      if (tvYGXM == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout; otherwise ClassCastException is raised after all
      // lookups pass.
      return new ActivityEmployeesShareCutBonusAddBinding((RelativeLayout) rootView, edtBZ,
          edtSJHM, llFHFA, llYGXM, rrbottom, titleAddEmployess, tvFHFA, tvSave, tvYGXM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
