package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the gift guide dialog, with three gift icons and a guide text.
 */
public final class DialogGiftGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstGiftIcon;

  @NonNull
  public final RelativeLayout guideLayout;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ImageView secondGiftIcon;

  @NonNull
  public final ImageView thirdGiftIcon;

  /**
   * The three ImageViews must arrive in first, second, third order. The compiler cannot tell them
   * apart.
   */
  public DialogGiftGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstGiftIcon, @NonNull ImageView secondGiftIcon,
      @NonNull ImageView thirdGiftIcon, @NonNull RelativeLayout guideLayout,
      @NonNull TextView guideText) {
    this.rootView = rootView;
    this.firstGiftIcon = firstGiftIcon;
    this.secondGiftIcon = secondGiftIcon;
    this.thirdGiftIcon = thirdGiftIcon;
    this.guideLayout = guideLayout;
    this.guideText = guideText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
