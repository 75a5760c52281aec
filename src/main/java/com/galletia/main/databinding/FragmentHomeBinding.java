/*
 * Looks up each view of R.layout.fragment_home by id once and keeps it in a final field, so
 * callers reach it without searching again. Callers either go through inflate, which inflates the
 * layout and passes its root to bind, or call bind directly on a root they already hold. bind
 * checks the views one after another and builds an instance only when all of them are present.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletia.main.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

/**
 * Holds the views of R.layout.fragment_home that bind requires.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the ten RelativeLayout fields after it are final, so each is set once by the
   * constructor and is non-null once bind has returned.
   */
  @NonNull
  public final RelativeLayout rlCKGD;

  @NonNull
  public final RelativeLayout rlcgdgli;

  @NonNull
  public final RelativeLayout rlcgkdan;

  @NonNull
  public final RelativeLayout rlczbli;

  @NonNull
  public final RelativeLayout rlgdgli;

  @NonNull
  public final RelativeLayout rltcbli;

  @NonNull
  public final RelativeLayout rlwxkdan;

  @NonNull
  public final RelativeLayout rlwxlliao;

  @NonNull
  public final RelativeLayout rlxzkhu;

  @NonNull
  public final RelativeLayout rlyygli;

  @NonNull
  public final RelativeLayout rlyykdan;

  /**
   * The layout's view under this id must be a FixedIndicatorView or a subclass of it, because bind
   * assigns the lookup to this type.
   */
  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This field and the eight TextView fields that follow it are found by bind in the same order in
   * which they are declared here.
   */
  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvJRJC;

  @NonNull
  public final TextView tvJRKDJ;

  @NonNull
  public final TextView tvJRSR;

  @NonNull
  public final TextView tvJRXKS;

  @NonNull
  public final TextView tvJRZC;

  @NonNull
  public final TextView tvJRZCCS;

  @NonNull
  public final TextView tvVINCX;

  @NonNull
  public final TextView tvYGMC;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance. Many neighbouring parameters share a
   * type, so swapping two arguments would still compile but would wire the wrong view to a field.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlCKGD,
      @NonNull RelativeLayout rlcgdgli, @NonNull RelativeLayout rlcgkdan,
      @NonNull RelativeLayout rlczbli, @NonNull RelativeLayout rlgdgli,
      @NonNull RelativeLayout rltcbli, @NonNull RelativeLayout rlwxkdan,
      @NonNull RelativeLayout rlwxlliao, @NonNull RelativeLayout rlxzkhu,
      @NonNull RelativeLayout rlyygli, @NonNull RelativeLayout rlyykdan,
      @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAdress,
      @NonNull TextView tvJRJC, @NonNull TextView tvJRKDJ, @NonNull TextView tvJRSR,
      @NonNull TextView tvJRXKS, @NonNull TextView tvJRZC, @NonNull TextView tvJRZCCS,
      @NonNull TextView tvVINCX, @NonNull TextView tvYGMC, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rlCKGD = rlCKGD;
    this.rlcgdgli = rlcgdgli;
    this.rlcgkdan = rlcgkdan;
    this.rlczbli = rlczbli;
    this.rlgdgli = rlgdgli;
    this.rltcbli = rltcbli;
    this.rlwxkdan = rlwxkdan;
    this.rlwxlliao = rlwxlliao;
    this.rlxzkhu = rlxzkhu;
    this.rlyygli = rlyygli;
    this.rlyykdan = rlyykdan;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAdress = tvAdress;
    this.tvJRJC = tvJRJC;
    this.tvJRKDJ = tvJRKDJ;
    this.tvJRSR = tvJRSR;
    this.tvJRXKS = tvJRXKS;
    this.tvJRZC = tvJRZC;
    this.tvJRZCCS = tvJRZCCS;
    this.tvVINCX = tvVINCX;
    this.tvYGMC = tvYGMC;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false, while a given parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Adding the root here keeps the inflated root as bind's input, because inflate called with
    // true would return parent instead. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // The lookups run in field order. When several views are absent, the earliest one is reported:
    // with both tvJRSR and viewPager absent, the message names tvJRSR.
    missingId: {
      // id is set before every lookup, so at a break it holds the id that failed.
      id = R.id.rlCKGD;
      RelativeLayout rlCKGD = rootView.findViewById(id);
      if (rlCKGD == null) {
        break missingId;
      }

      id = R.id.rlcgdgli;
      RelativeLayout rlcgdgli = rootView.findViewById(id);
      if (rlcgdgli == null) {
        break missingId;
      }

      id = R.id.rlcgkdan;
      RelativeLayout rlcgkdan = rootView.findViewById(id);
      if (rlcgkdan == null) {
        break missingId;
      }

      id = R.id.rlczbli;
      RelativeLayout rlczbli = rootView.findViewById(id);
      if (rlczbli == null) {
        break missingId;
      }

      id = R.id.rlgdgli;
      RelativeLayout rlgdgli = rootView.findViewById(id);
      if (rlgdgli == null) {
        break missingId;
      }

      id = R.id.rltcbli;
      RelativeLayout rltcbli = rootView.findViewById(id);
      if (rltcbli == null) {
        break missingId;
      }

      id = R.id.rlwxkdan;
      RelativeLayout rlwxkdan = rootView.findViewById(id);
      if (rlwxkdan == null) {
        break missingId;
      }

      id = R.id.rlwxlliao;
      RelativeLayout rlwxlliao = rootView.findViewById(id);
      if (rlwxlliao == null) {
        break missingId;
      }

      id = R.id.rlxzkhu;
      RelativeLayout rlxzkhu = rootView.findViewById(id);
      if (rlxzkhu == null) {
        break missingId;
      }

      id = R.id.rlyygli;
      RelativeLayout rlyygli = rootView.findViewById(id);
      if (rlyygli == null) {
        break missingId;
      }

      id = R.id.rlyykdan;
      RelativeLayout rlyykdan = rootView.findViewById(id);
      if (rlyykdan == null) {
        break missingId;
      }

      id = R.id.scrolledIndicatorView;
      // findViewById is generic, so a view of another type under this id throws ClassCastException
      // here instead of taking the missing-view path.
      FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAdress;
      TextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tvJRJC;
      TextView tvJRJC = rootView.findViewById(id);
      if (tvJRJC == null) {
        break missingId;
      }

      id = R.id.tvJRKDJ;
      TextView tvJRKDJ = rootView.findViewById(id);
      if (tvJRKDJ == null) {
        break missingId;
      }

      id = R.id.tvJRSR;
      TextView tvJRSR = rootView.findViewById(id);
      if (tvJRSR == null) {
        break missingId;
      }

      id = R.id.tvJRXKS;
      TextView tvJRXKS = rootView.findViewById(id);
      if (tvJRXKS == null) {
        break missingId;
      }

      id = R.id.tvJRZC;
      TextView tvJRZC = rootView.findViewById(id);
      if (tvJRZC == null) {
        break missingId;
      }

      id = R.id.tvJRZCCS;
      TextView tvJRZCCS = rootView.findViewById(id);
      if (tvJRZCCS == null) {
        break missingId;
      }

      id = R.id.tvVINCX;
      TextView tvVINCX = rootView.findViewById(id);
      if (tvVINCX == null) {
        break missingId;
      }

      id = R.id.tvYGMC;
      TextView tvYGMC = rootView.findViewById(id);
      if (tvYGMC == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last check: reaching the return below means all 23 views were found.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout, even though
      // every lookup has succeeded.
      return new FragmentHomeBinding((LinearLayout) rootView, rlCKGD, rlcgdgli, rlcgkdan, rlczbli,
          rlgdgli, rltcbli, rlwxkdan, rlwxlliao, rlxzkhu, rlyygli, rlyykdan, scrolledIndicatorView,
          swipeRefreshLayout, tvAdress, tvJRJC, tvJRKDJ, tvJRSR, tvJRXKS, tvJRZC, tvJRZCCS, tvVINCX,
          tvYGMC, viewPager);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, for example
    // com.galletia.main:id/tvYGMC. This local may share the label's name because Java keeps labels
    // in a namespace of their own.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, bind never returns null, and a layout that lacks a required id fails
    // when it is bound rather than when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
