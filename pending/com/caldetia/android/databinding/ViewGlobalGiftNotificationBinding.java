package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.caldetia.android.ui.view.CircleImageView;

/**
 * Global gift notification binding: sender icon and name, the gift animation, a coin icon, the
 * gift name, count and time, and a text switcher for the message.
 */
public final class ViewGlobalGiftNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView giftAnimView;

  @NonNull
  public final CircleImageView ivSenderIcon;

  @NonNull
  public final ImageView tvCoin;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextSwitcher tvMessage;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTime;

  /**
   * notificationLayout is accepted but not stored. The parameter order differs from the field
   * order, for example ivSenderIcon comes before giftAnimView, so match the parameters, not the
   * fields.
   */
  public ViewGlobalGiftNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivSenderIcon, @NonNull SimpleDraweeView giftAnimView,
      @NonNull RelativeLayout notificationLayout, @NonNull TextView tvSenderName,
      @NonNull ImageView tvCoin, @NonNull TextView tvGiftName, @NonNull TextSwitcher tvMessage,
      @NonNull TextView tvGiftCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.giftAnimView = giftAnimView;
    this.ivSenderIcon = ivSenderIcon;
    this.tvCoin = tvCoin;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
    this.tvMessage = tvMessage;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
