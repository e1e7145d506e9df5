/*
 * Binds eleven required child views of one inflated layout, plus its RelativeLayout root, into
 * final fields. inflate builds the tree and passes it to bind, which searches ids in a fixed order
 * inside a labeled block. The first absent view ends the search, and its resource name goes into a
 * NullPointerException, so no partial binding is ever returned.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.moment.view.RoomShareItemView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ItemOtherShareVoiceRoomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final RoomShareItemView roomShareItem;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AvatarBorderView ivVerified;

  /**
   * Held as a plain View, so any view class with this id satisfies the lookup, unlike
   * roomShareItem and shareRoomItemView, which must be RoomShareItemView.
   */
  @NonNull
  public final View roomShareItemView;

  @NonNull
  public final RoomShareItemView shareRoomItemView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayTime;

  public ItemOtherShareVoiceRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull AvatarBorderView avatarBorder,
      @NonNull RoomShareItemView roomShareItem, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull CircleImageView civAvatar,
      @NonNull AvatarBorderView ivVerified, @NonNull View roomShareItemView,
      @NonNull RoomShareItemView shareRoomItemView, @NonNull TextView tvTime,
      @NonNull TextView tvTodayTime) {
    // Assignments only; checks happen in bind.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarBorder = avatarBorder;
    this.roomShareItem = roomShareItem;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.civAvatar = civAvatar;
    this.ivVerified = ivVerified;
    this.roomShareItemView = roomShareItemView;
    this.shareRoomItemView = shareRoomItemView;
    this.tvTime = tvTime;
    this.tvTodayTime = tvTodayTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherShareVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherShareVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root for bind. The parent only gives layout
    // params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.item_other_share_voice_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherShareVoiceRoomBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was missing.
    int id;
    missingId: {
      id = R.id.avatarImage;
      // Searches the descendants of rootView, not rootView itself; null means not found.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.roomShareItem;
      // A view with this id of a class other than RoomShareItemView throws ClassCastException on
      // assignment instead of breaking out.
      RoomShareItemView roomShareItem = ViewBindings.findChildViewById(rootView, id);
      if (roomShareItem == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // Example: if ivVerified and tvTodayTime are both missing, control breaks here with id
      // holding R.id.ivVerified, so tvTodayTime is never reported.
      id = R.id.ivVerified;
      AvatarBorderView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.roomShareItemView;
      View roomShareItemView = ViewBindings.findChildViewById(rootView, id);
      if (roomShareItemView == null) {
        break missingId;
      }

      id = R.id.shareRoomItemView;
      RoomShareItemView shareRoomItemView = ViewBindings.findChildViewById(rootView, id);
      if (shareRoomItemView == null) {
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

      // Reached after all eleven lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemOtherShareVoiceRoomBinding((RelativeLayout) rootView, avatarImage, avatarBorder,
          roomShareItem, titleText, descriptionText, civAvatar, ivVerified, roomShareItemView,
          shareRoomItemView, tvTime, tvTodayTime);
    }
    // Resolves the id to a package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view absent from the layout fails bind with this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
