/*
 * Binds the fragment_client_client_info layout, which has no children with ids of their own, so
 * the binding carries only its LinearLayout root. inflate creates that root and bind wraps it
 * after a null check.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class FragmentClientClientInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentClientClientInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientClientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientClientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own LinearLayout. The addView after
    // it performs any attach.
    View root = inflater.inflate(R.layout.fragment_client_client_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientClientInfoBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure bind can report itself is a null root. It does so
    // with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout throws ClassCastException at this cast.
    return new FragmentClientClientInfoBinding((LinearLayout) rootView);
  }
}
