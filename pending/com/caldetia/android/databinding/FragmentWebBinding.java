package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of a web fragment: root, content area, a Lottie view and a linear layout.
 */
public final class FragmentWebBinding implements ViewBinding {
  /**
   * Root view; getRoot() returns this, not linearLayout or contentLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * The argument order differs from the field order, so callers must pass views by position:
   * linearLayout first, then root.
   */
  public FragmentWebBinding(@NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.linearLayout = linearLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
