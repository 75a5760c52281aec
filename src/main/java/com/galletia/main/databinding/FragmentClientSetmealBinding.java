/*
 * Gives typed access to the fragment_client_setmeal layout: a LinearLayout root with img1, img2,
 * recyclerView1 and recyclerView2. inflate creates the tree, and bind resolves the four ids in
 * order and passes the results to the private constructor. bind throws instead of returning when
 * any id is absent.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.main.R;

public final class FragmentClientSetmealBinding implements ViewBinding {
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

  private FragmentClientSetmealBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull VerticalRecyclerView recyclerView1,
      @NonNull VerticalRecyclerView recyclerView2) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientSetmealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientSetmealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters, while false defers attaching to the addView
    // below, so a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_client_setmeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientSetmealBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The labeled block gives every failed lookup one exit; id keeps the id last assigned, which
    // the code after the block turns into the error message.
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
      // A view of another class under this id throws ClassCastException here instead of reaching
      // the null check.
      VerticalRecyclerView recyclerView1 = (VerticalRecyclerView) rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      VerticalRecyclerView recyclerView2 = (VerticalRecyclerView) rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // For example, if img2 is missing, the img1 lookup succeeds, id becomes R.id.img2, the break
      // skips this return and the message names img2.
      return new FragmentClientSetmealBinding((LinearLayout) rootView, img1, img2, recyclerView1,
          recyclerView2);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
