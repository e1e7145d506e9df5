package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

import org.libpag.PAGView;

/**
 * Holds the gift naming dialog: avatar, animation, gift info and a naming row.
 */
public final class DialogGiftNamingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PAGView giftAnimation;

  @NonNull
  public final CircleImageView giftAvatar;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftPriceText;

  @NonNull
  public final LinearLayout namingLayout;

  @NonNull
  public final TextView namingText;

  /**
   * giftNameText is passed before giftPriceText. Both are TextViews, so a swap compiles silently.
   * namingText is likewise a TextView.
   */
  public DialogGiftNamingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView giftAvatar, @NonNull PAGView giftAnimation,
      @NonNull TextView giftNameText, @NonNull TextView giftPriceText,
      @NonNull ImageView giftIcon, @NonNull LinearLayout namingLayout,
      @NonNull TextView namingText) {
    this.rootView = rootView;
    this.giftAnimation = giftAnimation;
    this.giftAvatar = giftAvatar;
    this.giftNameText = giftNameText;
    this.giftPriceText = giftPriceText;
    this.giftIcon = giftIcon;
    this.namingLayout = namingLayout;
    this.namingText = namingText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
