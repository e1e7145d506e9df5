package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of the killing progress bar: a count text and divider on each side, a Lottie
 * animation, and the bar's own layout.
 */
public final class ViewPlayerKillingProgressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView leftCountText;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView rightCountText;

  @NonNull
  public final View rightDivider;

  /**
   * Left and right views share types, so a swap of leftCountText and rightCountText would compile
   * silently; keep the argument order as declared.
   */
  public ViewPlayerKillingProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leftCountText, @NonNull View leftDivider,
      @NonNull LottieAnimationView progressAnimation, @NonNull RelativeLayout progressLayout,
      @NonNull TextView rightCountText, @NonNull View rightDivider) {
    this.rootView = rootView;
    this.leftCountText = leftCountText;
    this.leftDivider = leftDivider;
    this.progressAnimation = progressAnimation;
    this.progressLayout = progressLayout;
    this.rightCountText = rightCountText;
    this.rightDivider = rightDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
