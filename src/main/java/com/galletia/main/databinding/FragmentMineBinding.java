/*
 * Holds direct references to the views of the fragment_mine layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by ID, casts it to its declared type and passes all of them
 * to the private constructor. A missing view stops this with a NullPointerException that names its
 * resource. Every field is final and set once, so an instance stays tied to the one tree it was
 * bound from.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.AvatarCircleImageView;
import com.galletia.main.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. The layout's top
   * element must be a RelativeLayout, because bind casts it to one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the custom AvatarCircleImageView. If the view with this ID is some other class, bind
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AvatarCircleImageView imgHead;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgdll;

  @NonNull
  public final ImageView imgdsg;

  @NonNull
  public final ImageView imgsgz;

  @NonNull
  public final ImageView imgywg;

  @NonNull
  public final ImageView imgzjz;

  /**
   * Other bindings in this package use the same ID name. There is no clash, because bind searches
   * only beneath the root it is given.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAllOrderInfo;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlWDGD;

  @NonNull
  public final RelativeLayout rldsg;

  @NonNull
  public final RelativeLayout rlsgz;

  @NonNull
  public final RelativeLayout rlyjs;

  @NonNull
  public final RelativeLayout rlywg;

  @NonNull
  public final RelativeLayout rlyzj;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvWdgdan;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarCircleImageView imgHead, @NonNull ImageView imgSetting,
      @NonNull ImageView imgdll, @NonNull ImageView imgdsg, @NonNull ImageView imgsgz,
      @NonNull ImageView imgywg, @NonNull ImageView imgzjz, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAllOrderInfo, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlWDGD, @NonNull RelativeLayout rldsg, @NonNull RelativeLayout rlsgz,
      @NonNull RelativeLayout rlyjs, @NonNull RelativeLayout rlywg, @NonNull RelativeLayout rlyzj,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvTag, @NonNull TextView tvWdgdan) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgSetting = imgSetting;
    this.imgdll = imgdll;
    this.imgdsg = imgdsg;
    this.imgsgz = imgsgz;
    this.imgywg = imgywg;
    this.imgzjz = imgzjz;
    this.recyclerView = recyclerView;
    this.rlAllOrderInfo = rlAllOrderInfo;
    this.rlTop = rlTop;
    this.rlWDGD = rlWDGD;
    this.rldsg = rldsg;
    this.rlsgz = rlsgz;
    this.rlyjs = rlyjs;
    this.rlywg = rlywg;
    this.rlyzj = rlyzj;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvWdgdan = tvWdgdan;
  }

  /**
   * Returns the same root that was passed to bind; for either inflate overload this is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated from it. Attaching
    // is always left off here and done by hand below, so the returned binding wraps the layout
    // root whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. It is cast only at the constructor call, so a root of
   * another type throws a ClassCastException after all children have been found.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that just
      // failed. For example, if imgHead and imgSetting resolve but imgdll does not, id equals
      // R.id.imgdll and that name is reported.
      id = R.id.imgHead;
      AvatarCircleImageView imgHead = (AvatarCircleImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = (ImageView) rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.imgdll;
      ImageView imgdll = (ImageView) rootView.findViewById(id);
      if (imgdll == null) {
        break missingId;
      }

      id = R.id.imgdsg;
      ImageView imgdsg = (ImageView) rootView.findViewById(id);
      if (imgdsg == null) {
        break missingId;
      }

      id = R.id.imgsgz;
      ImageView imgsgz = (ImageView) rootView.findViewById(id);
      if (imgsgz == null) {
        break missingId;
      }

      id = R.id.imgywg;
      ImageView imgywg = (ImageView) rootView.findViewById(id);
      if (imgywg == null) {
        break missingId;
      }

      id = R.id.imgzjz;
      ImageView imgzjz = (ImageView) rootView.findViewById(id);
      if (imgzjz == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlAllOrderInfo;
      RelativeLayout rlAllOrderInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlAllOrderInfo == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlWDGD;
      RelativeLayout rlWDGD = (RelativeLayout) rootView.findViewById(id);
      if (rlWDGD == null) {
        break missingId;
      }

      id = R.id.rldsg;
      RelativeLayout rldsg = (RelativeLayout) rootView.findViewById(id);
      if (rldsg == null) {
        break missingId;
      }

      id = R.id.rlsgz;
      RelativeLayout rlsgz = (RelativeLayout) rootView.findViewById(id);
      if (rlsgz == null) {
        break missingId;
      }

      id = R.id.rlyjs;
      RelativeLayout rlyjs = (RelativeLayout) rootView.findViewById(id);
      if (rlyjs == null) {
        break missingId;
      }

      id = R.id.rlywg;
      RelativeLayout rlywg = (RelativeLayout) rootView.findViewById(id);
      if (rlywg == null) {
        break missingId;
      }

      id = R.id.rlyzj;
      RelativeLayout rlyzj = (RelativeLayout) rootView.findViewById(id);
      if (rlyzj == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvWdgdan;
      TextView tvWdgdan = (TextView) rootView.findViewById(id);
      if (tvWdgdan == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The argument order must match the
      // constructor's parameters, because many arguments share a type and a swap would still
      // compile.
      return new FragmentMineBinding((RelativeLayout) rootView, imgHead, imgSetting, imgdll, imgdsg,
          imgsgz, imgywg, imgzjz, recyclerView, rlAllOrderInfo, rlTop, rlWDGD, rldsg, rlsgz, rlyjs,
          rlywg, rlyzj, swipeRefreshLayout, tvLevel, tvName, tvTag, tvWdgdan);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
