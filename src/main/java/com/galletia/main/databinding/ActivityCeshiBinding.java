/*
 * Binds the activity_ceshi_ layout, a LinearLayout root with one EditText, edtCarNume. inflate
 * creates the tree and bind looks up the child, returning an instance only when it is found.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ActivityCeshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCarNume;

  private ActivityCeshiBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCarNume) {
    this.rootView = rootView;
    this.edtCarNume = edtCarNume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only provides layout params, and addView runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ceshi_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCeshiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single child, a failed lookup can only report R.id.edtCarNume.
    missingId: {
      id = R.id.edtCarNume;
      EditText edtCarNume = rootView.findViewById(id);
      if (edtCarNume == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCeshiBinding((LinearLayout) rootView, edtCarNume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
