/*
 * Ties the dialog_shopkeeper_contribution_ranking_screen layout to typed references for one
 * EditText, four TextViews and one plain View under a RelativeLayout root. Callers either inflate
 * the layout here or hand an already inflated tree to bind, and both paths end in bind. bind looks
 * up each view by id once and stores it in a final field, so later access costs no further
 * searches. A missing id stops construction with a NullPointerException that names that id.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogShopkeeperContributionRankingScreenBinding implements ViewBinding {
  /**
   * The tree's top view; bind casts it to RelativeLayout, so any other root type fails there with
   * a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtZGXX;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvKH;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final View vv2022;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private DialogShopkeeperContributionRankingScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtZGXX, @NonNull TextView tv1, @NonNull TextView tvKH,
      @NonNull TextView tvReset, @NonNull TextView tvSub, @NonNull View vv2022) {
    this.rootView = rootView;
    this.edtZGXX = edtZGXX;
    this.tv1 = tv1;
    this.tvKH = tvKH;
    this.tvReset = tvReset;
    this.tvSub = tvSub;
    this.vv2022 = vv2022;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopkeeperContributionRankingScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopkeeperContributionRankingScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is left to
    // the explicit addView below, which with attachToParent true needs a non-null parent or throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_shopkeeper_contribution_ranking_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopkeeperContributionRankingScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edtZGXX;
      EditText edtZGXX = rootView.findViewById(id);
      if (edtZGXX == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvKH;
      TextView tvKH = rootView.findViewById(id);
      if (tvKH == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.vv2022;
      View vv2022 = rootView.findViewById(id);
      if (vv2022 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast holds only if the layout's root is a
      // RelativeLayout.
      return new DialogShopkeeperContributionRankingScreenBinding((RelativeLayout) rootView,
          edtZGXX, tv1, tvKH, tvReset, tvSub, vv2022);
    }
    // getResourceName yields the full package:type/entry name of the first id that was not found,
    // e.g. the edtZGXX entry if the very first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
