/*
 * Holds typed references to the views of the fragment_maintenance_right layout: three
 * VerticalRecyclerView lists, five TextView fields and three fields typed as View. inflate builds
 * the tree, and bind checks the eleven ids in declaration order. bind then either builds the
 * holder through the private constructor or throws, naming the first id not found. A holder
 * therefore exists only with every field non-null, and getRoot returns the top LinearLayout.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.main.R;

public final class FragmentMaintenanceRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type comes from the com.lxj.xpopup widget package; the layout must declare these ids on
   * that class or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView1;

  @NonNull
  public final VerticalRecyclerView recyclerView2;

  @NonNull
  public final VerticalRecyclerView recyclerView3;

  @NonNull
  public final TextView tvChooseCommodity;

  @NonNull
  public final TextView tvChooseFJF;

  @NonNull
  public final TextView tvChooseProject;

  @NonNull
  public final TextView tvChooseService;

  @NonNull
  public final TextView tvChooseVIPcard;

  @NonNull
  public final View vv1;

  @NonNull
  public final View vv2;

  @NonNull
  public final View vv3;

  /**
   * Private so that only bind, after all eleven lookups succeed, can create an instance.
   */
  private FragmentMaintenanceRightBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView1, @NonNull VerticalRecyclerView recyclerView2,
      @NonNull VerticalRecyclerView recyclerView3, @NonNull TextView tvChooseCommodity,
      @NonNull TextView tvChooseFJF, @NonNull TextView tvChooseProject,
      @NonNull TextView tvChooseService, @NonNull TextView tvChooseVIPcard, @NonNull View vv1,
      @NonNull View vv2, @NonNull View vv3) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.tvChooseCommodity = tvChooseCommodity;
    this.tvChooseFJF = tvChooseFJF;
    this.tvChooseProject = tvChooseProject;
    this.tvChooseService = tvChooseService;
    this.tvChooseVIPcard = tvChooseVIPcard;
    this.vv1 = vv1;
    this.vv2 = vv2;
    this.vv3 = vv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other file's inflate path, attachToRoot is false, so the layout's own root comes
    // back and parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_maintenance_right, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceRightBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if only vv2 is missing, the first nine lookups succeed, id is left at R.id.vv2, and
    // vv3 is never looked up.
    missingId: {
      id = R.id.recyclerView1;
      VerticalRecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      VerticalRecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      VerticalRecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.tvChooseCommodity;
      TextView tvChooseCommodity = rootView.findViewById(id);
      if (tvChooseCommodity == null) {
        break missingId;
      }

      id = R.id.tvChooseFJF;
      TextView tvChooseFJF = rootView.findViewById(id);
      if (tvChooseFJF == null) {
        break missingId;
      }

      id = R.id.tvChooseProject;
      TextView tvChooseProject = rootView.findViewById(id);
      if (tvChooseProject == null) {
        break missingId;
      }

      id = R.id.tvChooseService;
      TextView tvChooseService = rootView.findViewById(id);
      if (tvChooseService == null) {
        break missingId;
      }

      id = R.id.tvChooseVIPcard;
      TextView tvChooseVIPcard = rootView.findViewById(id);
      if (tvChooseVIPcard == null) {
        break missingId;
      }

      id = R.id.vv1;
      // The result is used as a plain View, so any element carrying this id satisfies the lookup
      // and no narrower cast can fail.
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      id = R.id.vv2;
      View vv2 = rootView.findViewById(id);
      if (vv2 == null) {
        break missingId;
      }

      id = R.id.vv3;
      View vv3 = rootView.findViewById(id);
      if (vv3 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the cast requires the root element
      // to be a LinearLayout.
      return new FragmentMaintenanceRightBinding((LinearLayout) rootView, recyclerView1,
          recyclerView2, recyclerView3, tvChooseCommodity, tvChooseFJF, tvChooseProject,
          tvChooseService, tvChooseVIPcard, vv1, vv2, vv3);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view rather
    // than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
