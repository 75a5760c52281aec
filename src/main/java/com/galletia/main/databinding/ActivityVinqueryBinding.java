/*
 * Gives typed access to the activity_vinquery layout: a LinearLayout root with an EditText, an
 * ImageView, layout containers, a FixedIndicatorView, a TemplateTitle, three TextViews and a
 * ViewPager. Each inflate overload inflates the layout without attaching it, optionally adds it to
 * a parent, and then passes the root to bind. bind checks all ten ids in order and either builds
 * the holder or throws, naming the first id it could not find.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityVinqueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText among these fields, and the lookup assigns into EditText, so the view under
   * R.id.edtVIN must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText edtVIN;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llQueryResult;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final TemplateTitle titleCommodity;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVINCX;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private ActivityVinqueryBinding(@NonNull LinearLayout rootView, @NonNull EditText edtVIN,
      @NonNull ImageView imgHead, @NonNull LinearLayout llQueryResult,
      @NonNull RelativeLayout rlTop, @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull TemplateTitle titleCommodity, @NonNull TextView tvCarNum, @NonNull TextView tvTitle,
      @NonNull TextView tvVINCX, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.edtVIN = edtVIN;
    this.imgHead = imgHead;
    this.llQueryResult = llQueryResult;
    this.rlTop = rlTop;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleCommodity = titleCommodity;
    this.tvCarNum = tvCarNum;
    this.tvTitle = tvTitle;
    this.tvVINCX = tvVINCX;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVinqueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVinqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind requires; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_vinquery, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVinqueryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.edtVIN;
      EditText edtVIN = rootView.findViewById(id);
      if (edtVIN == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.llQueryResult;
      LinearLayout llQueryResult = rootView.findViewById(id);
      if (llQueryResult == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // scrolledIndicatorView and viewPager are resolved separately, and nothing in this class
      // links the two.
      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleCommodity;
      TemplateTitle titleCommodity = rootView.findViewById(id);
      if (titleCommodity == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVINCX;
      TextView tvVINCX = rootView.findViewById(id);
      if (tvVINCX == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityVinqueryBinding((LinearLayout) rootView, edtVIN, imgHead, llQueryResult,
          rlTop, scrolledIndicatorView, titleCommodity, tvCarNum, tvTitle, tvVINCX, viewPager);
    }
    // For a layout lacking tvTitle, the first seven lookups pass and tvTitle's name is reported,
    // even if tvVINCX or viewPager are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
