/*
 * Binds the three TextViews of the dialog_choose_pic layout, rooted in a LinearLayout, to final
 * fields. The inflate overloads inflate the layout and hand its root to bind, which finds each
 * view by ID and builds the instance through the private constructor, or throws when an ID is
 * absent.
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

import com.galletia.main.R;

public final class DialogChoosePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelChoose;

  @NonNull
  public final TextView tvChooseFromPhotoAlbum;

  @NonNull
  public final TextView tvTakePicture;

  private DialogChoosePicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelChoose, @NonNull TextView tvChooseFromPhotoAlbum,
      @NonNull TextView tvTakePicture) {
    this.rootView = rootView;
    this.tvCancelChoose = tvCancelChoose;
    this.tvChooseFromPhotoAlbum = tvChooseFromPhotoAlbum;
    this.tvTakePicture = tvTakePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root rather than the parent because attaching happens
    // separately, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    // The resource IDs use underscores, such as tv_cancel_choose, while the fields use camel case;
    // a lookup that fails stops here, and id keeps the ID of that view.
    missingId: {
      id = R.id.tv_cancel_choose;
      TextView tvCancelChoose = rootView.findViewById(id);
      if (tvCancelChoose == null) {
        break missingId;
      }

      id = R.id.tv_choose_from_photo_album;
      TextView tvChooseFromPhotoAlbum = rootView.findViewById(id);
      if (tvChooseFromPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.tv_take_picture;
      TextView tvTakePicture = rootView.findViewById(id);
      if (tvTakePicture == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogChoosePicBinding((LinearLayout) rootView, tvCancelChoose,
          tvChooseFromPhotoAlbum, tvTakePicture);
    }
    // A missing tv_take_picture, for example, yields a message ending in ":id/tv_take_picture",
    // the resource name rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
