/*
 * Binds the views of the activity_service_plans_goods_acticity layout to eleven typed public
 * fields, among them a RadioButton, an EditText, a RecyclerView and a SwipeRefreshLayout. Each
 * inflate method builds the tree from that layout and passes it to bind. bind looks up every child
 * by ID in constructor order and aborts, naming the first ID it cannot find. Otherwise it hands
 * all the views to the private constructor.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityServicePlansGoodsActicityBinding implements ViewBinding {
  /**
   * Same object bind received, cast to RelativeLayout, and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RadioButton, so the element under R.id.cbSelectAll must be a RadioButton or a
   * subclass for bind's cast to succeed.
   */
  @NonNull
  public final RadioButton cbSelectAll;

  @NonNull
  public final EditText edtScreen;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout lytBottomBar;

  @NonNull
  public final LinearLayout lytSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlScreen;

  /**
   * A required view like the rest: if the layout drops this ID, bind throws rather than leaving
   * the field null.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleCommodity;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScreen;

  private ActivityServicePlansGoodsActicityBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton cbSelectAll, @NonNull EditText edtScreen, @NonNull TextView emptyView,
      @NonNull RelativeLayout lytBottomBar, @NonNull LinearLayout lytSelectAll,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlScreen,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleCommodity,
      @NonNull TextView tvSave, @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.edtScreen = edtScreen;
    this.emptyView = emptyView;
    this.lytBottomBar = lytBottomBar;
    this.lytSelectAll = lytSelectAll;
    this.recyclerView = recyclerView;
    this.rlScreen = rlScreen;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleCommodity = titleCommodity;
    this.tvSave = tvSave;
    this.tvScreen = tvScreen;
  }

  /**
   * Covariant override, returning RelativeLayout in place of ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicePlansGoodsActicityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePlansGoodsActicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching; the parent, if given, still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_service_plans_goods_acticity, parent, false);
    // Attaching is done by hand, so a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from any source. The root must be a RelativeLayout, and every ID must map to a
   * view of the declared type, or a ClassCastException is thrown.
   */
  @NonNull
  public static ActivityServicePlansGoodsActicityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any break skips the return and falls through to the error code, with id holding the ID whose
    // lookup returned null.
    missingId: {
      id = R.id.cbSelectAll;
      RadioButton cbSelectAll = (RadioButton) rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.edtScreen;
      EditText edtScreen = (EditText) rootView.findViewById(id);
      if (edtScreen == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lytBottomBar;
      RelativeLayout lytBottomBar = (RelativeLayout) rootView.findViewById(id);
      if (lytBottomBar == null) {
        break missingId;
      }

      id = R.id.lytSelectAll;
      LinearLayout lytSelectAll = (LinearLayout) rootView.findViewById(id);
      if (lytSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlScreen;
      RelativeLayout rlScreen = (RelativeLayout) rootView.findViewById(id);
      if (rlScreen == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleCommodity;
      TemplateTitle titleCommodity = (TemplateTitle) rootView.findViewById(id);
      if (titleCommodity == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = (TextView) rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the argument order must match the
      // constructor's parameter order.
      return new ActivityServicePlansGoodsActicityBinding((RelativeLayout) rootView, cbSelectAll,
          edtScreen, emptyView, lytBottomBar, lytSelectAll, recyclerView, rlScreen,
          swipeRefreshLayout, titleCommodity, tvSave, tvScreen);
    }
    // Example: if only tvScreen is absent, the ten earlier lookups pass and id equals
    // R.id.tvScreen, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
