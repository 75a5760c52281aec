/*
 * Wraps the inflated crash-screen layout in typed fields for its root LinearLayout and two
 * buttons. Both inflate overloads end in bind. bind looks up each button by id and builds the
 * binding only when both are found. A layout that lacks either button therefore fails when the
 * binding is created, not on later use.
 */
package com.galletia.chexikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.galletia.chexikeji.R;

public final class ActivityCrashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCrashLog;

  @NonNull
  public final AppCompatButton btnCrashRestart;

  /**
   * Private, so every instance comes from bind, which has already checked that both buttons exist.
   */
  private ActivityCrashBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCrashLog, @NonNull AppCompatButton btnCrashRestart) {
    this.rootView = rootView;
    this.btnCrashLog = btnCrashLog;
    this.btnCrashRestart = btnCrashRestart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can use its layout params, but attaching is left to the
    // next step. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashBinding bind(@NonNull View rootView) {
    // id holds the view that was missing when the label is left early
    int id;
    // Each lookup sets id before calling findViewById. For example, if btn_crash_log is found but
    // btn_crash_restart is not, the break leaves id holding btn_crash_restart's id.
    missingId: {
      id = R.id.btn_crash_log;
      AppCompatButton btnCrashLog = rootView.findViewById(id);
      if (btnCrashLog == null) {
        break missingId;
      }

      id = R.id.btn_crash_restart;
      AppCompatButton btnCrashRestart = rootView.findViewById(id);
      if (btnCrashRestart == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityCrashBinding((LinearLayout) rootView, btnCrashLog, btnCrashRestart);
    }
    // The int id is turned into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
