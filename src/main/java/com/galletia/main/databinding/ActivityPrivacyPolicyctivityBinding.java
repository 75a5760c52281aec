/*
 * Binds the activity_privacy_policyctivity layout by finding its TemplateTitle and WebView by id
 * under a RelativeLayout root and keeping them in final public fields. Both inflate paths end in
 * bind, which builds the object only when both views exist. Otherwise bind throws a
 * NullPointerException that names the first missing id.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityPrivacyPolicyctivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateTitle titlePrivacyPolicy;

  @NonNull
  public final WebView webView;

  private ActivityPrivacyPolicyctivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateTitle titlePrivacyPolicy, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titlePrivacyPolicy = titlePrivacyPolicy;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyctivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view by hand, so the returned root is the layout's
    // own top view and not parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_policyctivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyctivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.titlePrivacyPolicy;
      TemplateTitle titlePrivacyPolicy = rootView.findViewById(id);
      if (titlePrivacyPolicy == null) {
        break missingId;
      }

      // Looked up only after the title was found, so when both views are absent the error names
      // titlePrivacyPolicy.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root fails with a
      // ClassCastException.
      return new ActivityPrivacyPolicyctivityBinding((RelativeLayout) rootView, titlePrivacyPolicy,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
