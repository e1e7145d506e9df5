/*
 * Binds the nine child views of an online-user row in a video room, among them two avatar borders
 * and the nickname, score and tag views, under a LinearLayout root. inflate builds the tree from
 * R.layout.item_video_room_online_user and hands it to bind. bind looks each id up in turn and
 * either constructs the binding or throws a NullPointerException naming the first missing id.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for item_video_room_online_user.xml, with the views that its callers use.
 */
public final class ItemVideoRoomOnlineUserBinding implements ViewBinding {
  /**
   * It is stored as LinearLayout, but getRoot below declares View, so callers who need the layout
   * type read this field directly.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgSvipBadge;

  @NonNull
  public final FrameLayout scoreLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTag;

  /**
   * This is a second AvatarBorderView alongside avatarBorder, and bind requires both ids to be
   * present.
   */
  @NonNull
  public final AvatarBorderView vipAvatarBorder;

  public ItemVideoRoomOnlineUserBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarBorderView avatarBorder, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgSvipBadge, @NonNull FrameLayout scoreLayout,
      @NonNull LinearLayout tagLayout, @NonNull TextView tvNick, @NonNull TextView tvScore,
      @NonNull TextView tvTag, @NonNull AvatarBorderView vipAvatarBorder) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.imgAvatar = imgAvatar;
    this.imgSvipBadge = imgSvipBadge;
    this.scoreLayout = scoreLayout;
    this.tagLayout = tagLayout;
    this.tvNick = tvNick;
    this.tvScore = tvScore;
    this.tvTag = tvTag;
    this.vipAvatarBorder = vipAvatarBorder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root is returned detached, without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, and attachment is always false here
    // and is done below instead.
    View root = inflater.inflate(R.layout.item_video_room_online_user, parent, false);
    // A true flag with a null parent reaches parent.addView and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRoomOnlineUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on its first null, leaving id set to that view's id and
    // skipping every later lookup.
    missingId: {
      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgSvipBadge;
      ImageView imgSvipBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgSvipBadge == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      // A FrameLayout is expected here; a different view type under scoreLayout fails with a
      // ClassCastException at this assignment rather than with the missing-id message.
      FrameLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.vipAvatarBorder;
      AvatarBorderView vipAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatarBorder == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type raises a
      // ClassCastException here.
      return new ItemVideoRoomOnlineUserBinding((LinearLayout) rootView, avatarBorder, imgAvatar,
          imgSvipBadge, scoreLayout, tagLayout, tvNick, tvScore, tvTag, vipAvatarBorder);
    }
    // For example, if avatarBorder is present but imgAvatar is absent, id is R.id.imgAvatar and
    // the message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
