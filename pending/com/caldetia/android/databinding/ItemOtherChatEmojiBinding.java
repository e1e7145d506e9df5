package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for an emoji chat row from another user, with an avatar, two border views, a Lottie
 * animation and name, message and time texts.
 */
public final class ItemOtherChatEmojiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AvatarBorderView secondAvatarBorder;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  /**
   * Every view is required non-null and stored as given; rootView is what getRoot returns.
   */
  public ItemOtherChatEmojiBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull AvatarBorderView avatarBorder,
      @NonNull LottieAnimationView animationView, @NonNull AvatarBorderView secondAvatarBorder,
      @NonNull TextView nameText, @NonNull TextView messageText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarBorder = avatarBorder;
    this.animationView = animationView;
    this.secondAvatarBorder = secondAvatarBorder;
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
