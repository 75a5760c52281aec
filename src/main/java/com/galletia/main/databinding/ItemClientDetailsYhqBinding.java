/*
 * Binds an inflated item_client_details_yhq layout to final references to its image view, five
 * text views and two plain views. Either inflate overload creates the tree and passes its root to
 * bind. bind is the single place that checks and collects the children before calling the private
 * constructor. It throws on the first missing ID rather than returning a partial binding, and
 * getRoot gives the caller the top LinearLayout.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemClientDetailsYhqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView tvJE;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSYSL;

  @NonNull
  public final TextView tvSYTJ;

  @NonNull
  public final TextView tvTime;

  /**
   * Kept as plain View; any view class carrying this ID passes the lookup.
   */
  @NonNull
  public final View vvRight;

  @NonNull
  public final View vvleft;

  /**
   * Receives views that bind has already confirmed are non-null, in the same order as the fields.
   */
  private ItemClientDetailsYhqBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShare,
      @NonNull TextView tvJE, @NonNull TextView tvName, @NonNull TextView tvSYSL,
      @NonNull TextView tvSYTJ, @NonNull TextView tvTime, @NonNull View vvRight,
      @NonNull View vvleft) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.tvJE = tvJE;
    this.tvName = tvName;
    this.tvSYSL = tvSYSL;
    this.tvSYTJ = tvSYTJ;
    this.tvTime = tvTime;
    this.vvRight = vvRight;
    this.vvleft = vvleft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientDetailsYhqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientDetailsYhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches inside the inflater, so the inflated root is returned; with
    // attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_client_details_yhq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientDetailsYhqBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this labelled block early, skipping the constructor call; for
    // example, if tvSYSL is missing, the lookups for tvSYTJ and later IDs never run.
    missingId: {
      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tvJE;
      TextView tvJE = rootView.findViewById(id);
      if (tvJE == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSYSL;
      TextView tvSYSL = rootView.findViewById(id);
      if (tvSYSL == null) {
        break missingId;
      }

      id = R.id.tvSYTJ;
      TextView tvSYTJ = rootView.findViewById(id);
      if (tvSYTJ == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vvRight;
      View vvRight = rootView.findViewById(id);
      if (vvRight == null) {
        break missingId;
      }

      id = R.id.vvleft;
      View vvleft = rootView.findViewById(id);
      if (vvleft == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top
      // element is another class.
      return new ItemClientDetailsYhqBinding((LinearLayout) rootView, imgShare, tvJE, tvName,
          tvSYSL, tvSYTJ, tvTime, vvRight, vvleft);
    }
    // The readable resource name for id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
