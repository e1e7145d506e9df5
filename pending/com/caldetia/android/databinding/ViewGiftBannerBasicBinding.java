package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Basic gift banner binding: gift image and name, the sender's rounded avatar, and a level icon
 * under a RelativeLayout.
 */
public final class ViewGiftBannerBasicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final RoundedImageView sendProfileImg;

  @NonNull
  public final ImageView ivLevel;

  /**
   * Argument order matters because several parameters share the type ImageView; swapping giftImg
   * and ivLevel would still compile.
   */
  public ViewGiftBannerBasicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView giftImg, @NonNull TextView giftName,
      @NonNull RoundedImageView sendProfileImg, @NonNull ImageView ivLevel) {
    this.rootView = rootView;
    this.giftImg = giftImg;
    this.giftName = giftName;
    this.sendProfileImg = sendProfileImg;
    this.ivLevel = ivLevel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
