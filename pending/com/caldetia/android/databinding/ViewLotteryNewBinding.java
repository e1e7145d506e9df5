package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.ui.lottery.view.LotteryPanelView;

/**
 * Holds the new lottery views; the animation argument is accepted but never stored.
 */
public final class ViewLotteryNewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LotteryPanelView panelView;

  @NonNull
  public final ImageView iconImage;

  /**
   * The third argument is dropped, so iconImage comes from the fourth.
   */
  public ViewLotteryNewBinding(@NonNull View rootView, @NonNull LotteryPanelView panelView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.panelView = panelView;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
