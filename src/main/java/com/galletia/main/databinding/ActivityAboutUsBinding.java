/*
 * Binds the about-us layout to typed view fields. inflate turns the layout resource into a view
 * tree and hands its root to bind. bind looks up each required child by id and throws if one is
 * absent, so a built instance always holds the root RelativeLayout plus four non-null views.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TemplateTitle titleAboutUs;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tvVersions;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull TemplateTitle titleAboutUs, @NonNull TextView tv222, @NonNull TextView tvVersions) {
    this.rootView = rootView;
    this.ll = ll;
    this.titleAboutUs = titleAboutUs;
    this.tv222 = tv222;
    this.tvVersions = tvVersions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; the root is
    // added on the next lines, before bind runs.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.titleAboutUs;
      TemplateTitle titleAboutUs = rootView.findViewById(id);
      if (titleAboutUs == null) {
        break missingId;
      }

      id = R.id.tv222;
      TextView tv222 = rootView.findViewById(id);
      if (tv222 == null) {
        break missingId;
      }

      id = R.id.tvVersions;
      TextView tvVersions = rootView.findViewById(id);
      if (tvVersions == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, ll, titleAboutUs, tv222,
          tvVersions);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in
    // id/tvVersions when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
