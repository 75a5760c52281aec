/*
 * Binds the fragment_gross_margin_setting_right layout to the same six typed view fields as the
 * left-hand binding, with the same checks. inflate creates the view tree from the layout resource,
 * optionally adds it to a parent, and always finishes through bind. bind looks up each required
 * child by id and fails on the first one that is absent, so a successfully returned binding has no
 * null view fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class FragmentGrossMarginSettingRightBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; the cast in bind requires the layout's
   * top-level view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rrbottom;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSave;

  private FragmentGrossMarginSettingRightBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rrbottom, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rrbottom = rrbottom;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrossMarginSettingRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the returned root is detached and uses default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrossMarginSettingRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; passing parent here only shapes the root's
    // layout params, and the optional addView does the attaching.
    View root = inflater.inflate(R.layout.fragment_gross_margin_setting_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrossMarginSettingRightBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Each lookup overwrites id before it runs, so after a break id still names the view that was
    // not found.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rrbottom;
      RelativeLayout rrbottom = (RelativeLayout) rootView.findViewById(id);
      if (rrbottom == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, which is what lets the public fields be
      // declared non-null.
      return new FragmentGrossMarginSettingRightBinding((RelativeLayout) rootView, emptyView,
          llTop, recyclerView, rrbottom, swipeRefreshLayout, tvSave);
    }
    // The resource name gives a readable id in the message instead of the integer constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
