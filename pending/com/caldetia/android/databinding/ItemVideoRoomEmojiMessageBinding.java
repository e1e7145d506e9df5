package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * Binding for an emoji message row: an avatar border, a content layout, a Lottie animation and
 * text.
 */
public final class ItemVideoRoomEmojiMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LottieAnimationView emojiAnimation;

  @NonNull
  public final TextView messageText;

  /**
   * The avatar border is the last argument even though it is the first field. Keep positional
   * calls in this order.
   */
  public ItemVideoRoomEmojiMessageBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LottieAnimationView emojiAnimation,
      @NonNull TextView messageText, @NonNull AvatarBorderView avatarBorder) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.contentLayout = contentLayout;
    this.emojiAnimation = emojiAnimation;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
