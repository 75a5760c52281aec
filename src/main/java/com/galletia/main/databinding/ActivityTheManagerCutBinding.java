/*
 * Binds the manager cut layout: a RelativeLayout root holding the edtFHBL EditText, the radio
 * buttons rbtnAJE and rbtnAML, the rrbottom RelativeLayout, a TemplateTitle and the tvSave text.
 * Both inflate methods give bind a layout root that is not attached to any parent. bind checks
 * each of the six ids in order and builds the binding only when all six resolve. The first id that
 * finds nothing is turned into a NullPointerException.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityTheManagerCutBinding implements ViewBinding {
  /**
   * Top view, returned typed as RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The constructor assigns each public view once, so these stay fixed and non-null for the life
   * of the binding.
   */
  @NonNull
  public final EditText edtFHBL;

  @NonNull
  public final RadioButton rbtnAJE;

  @NonNull
  public final RadioButton rbtnAML;

  @NonNull
  public final RelativeLayout rrbottom;

  @NonNull
  public final TemplateTitle titleStoredValueRecord;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; bind is the only caller, and it passes views already confirmed to exist.
   */
  private ActivityTheManagerCutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtFHBL, @NonNull RadioButton rbtnAJE, @NonNull RadioButton rbtnAML,
      @NonNull RelativeLayout rrbottom, @NonNull TemplateTitle titleStoredValueRecord,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtFHBL = edtFHBL;
    this.rbtnAJE = rbtnAJE;
    this.rbtnAML = rbtnAML;
    this.rrbottom = rrbottom;
    this.titleStoredValueRecord = titleStoredValueRecord;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheManagerCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheManagerCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is this layout's root; addView attaches it
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_the_manager_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheManagerCutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each search, so a null result breaks out with the failing id in
    // hand. For example, a layout lacking tvSave passes five lookups, then reports R.id.tvSave.
    missingId: {
      id = R.id.edtFHBL;
      EditText edtFHBL = rootView.findViewById(id);
      if (edtFHBL == null) {
        break missingId;
      }

      id = R.id.rbtnAJE;
      RadioButton rbtnAJE = rootView.findViewById(id);
      if (rbtnAJE == null) {
        break missingId;
      }

      id = R.id.rbtnAML;
      RadioButton rbtnAML = rootView.findViewById(id);
      if (rbtnAML == null) {
        break missingId;
      }

      id = R.id.rrbottom;
      RelativeLayout rrbottom = rootView.findViewById(id);
      if (rrbottom == null) {
        break missingId;
      }

      id = R.id.titleStoredValueRecord;
      TemplateTitle titleStoredValueRecord = rootView.findViewById(id);
      if (titleStoredValueRecord == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; otherwise this
      // line throws ClassCastException.
      return new ActivityTheManagerCutBinding((RelativeLayout) rootView, edtFHBL, rbtnAJE, rbtnAML,
          rrbottom, titleStoredValueRecord, tvSave);
    }
    // The message uses the id's full resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
