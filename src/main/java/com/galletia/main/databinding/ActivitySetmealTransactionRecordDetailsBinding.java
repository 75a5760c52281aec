/*
 * Exposes the activity_setmeal_transaction_record_details layout as final fields: a LinearLayout
 * root, two ImageViews, two VerticalRecyclerViews from com.lxj.xpopup, a TemplateTitle and
 * thirteen TextViews. Both inflate overloads inflate the layout and route the root through bind,
 * which is the only caller of the private constructor. bind finds the eighteen children by ID in a
 * fixed order, so an instance is built only when all of them exist. Otherwise a
 * NullPointerException names the first ID that failed.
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
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivitySetmealTransactionRecordDetailsBinding implements ViewBinding {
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
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final TextView tvBZ;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvHYKH;

  @NonNull
  public final TextView tvJCTC;

  @NonNull
  public final TextView tvJSSJ;

  @NonNull
  public final TextView tvSJH;

  @NonNull
  public final TextView tvSYRY;

  @NonNull
  public final TextView tvTCSJ;

  @NonNull
  public final TextView tvTCYJ;

  @NonNull
  public final TextView tvXM;

  @NonNull
  public final TextView tvXSRY;

  @NonNull
  public final TextView tvXSSJ;

  @NonNull
  public final TextView tvYSJE;

  /**
   * Takes the views in the same order bind finds them. A new view has to be added to the fields,
   * this parameter list, the assignments and bind in step.
   */
  private ActivitySetmealTransactionRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull VerticalRecyclerView recyclerView1, @NonNull VerticalRecyclerView recyclerView2,
      @NonNull TemplateTitle titleMaintenance, @NonNull TextView tvBZ, @NonNull TextView tvDH,
      @NonNull TextView tvHYKH, @NonNull TextView tvJCTC, @NonNull TextView tvJSSJ,
      @NonNull TextView tvSJH, @NonNull TextView tvSYRY, @NonNull TextView tvTCSJ,
      @NonNull TextView tvTCYJ, @NonNull TextView tvXM, @NonNull TextView tvXSRY,
      @NonNull TextView tvXSSJ, @NonNull TextView tvYSJE) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.titleMaintenance = titleMaintenance;
    this.tvBZ = tvBZ;
    this.tvDH = tvDH;
    this.tvHYKH = tvHYKH;
    this.tvJCTC = tvJCTC;
    this.tvJSSJ = tvJSSJ;
    this.tvSJH = tvSJH;
    this.tvSYRY = tvSYRY;
    this.tvTCSJ = tvTCSJ;
    this.tvTCYJ = tvTCYJ;
    this.tvXM = tvXM;
    this.tvXSRY = tvXSRY;
    this.tvXSSJ = tvXSSJ;
    this.tvYSJE = tvYSJE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, narrowing ViewBinding's View, so callers need no cast to use layout
    // methods.
    return rootView;
  }

  @NonNull
  public static ActivitySetmealTransactionRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root comes back detached and its own layout_ attributes
    // get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetmealTransactionRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; bind must receive
    // that root for the cast and the lookups to work.
    View root = inflater.inflate(R.layout.activity_setmeal_transaction_record_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetmealTransactionRecordDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Checks run top to bottom: with img2 and tvYSJE both absent, the exception reports img2 and
      // the later IDs are never looked up.
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      // The type comes from the variable, so a view under this ID that is not a
      // VerticalRecyclerView throws ClassCastException rather than breaking out.
      VerticalRecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      VerticalRecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tvBZ;
      // findViewById searches the whole subtree, including the root, so these views may sit at any
      // nesting depth in the layout.
      TextView tvBZ = rootView.findViewById(id);
      if (tvBZ == null) {
        break missingId;
      }

      id = R.id.tvDH;
      TextView tvDH = rootView.findViewById(id);
      if (tvDH == null) {
        break missingId;
      }

      id = R.id.tvHYKH;
      TextView tvHYKH = rootView.findViewById(id);
      if (tvHYKH == null) {
        break missingId;
      }

      id = R.id.tvJCTC;
      TextView tvJCTC = rootView.findViewById(id);
      if (tvJCTC == null) {
        break missingId;
      }

      id = R.id.tvJSSJ;
      TextView tvJSSJ = rootView.findViewById(id);
      if (tvJSSJ == null) {
        break missingId;
      }

      id = R.id.tvSJH;
      TextView tvSJH = rootView.findViewById(id);
      if (tvSJH == null) {
        break missingId;
      }

      id = R.id.tvSYRY;
      TextView tvSYRY = rootView.findViewById(id);
      if (tvSYRY == null) {
        break missingId;
      }

      id = R.id.tvTCSJ;
      TextView tvTCSJ = rootView.findViewById(id);
      if (tvTCSJ == null) {
        break missingId;
      }

      id = R.id.tvTCYJ;
      TextView tvTCYJ = rootView.findViewById(id);
      if (tvTCYJ == null) {
        break missingId;
      }

      id = R.id.tvXM;
      TextView tvXM = rootView.findViewById(id);
      if (tvXM == null) {
        break missingId;
      }

      id = R.id.tvXSRY;
      TextView tvXSRY = rootView.findViewById(id);
      if (tvXSRY == null) {
        break missingId;
      }

      id = R.id.tvXSSJ;
      TextView tvXSSJ = rootView.findViewById(id);
      if (tvXSSJ == null) {
        break missingId;
      }

      id = R.id.tvYSJE;
      TextView tvYSJE = rootView.findViewById(id);
      if (tvYSJE == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws after all
      // eighteen children were found.
      return new ActivitySetmealTransactionRecordDetailsBinding((LinearLayout) rootView, img1, img2,
          recyclerView1, recyclerView2, titleMaintenance, tvBZ, tvDH, tvHYKH, tvJCTC, tvJSSJ, tvSJH,
          tvSYRY, tvTCSJ, tvTCYJ, tvXM, tvXSRY, tvXSSJ, tvYSJE);
    }
    // getResourceName turns the stored integer into a package:type/entry string, for example the
    // name of tvSYRY if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
