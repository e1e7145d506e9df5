/*
 * Binds one inflated layout's RelativeLayout root and seven child views found by id into final
 * fields. inflate builds the tree and passes it to bind, which checks each id in turn inside a
 * labeled block. It throws with the first missing view's resource name, so a binding is only built
 * when all seven are found.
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
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.voiceRoom.view.ShareCelebrationView;

public final class ItemOtherShareVoiceRoomCelebrationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final ShareCelebrationView celebrationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ShareCelebrationView cvAnchorLeft;

  @NonNull
  public final AvatarBorderView ivVerified;

  @NonNull
  public final TextView tvTime;

  public ItemOtherShareVoiceRoomCelebrationBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull AvatarBorderView avatarBorder,
      @NonNull ShareCelebrationView celebrationView, @NonNull TextView titleText,
      @NonNull CircleImageView civAvatar,
      @NonNull AvatarBorderView ivVerified, @NonNull TextView tvTime) {
    // Stores what it is given without checks; bind ensures the views exist.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarBorder = avatarBorder;
    this.celebrationView = celebrationView;
    this.titleText = titleText;
    this.civAvatar = civAvatar;
    this.cvAnchorLeft = celebrationView;
    this.ivVerified = ivVerified;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherShareVoiceRoomCelebrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherShareVoiceRoomCelebrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the new root itself for bind. The parent only provides layout params,
    // and addView attaches the root when requested.
    View root = inflater.inflate(R.layout.item_other_share_voice_room_celebration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherShareVoiceRoomCelebrationBinding bind(@NonNull View rootView) {
    // Assigned before each search, so at a break it names the missing view.
    int id;
    missingId: {
      id = R.id.avatarImage;
      // Searches under rootView only; a null result means no descendant has this id.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.celebrationView;
      // A match that is not a ShareCelebrationView throws ClassCastException here rather than
      // breaking out.
      ShareCelebrationView celebrationView = ViewBindings.findChildViewById(rootView, id);
      if (celebrationView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // Example: if ivVerified is absent, the block exits here with id set to R.id.ivVerified and
      // tvTime is never searched.
      id = R.id.ivVerified;
      AvatarBorderView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs after all seven lookups pass; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ItemOtherShareVoiceRoomCelebrationBinding((RelativeLayout) rootView, avatarImage,
          avatarBorder, celebrationView, titleText, civAvatar, ivVerified, tvTime);
    }
    // Converts the id to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout missing a required view fails at bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
