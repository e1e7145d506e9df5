/*
 * Wraps a row inflated from item_self_share_live_room, whose root must be a LinearLayout, and
 * exposes nine descendants as final fields. These include an AvatarBorderView and a FrameLayout
 * container. Both inflate overloads finish in bind. bind locates each id in a fixed sequence and
 * either builds the binding or throws NullPointerException with the name of the first id not
 * found. No state is kept beyond the view references.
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
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;

/**
 * View binding for item_self_share_live_room.xml, with the views that its callers use.
 */
public final class ItemSelfShareLiveRoomBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; all other fields are found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarBorderView avatarBorderView;

  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final ImageView imgOwnerAvatar;

  @NonNull
  public final ImageView imgRoomCover;

  @NonNull
  public final TextView ownerTextView;

  @NonNull
  public final FrameLayout roomLayout;

  @NonNull
  public final TextView roomTitleTextView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayTime;

  /**
   * Takes views already located and null-checked by bind, and stores them unchanged.
   */
  public ItemSelfShareLiveRoomBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarBorderView avatarBorderView, @NonNull ImageView civAvatar,
      @NonNull ImageView imgOwnerAvatar, @NonNull ImageView imgRoomCover,
      @NonNull TextView ownerTextView, @NonNull FrameLayout roomLayout,
      @NonNull TextView roomTitleTextView, @NonNull TextView tvTime,
      @NonNull TextView tvTodayTime) {
    this.rootView = rootView;
    this.avatarBorderView = avatarBorderView;
    this.civAvatar = civAvatar;
    this.imgOwnerAvatar = imgOwnerAvatar;
    this.imgRoomCover = imgRoomCover;
    this.ownerTextView = ownerTextView;
    this.roomLayout = roomLayout;
    this.roomTitleTextView = roomTitleTextView;
    this.tvTime = tvTime;
    this.tvTodayTime = tvTodayTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfShareLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, then added with addView only when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static ItemSelfShareLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_self_share_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfShareLiveRoomBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so a break leaves the failing id here for the error
    // path.
    int id;
    // A null from any lookup breaks out to the error path; the return is reached only when all
    // nine views were found.
    missingId: {
      id = R.id.avatarBorderView;
      AvatarBorderView avatarBorderView = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderView == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.imgOwnerAvatar;
      ImageView imgOwnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.imgRoomCover;
      ImageView imgRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomCover == null) {
        break missingId;
      }

      id = R.id.ownerTextView;
      TextView ownerTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerTextView == null) {
        break missingId;
      }

      // The view with id roomLayout must be a FrameLayout. The generic lookup is cast on
      // assignment, so another view class here throws ClassCastException.
      id = R.id.roomLayout;
      FrameLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      id = R.id.roomTitleTextView;
      TextView roomTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleTextView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTodayTime;
      TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTime == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type fails here.
      return new ItemSelfShareLiveRoomBinding((LinearLayout) rootView, avatarBorderView, civAvatar,
          imgOwnerAvatar, imgRoomCover, ownerTextView, roomLayout, roomTitleTextView, tvTime,
          tvTodayTime);
    }
    // Converts the int id into its package:id/name resource name. For example, a missing
    // roomTitleTextView yields a message ending in id/roomTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
