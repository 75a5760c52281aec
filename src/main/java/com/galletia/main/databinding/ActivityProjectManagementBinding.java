/*
 * Binds the activity_project_management layout, whose LinearLayout root holds the list views (a
 * RecyclerView inside a SwipeRefreshLayout, plus emptyView) and a row of header views laid out
 * directly rather than through a TemplateTitle. Both inflate methods end in bind. bind finds nine
 * views by id in a fixed order and builds the binding only when all of them are present; otherwise
 * it throws a NullPointerException naming the first missing id. getRoot returns the same
 * LinearLayout that was passed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ActivityProjectManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtMore;

  /**
   * Private, so bind is the only way to get an instance, and each field is set once from a view
   * bind has already checked.
   */
  private ActivityProjectManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull ImageView imgMore, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llScreen, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout titleBack,
      @NonNull TextView txtBack, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgMore = imgMore;
    this.llAdd = llAdd;
    this.llScreen = llScreen;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBack = titleBack;
    this.txtBack = txtBack;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root by hand, so bind receives the layout's top
    // LinearLayout and not parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_project_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectManagementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // id holds the current lookup's id, so that after a break the code below can name the view
    // that was not found.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The resource id uses underscores (img_more) while the field uses camel case (imgMore). An
      // error message shows the resource name, not the field name.
      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llScreen;
      LinearLayout llScreen = rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // title_back, txt_back and txt_more follow the same pattern; the message would name, for
      // example, title_back when titleBack is missing.
      id = R.id.title_back;
      LinearLayout titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = rootView.findViewById(id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityProjectManagementBinding((LinearLayout) rootView, emptyView, imgMore,
          llAdd, llScreen, recyclerView, swipeRefreshLayout, titleBack, txtBack, txtMore);
    }
    // getResourceName throws Resources.NotFoundException for an id with no resource, instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
