/*
 * Collects the views of the fragment_client_details_3 layout under its LinearLayout root: two
 * ImageViews, two VerticalRecyclerViews and four TextViews. The inflate overloads create the tree
 * and pass it to bind. bind resolves the eight children in the order images, lists, text views,
 * and the private constructor stores them as public final fields. A failed lookup stops the
 * sequence and throws with that view's resource name, so no binding is built for a tree that lacks
 * any of them.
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

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.main.R;

public final class FragmentClientDetails3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final VerticalRecyclerView recyclerView1;

  @NonNull
  public final VerticalRecyclerView recyclerView2;

  @NonNull
  public final TextView tvCZBHGQ;

  @NonNull
  public final TextView tvCZYEZJ;

  @NonNull
  public final TextView tvvv1;

  @NonNull
  public final TextView tvvv2;

  /**
   * img1 and img2, recyclerView1 and recyclerView2, and the four TextViews each share a type, so
   * swapping same-typed arguments would compile yet wire the wrong fields; bind passes them in
   * declaration order.
   */
  private FragmentClientDetails3Binding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull VerticalRecyclerView recyclerView1,
      @NonNull VerticalRecyclerView recyclerView2, @NonNull TextView tvCZBHGQ,
      @NonNull TextView tvCZYEZJ, @NonNull TextView tvvv1, @NonNull TextView tvvv2) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvCZBHGQ = tvCZBHGQ;
    this.tvCZYEZJ = tvCZYEZJ;
    this.tvvv1 = tvvv1;
    this.tvvv2 = tvvv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientDetails3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientDetails3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters, while false defers attaching to the addView
    // below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_client_details_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientDetails3Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      // The cast checks the view's class as well as its presence: a plain RecyclerView under this
      // id would throw ClassCastException here before the null test is reached.
      VerticalRecyclerView recyclerView1 = (VerticalRecyclerView) rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      VerticalRecyclerView recyclerView2 = (VerticalRecyclerView) rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tvCZBHGQ;
      TextView tvCZBHGQ = (TextView) rootView.findViewById(id);
      if (tvCZBHGQ == null) {
        break missingId;
      }

      id = R.id.tvCZYEZJ;
      TextView tvCZYEZJ = (TextView) rootView.findViewById(id);
      if (tvCZYEZJ == null) {
        break missingId;
      }

      id = R.id.tvvv1;
      TextView tvvv1 = (TextView) rootView.findViewById(id);
      if (tvvv1 == null) {
        break missingId;
      }

      id = R.id.tvvv2;
      TextView tvvv2 = (TextView) rootView.findViewById(id);
      if (tvvv2 == null) {
        break missingId;
      }

      // For example, if tvvv2 is absent, seven lookups succeed, id ends as R.id.tvvv2, this return
      // is skipped and the exception names tvvv2.
      return new FragmentClientDetails3Binding((LinearLayout) rootView, img1, img2, recyclerView1,
          recyclerView2, tvCZBHGQ, tvCZYEZJ, tvvv1, tvvv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
