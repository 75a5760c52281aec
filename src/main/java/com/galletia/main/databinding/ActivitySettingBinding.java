/*
 * Gives typed access to the views of the activity_setting layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds every required child by ID and only then
 * calls the private constructor, so no holder exists with a view missing. The root must be a
 * LinearLayout, and a layout lacking a listed ID fails inside bind, not later when a field is
 * read.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlChangePassWord;

  @NonNull
  public final RelativeLayout rlQuit;

  @NonNull
  public final RelativeLayout rlUpData;

  @NonNull
  public final RelativeLayout rlYSZC;

  @NonNull
  public final TemplateTitle titleStoredValueRecord;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tvVersions;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRight,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlChangePassWord,
      @NonNull RelativeLayout rlQuit, @NonNull RelativeLayout rlUpData,
      @NonNull RelativeLayout rlYSZC, @NonNull TemplateTitle titleStoredValueRecord,
      @NonNull TextView tv22, @NonNull TextView tvVersions) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.rlAbout = rlAbout;
    this.rlChangePassWord = rlChangePassWord;
    this.rlQuit = rlQuit;
    this.rlUpData = rlUpData;
    this.rlYSZC = rlYSZC;
    this.titleStoredValueRecord = titleStoredValueRecord;
    this.tv22 = tv22;
    this.tvVersions = tvVersions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot turn the root's own layout_ attributes into layout
    // parameters, so the container the caller later adds the root to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because the inflater would otherwise return parent instead
    // of the new root, and bind needs the root. parent is still passed so layout parameters are
    // generated for it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.imgRight;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.rlAbout;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rlChangePassWord;
      RelativeLayout rlChangePassWord = rootView.findViewById(id);
      if (rlChangePassWord == null) {
        break missingId;
      }

      id = R.id.rlQuit;
      RelativeLayout rlQuit = rootView.findViewById(id);
      if (rlQuit == null) {
        break missingId;
      }

      id = R.id.rlUpData;
      RelativeLayout rlUpData = rootView.findViewById(id);
      if (rlUpData == null) {
        break missingId;
      }

      id = R.id.rlYSZC;
      RelativeLayout rlYSZC = rootView.findViewById(id);
      if (rlYSZC == null) {
        break missingId;
      }

      id = R.id.titleStoredValueRecord;
      TemplateTitle titleStoredValueRecord = rootView.findViewById(id);
      if (titleStoredValueRecord == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tvVersions;
      TextView tvVersions = rootView.findViewById(id);
      if (tvVersions == null) {
        break missingId;
      }

      // Every child was found by this point; the cast throws ClassCastException if bind was handed
      // a root that is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, imgRight, rlAbout,
          rlChangePassWord, rlQuit, rlUpData, rlYSZC, titleStoredValueRecord, tv22, tvVersions);
    }
    // Only a break reaches here, so id still holds the lookup that failed. If rlQuit is absent,
    // imgRight, rlAbout and rlChangePassWord were found, the message names rlQuit's resource, and
    // rlUpData and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
