package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.gift.view.GiftBannerContainerView;
import com.caldetia.android.ui.gift.view.GiftComboView;
import com.caldetia.android.ui.gift.view.GiftRootLayout;
import com.caldetia.android.ui.gift.view.SendGiftCountView;

/**
 * Holds the horizontal send gift dialog, the widest binding here with sixteen child views.
 */
public final class DialogHorizontalSendGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GiftBannerContainerView bannerContainer;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView comboText;

  @NonNull
  public final LinearLayout comboLayout;

  @NonNull
  public final GiftComboView comboView;

  @NonNull
  public final SendGiftCountView countView;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final LinearLayout giftInfoLayout;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final GiftRootLayout giftRootLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout sendButtonLayout;

  @NonNull
  public final RelativeLayout sendGiftPanel;

  @NonNull
  public final TextView sendButtonText;

  @NonNull
  public final View touchArea;

  /**
   * The parameter order differs throughout from the field order. It holds seven TextViews and
   * three LinearLayouts that the compiler cannot tell apart, so every call site must follow this
   * exact order.
   */
  public DialogHorizontalSendGiftBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout sendGiftPanel, @NonNull GiftBannerContainerView bannerContainer,
      @NonNull GiftComboView comboView, @NonNull View touchArea, @NonNull ImageView giftIcon,
      @NonNull LinearLayout comboLayout, @NonNull TextView balanceText,
      @NonNull SendGiftCountView countView, @NonNull LinearLayout giftInfoLayout,
      @NonNull TextView comboText, @NonNull FrameLayout giftContainer,
      @NonNull LinearLayout sendButtonLayout, @NonNull TextView giftNameText,
      @NonNull GiftRootLayout giftRootLayout, @NonNull TextView priceText,
      @NonNull TextView sendButtonText) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.balanceText = balanceText;
    this.comboText = comboText;
    this.comboLayout = comboLayout;
    this.comboView = comboView;
    this.countView = countView;
    this.giftContainer = giftContainer;
    this.giftIcon = giftIcon;
    this.giftInfoLayout = giftInfoLayout;
    this.giftNameText = giftNameText;
    this.giftRootLayout = giftRootLayout;
    this.priceText = priceText;
    this.sendButtonLayout = sendButtonLayout;
    this.sendGiftPanel = sendGiftPanel;
    this.sendButtonText = sendButtonText;
    this.touchArea = touchArea;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
