package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds direct references to the views of the web screen. The fields are final and are set once,
 * in the constructor.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View loadingMaskView;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * This is a separate field from rootView. getRoot returns rootView, not this layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView closeImage, @NonNull View loadingMaskView,
      @NonNull LottieAnimationView loadingView, @NonNull TextView titleText,
      @NonNull FrameLayout webContainer, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.loadingMaskView = loadingMaskView;
    this.loadingView = loadingView;
    this.titleText = titleText;
    this.webContainer = webContainer;
    this.rootLayout = rootLayout;
  }

  /**
   * This returns rootView, the first constructor argument.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
