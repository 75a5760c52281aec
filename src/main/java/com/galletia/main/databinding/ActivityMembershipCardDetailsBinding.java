/*
 * Inflates or wraps the membership card details layout and exposes its root LinearLayout plus
 * eleven child views as final fields, so callers reach them without repeated lookups. Either
 * inflate overload ends in bind, which looks up every child by its resource ID and only then calls
 * the private constructor. A failed lookup throws instead of yielding a partial object. The fields
 * are set once and never change, so one instance stays tied to the view tree it was built from.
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

public final class ActivityMembershipCardDetailsBinding implements ViewBinding {
  /**
   * Held privately and typed as LinearLayout because bind casts the passed root to that type;
   * getRoot is the only way to reach it.
   */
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
  public final TextView tvCZBHGQ;

  @NonNull
  public final TextView tvCZYEZJ;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvvv1;

  @NonNull
  public final TextView tvvv2;

  /**
   * Private, so instances come only from bind, after all eleven lookups have succeeded.
   */
  private ActivityMembershipCardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull VerticalRecyclerView recyclerView1,
      @NonNull VerticalRecyclerView recyclerView2, @NonNull TemplateTitle titleMaintenance,
      @NonNull TextView tvCZBHGQ, @NonNull TextView tvCZYEZJ, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvvv1, @NonNull TextView tvvv2) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.titleMaintenance = titleMaintenance;
    this.tvCZBHGQ = tvCZBHGQ;
    this.tvCZYEZJ = tvCZYEZJ;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvvv1 = tvvv1;
    this.tvvv2 = tvvv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent; a given parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_membership_card_details, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipCardDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so when a lookup returns null and breaks
    // out of the labeled block, id still names the missing view. Views are checked in field order,
    // and only the first one found missing is reported.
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

      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tvCZBHGQ;
      TextView tvCZBHGQ = rootView.findViewById(id);
      if (tvCZBHGQ == null) {
        break missingId;
      }

      id = R.id.tvCZYEZJ;
      TextView tvCZYEZJ = rootView.findViewById(id);
      if (tvCZYEZJ == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvvv1;
      TextView tvvv1 = rootView.findViewById(id);
      if (tvvv1 == null) {
        break missingId;
      }

      id = R.id.tvvv2;
      TextView tvvv2 = rootView.findViewById(id);
      if (tvvv2 == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityMembershipCardDetailsBinding((LinearLayout) rootView, img1, img2,
          recyclerView1, recyclerView2, titleMaintenance, tvCZBHGQ, tvCZYEZJ, tvName, tvNum, tvvv1,
          tvvv2);
    }
    // Turns the numeric ID into its resource name. For example, a layout lacking img2 yields a
    // message ending in a name of the form package:id/img2, so the failure points to the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
