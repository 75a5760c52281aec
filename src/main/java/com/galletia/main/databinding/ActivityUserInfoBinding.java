/*
 * Wraps the activity_user_info layout in an object that exposes its LinearLayout root and twenty
 * named children: TextViews, ImageViews, RelativeLayouts, an AvatarCircleImageView and a
 * TemplateTitle. Every path to an instance goes through bind, which resolves the children one at a
 * time in the same order the fields are declared. It either builds the instance or throws, naming
 * the first absent id. The class keeps no state beyond these final references, so an instance
 * always matches the tree it was bound from.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.AvatarCircleImageView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarCircleImageView avHeadImg;

  /**
   * Typed as TextView, so the layout may use a TextView or any subclass of it under this id, but
   * only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView edtName;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView imgTX;

  @NonNull
  public final RelativeLayout rlBroth;

  @NonNull
  public final RelativeLayout rlImghead;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TemplateTitle titleUserInfo;

  @NonNull
  public final TextView tvBroth;

  @NonNull
  public final TextView tvLoginNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSex;

  /**
   * Private, so the only way to get an instance is bind, which guarantees all twenty arguments are
   * non-null before calling this.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarCircleImageView avHeadImg, @NonNull TextView edtName, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView img6, @NonNull ImageView img7, @NonNull ImageView img8,
      @NonNull ImageView imgTX, @NonNull RelativeLayout rlBroth, @NonNull RelativeLayout rlImghead,
      @NonNull RelativeLayout rlSex, @NonNull TemplateTitle titleUserInfo,
      @NonNull TextView tvBroth, @NonNull TextView tvLoginNum, @NonNull TextView tvNum,
      @NonNull TextView tvPhone, @NonNull TextView tvRole, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.avHeadImg = avHeadImg;
    this.edtName = edtName;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.imgTX = imgTX;
    this.rlBroth = rlBroth;
    this.rlImghead = rlImghead;
    this.rlSex = rlSex;
    this.titleUserInfo = titleUserInfo;
    this.tvBroth = tvBroth;
    this.tvLoginNum = tvLoginNum;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which bind needs; parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here, so
      // callers must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.avHeadImg;
      // findViewById's generic result is cast on assignment, so a view of some other type under
      // R.id.avHeadImg throws ClassCastException instead of breaking out.
      AvatarCircleImageView avHeadImg = rootView.findViewById(id);
      if (avHeadImg == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextView edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = rootView.findViewById(id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = rootView.findViewById(id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView img8 = rootView.findViewById(id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.imgTX;
      ImageView imgTX = rootView.findViewById(id);
      if (imgTX == null) {
        break missingId;
      }

      id = R.id.rlBroth;
      RelativeLayout rlBroth = rootView.findViewById(id);
      if (rlBroth == null) {
        break missingId;
      }

      id = R.id.rlImghead;
      RelativeLayout rlImghead = rootView.findViewById(id);
      if (rlImghead == null) {
        break missingId;
      }

      id = R.id.rlSex;
      RelativeLayout rlSex = rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.titleUserInfo;
      TemplateTitle titleUserInfo = rootView.findViewById(id);
      if (titleUserInfo == null) {
        break missingId;
      }

      id = R.id.tvBroth;
      TextView tvBroth = rootView.findViewById(id);
      if (tvBroth == null) {
        break missingId;
      }

      id = R.id.tvLoginNum;
      TextView tvLoginNum = rootView.findViewById(id);
      if (tvLoginNum == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null; the cast also requires the
      // layout's root to be a LinearLayout.
      return new ActivityUserInfoBinding((LinearLayout) rootView, avHeadImg, edtName, img2, img3,
          img4, img5, img6, img7, img8, imgTX, rlBroth, rlImghead, rlSex, titleUserInfo, tvBroth,
          tvLoginNum, tvNum, tvPhone, tvRole, tvSex);
    }
    // If img5 and tvRole are both absent, the block exits at img5, so only img5's resource name
    // appears in the exception; tvRole shows up only on a later bind once img5 exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
