/*
 * Wraps the activity_change_pass_word layout, rooted at a RelativeLayout, exposing three
 * EditTexts, a RelativeLayout rrbottom, a TemplateTitle and a TextView tvSave. inflate builds the
 * views and defers to bind. bind resolves the six children in field order and throws a
 * NullPointerException with the first missing id, so a returned object never holds a null view.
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

public final class ActivityChangePassWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtQueRenMima;

  @NonNull
  public final EditText edtXinMima;

  @NonNull
  public final EditText edtYuanMima;

  @NonNull
  public final RelativeLayout rrbottom;

  @NonNull
  public final TemplateTitle titleChangePassWord;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, and reached only from bind once all six lookups have succeeded.
   */
  private ActivityChangePassWordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtQueRenMima, @NonNull EditText edtXinMima, @NonNull EditText edtYuanMima,
      @NonNull RelativeLayout rrbottom, @NonNull TemplateTitle titleChangePassWord,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtQueRenMima = edtQueRenMima;
    this.edtXinMima = edtXinMima;
    this.edtYuanMima = edtYuanMima;
    this.rrbottom = rrbottom;
    this.titleChangePassWord = titleChangePassWord;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the single place where attaching
    // happens. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassWordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is edtQueRenMima, edtXinMima, edtYuanMima, rrbottom, titleChangePassWord,
    // tvSave. If edtXinMima is absent, the block is left with id equal to R.id.edtXinMima, and the
    // later views are never searched.
    missingId: {
      id = R.id.edtQueRenMima;
      EditText edtQueRenMima = rootView.findViewById(id);
      if (edtQueRenMima == null) {
        break missingId;
      }

      id = R.id.edtXinMima;
      EditText edtXinMima = rootView.findViewById(id);
      if (edtXinMima == null) {
        break missingId;
      }

      id = R.id.edtYuanMima;
      EditText edtYuanMima = rootView.findViewById(id);
      if (edtYuanMima == null) {
        break missingId;
      }

      id = R.id.rrbottom;
      RelativeLayout rrbottom = rootView.findViewById(id);
      if (rrbottom == null) {
        break missingId;
      }

      id = R.id.titleChangePassWord;
      TemplateTitle titleChangePassWord = rootView.findViewById(id);
      if (titleChangePassWord == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityChangePassWordBinding((RelativeLayout) rootView, edtQueRenMima, edtXinMima,
          edtYuanMima, rrbottom, titleChangePassWord, tvSave);
    }
    // Turns the id into its resource name so the exception text names the view, for example a name
    // ending in id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
