/*
 * Binds one inflated item_clent_management layout to final, typed references to its nineteen child
 * views, so callers reach them without repeated lookups. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind can also be called on a view
 * inflated elsewhere; it looks each required child up by ID and passes them all to the private
 * constructor. The resulting object holds nothing beyond these references, and getRoot returns the
 * LinearLayout at the top of the tree, which is the view a caller adds to a container.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemClentManagementBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as LinearLayout because bind casts the root
   * to that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final CheckBox rbtn;

  @NonNull
  public final RelativeLayout rlDelet;

  @NonNull
  public final RelativeLayout rlRedact;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tv333;

  @NonNull
  public final TextView tv444;

  @NonNull
  public final TextView tv555;

  @NonNull
  public final TextView tv666;

  @NonNull
  public final TextView tv777;

  @NonNull
  public final TextView tvFWGW;

  @NonNull
  public final TextView tvGZJZ;

  @NonNull
  public final TextView tvJF;

  @NonNull
  public final TextView tvKHLY;

  @NonNull
  public final TextView tvLJXF;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSYGZ;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores them.
   */
  private ItemClentManagementBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull CheckBox rbtn, @NonNull RelativeLayout rlDelet,
      @NonNull RelativeLayout rlRedact, @NonNull TextView tv222, @NonNull TextView tv333,
      @NonNull TextView tv444, @NonNull TextView tv555, @NonNull TextView tv666,
      @NonNull TextView tv777, @NonNull TextView tvFWGW, @NonNull TextView tvGZJZ,
      @NonNull TextView tvJF, @NonNull TextView tvKHLY, @NonNull TextView tvLJXF,
      @NonNull TextView tvLevel, @NonNull TextView tvSYGZ, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.rbtn = rbtn;
    this.rlDelet = rlDelet;
    this.rlRedact = rlRedact;
    this.tv222 = tv222;
    this.tv333 = tv333;
    this.tv444 = tv444;
    this.tv555 = tv555;
    this.tv666 = tv666;
    this.tv777 = tv777;
    this.tvFWGW = tvFWGW;
    this.tvGZJZ = tvGZJZ;
    this.tvJF = tvJF;
    this.tvKHLY = tvKHLY;
    this.tvLJXF = tvLJXF;
    this.tvLevel = tvLevel;
    this.tvSYGZ = tvSYGZ;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere until the caller adds it.
   */
  @NonNull
  public static ItemClentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the root.
   */
  @NonNull
  public static ItemClentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind needs. Passing the parent still lets it supply layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.item_clent_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout holding all nineteen IDs; findViewById
   * searches the root and its descendants, so children may sit at any depth.
   */
  @NonNull
  public static ItemClentManagementBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so that after a failed lookup it still names the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // exception below. Lookups run in field order and stop at the first gap: if img1 and img2 are
    // found but rbtn is not, id still equals R.id.rbtn at the break.
    missingId: {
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

      id = R.id.rbtn;
      CheckBox rbtn = rootView.findViewById(id);
      if (rbtn == null) {
        break missingId;
      }

      id = R.id.rlDelet;
      RelativeLayout rlDelet = rootView.findViewById(id);
      if (rlDelet == null) {
        break missingId;
      }

      id = R.id.rlRedact;
      RelativeLayout rlRedact = rootView.findViewById(id);
      if (rlRedact == null) {
        break missingId;
      }

      id = R.id.tv222;
      TextView tv222 = rootView.findViewById(id);
      if (tv222 == null) {
        break missingId;
      }

      id = R.id.tv333;
      TextView tv333 = rootView.findViewById(id);
      if (tv333 == null) {
        break missingId;
      }

      id = R.id.tv444;
      TextView tv444 = rootView.findViewById(id);
      if (tv444 == null) {
        break missingId;
      }

      id = R.id.tv555;
      TextView tv555 = rootView.findViewById(id);
      if (tv555 == null) {
        break missingId;
      }

      id = R.id.tv666;
      TextView tv666 = rootView.findViewById(id);
      if (tv666 == null) {
        break missingId;
      }

      id = R.id.tv777;
      TextView tv777 = rootView.findViewById(id);
      if (tv777 == null) {
        break missingId;
      }

      id = R.id.tvFWGW;
      TextView tvFWGW = rootView.findViewById(id);
      if (tvFWGW == null) {
        break missingId;
      }

      id = R.id.tvGZJZ;
      TextView tvGZJZ = rootView.findViewById(id);
      if (tvGZJZ == null) {
        break missingId;
      }

      id = R.id.tvJF;
      TextView tvJF = rootView.findViewById(id);
      if (tvJF == null) {
        break missingId;
      }

      id = R.id.tvKHLY;
      TextView tvKHLY = rootView.findViewById(id);
      if (tvKHLY == null) {
        break missingId;
      }

      id = R.id.tvLJXF;
      TextView tvLJXF = rootView.findViewById(id);
      if (tvLJXF == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvSYGZ;
      TextView tvSYGZ = rootView.findViewById(id);
      if (tvSYGZ == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is some other kind of view.
      return new ItemClentManagementBinding((LinearLayout) rootView, img1, img2, rbtn, rlDelet,
          rlRedact, tv222, tv333, tv444, tv555, tv666, tv777, tvFWGW, tvGZJZ, tvJF, tvKHLY, tvLJXF,
          tvLevel, tvSYGZ, tvTitle);
    }
    // Converts the numeric ID into its readable resource name of the form package:id/entry, which
    // ends in id/rbtn in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException; no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
