package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.ui.lottery.view.LotteryBenefitPanelView;

/**
 * Holds the lottery benefit views; the Lottie animation argument is not kept.
 */
public final class ViewLotteryBenefitBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LotteryBenefitPanelView panelView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * animationView sits between the two images and is dropped, so the second image is the fifth
   * argument, not the fourth.
   */
  public ViewLotteryBenefitBinding(@NonNull View rootView,
      @NonNull LotteryBenefitPanelView panelView, @NonNull ImageView firstImage,
      @NonNull LottieAnimationView animationView, @NonNull ImageView secondImage) {
    this.rootView = rootView;
    this.panelView = panelView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
