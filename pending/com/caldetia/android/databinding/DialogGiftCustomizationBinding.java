package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

import org.libpag.PAGView;

/**
 * Holds the gift customization dialog, which shows a PAG animation next to the gift avatar.
 */
public final class DialogGiftCustomizationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView giftCountText;

  @NonNull
  public final PAGView giftAnimation;

  @NonNull
  public final CircleImageView giftAvatar;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView giftPriceText;

  @NonNull
  public final RelativeLayout priceLayout;

  /**
   * The order is avatar, animation, count, name, layout, price. This differs from the field order.
   * Three TextViews appear, so count, name and price can be swapped without a compile error.
   */
  public DialogGiftCustomizationBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView giftAvatar, @NonNull PAGView giftAnimation,
      @NonNull TextView giftCountText, @NonNull TextView giftNameText,
      @NonNull RelativeLayout priceLayout, @NonNull TextView giftPriceText) {
    this.rootView = rootView;
    this.giftCountText = giftCountText;
    this.giftAnimation = giftAnimation;
    this.giftAvatar = giftAvatar;
    this.giftNameText = giftNameText;
    this.giftPriceText = giftPriceText;
    this.priceLayout = priceLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
