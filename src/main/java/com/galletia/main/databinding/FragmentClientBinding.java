/*
 * Binds the fragment_client layout, which holds a VerticalRecyclerView from the XPopup library and
 * a TemplateTitle widget from the common module under a RelativeLayout root. The inflate overloads
 * produce the view tree and call bind. bind checks both children in order and either returns a
 * binding with both set or throws naming the first absent id.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class FragmentClientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TemplateTitle titleClient;

  private FragmentClientBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TemplateTitle titleClient) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleClient = titleClient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached. The caller must place getRoot() into its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root for bind to search. The
    // addView below handles attachToParent.
    View root = inflater.inflate(R.layout.fragment_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Assigning to VerticalRecyclerView means a different view class with this id raises
      // ClassCastException here. Only a truly absent view reaches the break.
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleClient;
      TemplateTitle titleClient = rootView.findViewById(id);
      if (titleClient == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentClientBinding((RelativeLayout) rootView, recyclerView, titleClient);
    }
    // If the title widget is absent, id still holds the titleClient id from the second lookup, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
