/*
 * Wraps a row inflated from item_side_room_list, whose root must be a LinearLayout, and exposes
 * fourteen descendant views. These include two plain View fields, a ConstraintLayout and five
 * CircleImageView avatar slots numbered 1 to 5. inflate always delegates to bind, which checks
 * every id in a fixed order. bind then either returns a fully populated binding or throws
 * NullPointerException naming the first absent id. Instances only carry these references.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for item_side_room_list.xml, with the views that its callers use.
 */
public final class ItemSideRoomListBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarBorderView avatarFrame;

  /**
   * Typed as plain View, so the layout may use any view class for this id without a cast failing;
   * the same holds for orderRoomAllView.
   */
  @NonNull
  public final View funRoomAllView;

  @NonNull
  public final ImageView orderHostAvatar;

  @NonNull
  public final TextView orderHostNameText;

  @NonNull
  public final View orderRoomAllView;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final ImageView roomTypeImage;

  @NonNull
  public final ConstraintLayout roomTypeLayout;

  @NonNull
  public final TextView roomTypeText;

  @NonNull
  public final CircleImageView avatarImg1;

  @NonNull
  public final CircleImageView avatarImg2;

  @NonNull
  public final CircleImageView avatarImg3;

  @NonNull
  public final CircleImageView avatarImg4;

  @NonNull
  public final CircleImageView avatarImg5;

  /**
   * Receives every view already located by bind; callers outside bind must pass matching views
   * themselves.
   */
  public ItemSideRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarBorderView avatarFrame, @NonNull View funRoomAllView,
      @NonNull ImageView orderHostAvatar, @NonNull TextView orderHostNameText,
      @NonNull View orderRoomAllView, @NonNull TextView roomNameText,
      @NonNull ImageView roomTypeImage, @NonNull ConstraintLayout roomTypeLayout,
      @NonNull TextView roomTypeText, @NonNull CircleImageView avatarImg1, @NonNull CircleImageView avatarImg2, @NonNull CircleImageView avatarImg3, @NonNull CircleImageView avatarImg4, @NonNull CircleImageView avatarImg5) {
    // The avatar slots are assigned in reverse order. Each assignment sets a separate final field,
    // so the order has no effect on the result.
    this.rootView = rootView;
    this.avatarImg5 = avatarImg5;
    this.avatarImg4 = avatarImg4;
    this.avatarImg3 = avatarImg3;
    this.avatarImg2 = avatarImg2;
    this.avatarImg1 = avatarImg1;
    this.avatarFrame = avatarFrame;
    this.funRoomAllView = funRoomAllView;
    this.orderHostAvatar = orderHostAvatar;
    this.orderHostNameText = orderHostNameText;
    this.orderRoomAllView = orderRoomAllView;
    this.roomNameText = roomNameText;
    this.roomTypeImage = roomTypeImage;
    this.roomTypeLayout = roomTypeLayout;
    this.roomTypeText = roomTypeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSideRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches only on request. A true attachToParent with a null parent fails
   * at addView.
   */
  @NonNull
  public static ItemSideRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_side_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSideRoomListBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so the error path reports exactly the view
    // that failed.
    int id;
    // Fourteen lookups run in sequence. The first null result breaks out here, and the constructor
    // call runs only when every lookup succeeded.
    missingId: {
      id = R.id.avatarFrame;
      AvatarBorderView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.funRoomAllView;
      View funRoomAllView = ViewBindings.findChildViewById(rootView, id);
      if (funRoomAllView == null) {
        break missingId;
      }

      id = R.id.orderHostAvatar;
      ImageView orderHostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (orderHostAvatar == null) {
        break missingId;
      }

      id = R.id.orderHostNameText;
      TextView orderHostNameText = ViewBindings.findChildViewById(rootView, id);
      if (orderHostNameText == null) {
        break missingId;
      }

      id = R.id.orderRoomAllView;
      View orderRoomAllView = ViewBindings.findChildViewById(rootView, id);
      if (orderRoomAllView == null) {
        break missingId;
      }

      id = R.id.roomNameText;
      TextView roomNameText = ViewBindings.findChildViewById(rootView, id);
      if (roomNameText == null) {
        break missingId;
      }

      id = R.id.roomTypeImage;
      ImageView roomTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeImage == null) {
        break missingId;
      }

      id = R.id.roomTypeLayout;
      ConstraintLayout roomTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeLayout == null) {
        break missingId;
      }

      id = R.id.roomTypeText;
      TextView roomTypeText = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeText == null) {
        break missingId;
      }

      // The five avatar slots are looked up after all the room views. So if roomTypeText and
      // avatarImg3 were both missing, the message would name roomTypeText.
      id = R.id.avatarImg1;
      CircleImageView avatarImg1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg1 == null) {
        break missingId;
      }

      id = R.id.avatarImg2;
      CircleImageView avatarImg2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg2 == null) {
        break missingId;
      }

      id = R.id.avatarImg3;
      CircleImageView avatarImg3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg3 == null) {
        break missingId;
      }

      id = R.id.avatarImg4;
      CircleImageView avatarImg4 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg4 == null) {
        break missingId;
      }

      id = R.id.avatarImg5;
      CircleImageView avatarImg5 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg5 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout root must be one, otherwise
      // ClassCastException is thrown.
      return new ItemSideRoomListBinding((LinearLayout) rootView, avatarFrame, funRoomAllView,
          orderHostAvatar, orderHostNameText, orderRoomAllView, roomNameText, roomTypeImage,
          roomTypeLayout, roomTypeText, avatarImg1, avatarImg2, avatarImg3, avatarImg4, avatarImg5);
    }
    // Resolves the failed id to its resource name for the message. For example, a missing
    // avatarImg5 yields a message ending in id/avatarImg5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
