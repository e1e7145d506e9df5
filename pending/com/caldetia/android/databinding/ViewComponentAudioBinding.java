package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for an audio component: play icon, loading bar, wave animation and duration label under
 * a RelativeLayout root.
 */
public final class ViewComponentAudioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LottieAnimationView waveAnimation;

  /**
   * waveAnimation is the second parameter though declared last among fields; pass views by
   * position.
   */
  public ViewComponentAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView waveAnimation, @NonNull TextView durationText,
      @NonNull ImageView playIcon, @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.playIcon = playIcon;
    this.loadingBar = loadingBar;
    this.waveAnimation = waveAnimation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
