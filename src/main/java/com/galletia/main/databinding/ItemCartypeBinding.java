/*
 * Holds typed references to the views of one item_cartype row: a RelativeLayout root holding an
 * avatar image and two text views. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind on a view they already have. bind looks
 * each child up once, so later access is a plain field read.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.AvatarCircleImageView;
import com.galletia.main.R;

public final class ItemCartypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarCircleImageView imgAvatar;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout lytFriendItem;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvFriendSummary;

  private ItemCartypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarCircleImageView imgAvatar, @NonNull RelativeLayout lytFriendItem,
      @NonNull TextView tvFriendName, @NonNull TextView tvFriendSummary) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.lytFriendItem = lytFriendItem;
    this.tvFriendName = tvFriendName;
    this.tvFriendSummary = tvFriendSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root rather than parent, which bind
    // needs, while parent still supplies layout params. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cartype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a null result breaks out with id naming the
    // first missing view, and that id becomes the exception message.
    missingId: {
      id = R.id.img_avatar;
      AvatarCircleImageView imgAvatar = (AvatarCircleImageView) rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      RelativeLayout lytFriendItem = (RelativeLayout) rootView;

      id = R.id.tv_friend_name;
      TextView tvFriendName = (TextView) rootView.findViewById(id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tv_friend_summary;
      TextView tvFriendSummary = (TextView) rootView.findViewById(id);
      if (tvFriendSummary == null) {
        break missingId;
      }

      return new ItemCartypeBinding((RelativeLayout) rootView, imgAvatar, lytFriendItem,
          tvFriendName, tvFriendSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
