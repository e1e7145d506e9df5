package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for an incentive private chat message from another user, with an avatar, a border,
 * a content container and texts.
 */
public final class ItemOtherIncentivePrivateChatMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  /**
   * Every view is required non-null; the RelativeLayout passed first becomes the root.
   */
  public ItemOtherIncentivePrivateChatMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull AvatarBorderView avatarBorder,
      @NonNull RelativeLayout contentLayout, @NonNull TextView nameText,
      @NonNull TextView messageText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarBorder = avatarBorder;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.messageText = messageText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
