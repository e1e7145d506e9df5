package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for the user's own chat message. It holds the avatar, five avatar border views, a
 * badge, and the bubble with name, message and time.
 */
public final class ItemChatMessageSelfBinding implements ViewBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final AvatarBorderView avatarBorderFour;

  @NonNull
  public final AvatarBorderView avatarBorderOne;

  @NonNull
  public final AvatarBorderView avatarBorderThree;

  @NonNull
  public final AvatarBorderView avatarBorderTwo;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final RelativeLayout bubbleLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView timeText;

  public ItemChatMessageSelfBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CircleImageView avatar, @NonNull AvatarBorderView avatarBorder,
      @NonNull AvatarBorderView avatarBorderOne, @NonNull AvatarBorderView avatarBorderTwo,
      @NonNull AvatarBorderView avatarBorderThree, @NonNull AvatarBorderView avatarBorderFour,
      @NonNull ImageView badgeIcon, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout bubbleLayout, @NonNull TextView messageText,
      @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.avatarBorder = avatarBorder;
    this.avatarBorderOne = avatarBorderOne;
    this.avatarBorderTwo = avatarBorderTwo;
    this.avatarBorderThree = avatarBorderThree;
    this.avatarBorderFour = avatarBorderFour;
    this.badgeIcon = badgeIcon;
    this.contentLayout = contentLayout;
    this.bubbleLayout = bubbleLayout;
    this.messageText = messageText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootLayout;
  }

}
