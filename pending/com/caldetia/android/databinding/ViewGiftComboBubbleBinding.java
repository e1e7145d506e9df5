package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.StrokeTextView;

import org.libpag.PAGView;

/**
 * Binding for the gift combo bubble: sender and receiver avatars, gift imagery, combo counters and
 * two PAG animations.
 */
public final class ViewGiftComboBubbleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView senderAvatarImage;

  @NonNull
  public final PAGView animView;

  @NonNull
  public final StrokeTextView comboCountText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout bubbleLayout;

  @NonNull
  public final TextView countMultiply;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView countBg;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final CircleImageView receiverAvatarImage;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final PAGView comboEffectView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView giftTypeIcon;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView senderName;

  /**
   * Takes four extra sender avatars, giftSenderAvatarImage0 to giftSenderAvatarImage3, that are
   * not stored. Only senderAvatarImage is kept as a field, so the extra avatars cannot be reached
   * through this binding. Many parameters share a type, such as CircleImageView, TextView,
   * RelativeLayout and PAGView, so a swapped positional argument still compiles but binds the
   * wrong view.
   */
  public ViewGiftComboBubbleBinding(@NonNull RelativeLayout rootView,
                                    @NonNull CircleImageView giftSenderAvatarImage0,
                                    @NonNull CircleImageView giftSenderAvatarImage1,
                                    @NonNull CircleImageView giftSenderAvatarImage2,
                                    @NonNull CircleImageView giftSenderAvatarImage3,
                                    @NonNull CircleImageView senderAvatarImage, @NonNull PAGView animView,
                                    @NonNull StrokeTextView comboCountText, @NonNull ImageView arrowImage,
                                    @NonNull RelativeLayout bubbleLayout, @NonNull TextView countMultiply,
                                    @NonNull TextView countText, @NonNull View divider, @NonNull ImageView countBg,
                                    @NonNull RelativeLayout giftLayout,
                                    @NonNull CircleImageView receiverAvatarImage,
                                    @NonNull TextView receiverName, @NonNull PAGView comboEffectView,
                                    @NonNull LinearLayout infoLayout, @NonNull ImageView giftTypeIcon,
                                    @NonNull ImageView giftImage, @NonNull TextView senderName) {
    this.rootView = rootView;
    this.senderAvatarImage = senderAvatarImage;
    this.animView = animView;
    this.comboCountText = comboCountText;
    this.arrowImage = arrowImage;
    this.bubbleLayout = bubbleLayout;
    this.countMultiply = countMultiply;
    this.countText = countText;
    this.divider = divider;
    this.countBg = countBg;
    this.giftLayout = giftLayout;
    this.receiverAvatarImage = receiverAvatarImage;
    this.receiverName = receiverName;
    this.comboEffectView = comboEffectView;
    this.infoLayout = infoLayout;
    this.giftTypeIcon = giftTypeIcon;
    this.giftImage = giftImage;
    this.senderName = senderName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
