package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for a recommend private chat message from another user; it adds an icon image to
 * the avatar, border, content and text views.
 */
public final class ItemOtherRecommendPrivateChatMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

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
   * All views are required non-null and stored unchanged; rootView serves as the binding root.
   */
  public ItemOtherRecommendPrivateChatMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull ImageView iconImage,
      @NonNull AvatarBorderView avatarBorder, @NonNull RelativeLayout contentLayout,
      @NonNull TextView nameText, @NonNull TextView messageText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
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
