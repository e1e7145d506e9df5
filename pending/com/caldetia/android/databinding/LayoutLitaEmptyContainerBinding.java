package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the empty-state container, holding a frame and an empty-state Lottie animation.
 */
public final class LayoutLitaEmptyContainerBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView emptyAnimation;

  /**
   * The root, frame and animation are stored in that order.
   */
  public LayoutLitaEmptyContainerBinding(@NonNull View rootView,
      @NonNull FrameLayout container, @NonNull LottieAnimationView emptyAnimation) {
    this.rootView = rootView;
    this.container = container;
    this.emptyAnimation = emptyAnimation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
