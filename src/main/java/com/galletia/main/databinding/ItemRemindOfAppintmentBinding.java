/*
 * Wraps the item_remind_of_appintment layout, rooted at a LinearLayout, holding sixteen child
 * references: an ImageView, two LinearLayouts, a CheckBox, a RelativeLayout, ten TextViews and a
 * plain View. Both inflate overloads produce the tree and call bind. bind looks each child up by
 * id in a fixed order and either returns an instance with every field non-null or throws, naming
 * the first missing id. Fields are final and assigned once, so the binding stays attached to the
 * tree it was built from.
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

public final class ItemRemindOfAppintmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * The CheckBox type means the view with this id in the layout must be a CheckBox or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox rbtn;

  @NonNull
  public final RelativeLayout rrTime;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvFWGW;

  @NonNull
  public final TextView tvJLTS;

  @NonNull
  public final TextView tvSCDD;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXCBYLC;

  @NonNull
  public final TextView tvXCBYRQ;

  /**
   * A plain View, so any widget class with this id is accepted.
   */
  @NonNull
  public final View vv1;

  /**
   * Private, so instances come only from bind. The parameters follow the same order as the lookups
   * there.
   */
  private ItemRemindOfAppintmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHead, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull CheckBox rbtn, @NonNull RelativeLayout rrTime, @NonNull TextView tvCarName,
      @NonNull TextView tvCarNum, @NonNull TextView tvFWGW, @NonNull TextView tvJLTS,
      @NonNull TextView tvSCDD, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvXCBYLC, @NonNull TextView tvXCBYRQ,
      @NonNull View vv1) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.rbtn = rbtn;
    this.rrTime = rrTime;
    this.tvCarName = tvCarName;
    this.tvCarNum = tvCarNum;
    this.tvFWGW = tvFWGW;
    this.tvJLTS = tvJLTS;
    this.tvSCDD = tvSCDD;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvXCBYLC = tvXCBYLC;
    this.tvXCBYRQ = tvXCBYRQ;
    this.vv1 = vv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindOfAppintmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindOfAppintmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only shapes LayoutParams, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_remind_of_appintment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindOfAppintmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Any missing child breaks out to the shared throw after this block. The block itself ends in
    // return, so falling through to the throw only happens via break.
    missingId: {
      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.rbtn;
      // A type mismatch throws ClassCastException on this assignment, before the null check, so it
      // is reported differently from a missing view.
      CheckBox rbtn = rootView.findViewById(id);
      if (rbtn == null) {
        break missingId;
      }

      id = R.id.rrTime;
      RelativeLayout rrTime = rootView.findViewById(id);
      if (rrTime == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvFWGW;
      TextView tvFWGW = rootView.findViewById(id);
      if (tvFWGW == null) {
        break missingId;
      }

      id = R.id.tvJLTS;
      TextView tvJLTS = rootView.findViewById(id);
      if (tvJLTS == null) {
        break missingId;
      }

      id = R.id.tvSCDD;
      TextView tvSCDD = rootView.findViewById(id);
      if (tvSCDD == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXCBYLC;
      TextView tvXCBYLC = rootView.findViewById(id);
      if (tvXCBYLC == null) {
        break missingId;
      }

      id = R.id.tvXCBYRQ;
      TextView tvXCBYRQ = rootView.findViewById(id);
      if (tvXCBYRQ == null) {
        break missingId;
      }

      id = R.id.vv1;
      // The last of sixteen checks. Lookups run in declaration order, so vv1 is reported only if
      // the fifteen earlier children were all found.
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      // The root cast happens last, so a non-LinearLayout root fails with ClassCastException only
      // once every child lookup has succeeded.
      return new ItemRemindOfAppintmentBinding((LinearLayout) rootView, imgHead, ll2, ll3, rbtn,
          rrTime, tvCarName, tvCarNum, tvFWGW, tvJLTS, tvSCDD, tvStatus, tvTime, tvTitle, tvXCBYLC,
          tvXCBYRQ, vv1);
    }
    // Example: if both rrTime and tvTitle are absent, the break at rrTime leaves id equal to
    // R.id.rrTime, so only that name, in package:id/rrTime form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
