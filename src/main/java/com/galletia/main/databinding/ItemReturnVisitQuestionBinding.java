/*
 * Binds an item_return_visit_question row: a LinearLayout root with a required EditText and a
 * TextView. inflate builds the tree and passes it to bind, which looks up both children by ID and
 * throws a NullPointerException naming whichever one is missing first.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemReturnVisitQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, so the row holds user input; its current text is read through this field.
   */
  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView tvTitle;

  private ItemReturnVisitQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnVisitQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row whose root has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnVisitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with a null parent fails at addView, so attachToParent requires a parent.
    View root = inflater.inflate(R.layout.item_return_visit_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnVisitQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // edtName is checked before tvTitle, so if both are missing only edtName is reported.
      EditText edtName = rootView.findViewById(R.id.edtName);
      if (edtName == null) {
        id = R.id.edtName;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ItemReturnVisitQuestionBinding((LinearLayout) rootView, edtName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
