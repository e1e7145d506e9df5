package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * {@link ViewBinding} class for item_home_tab.xml.
 */
public final class ItemHomeTabBinding implements ViewBinding {
  /**
   * Root typed as a plain View, so callers must not assume a particular layout class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View badgeView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Only stores the supplied views. The animation view and icon image share the tab slot.
   */
  public ItemHomeTabBinding(@NonNull View rootView, @NonNull View badgeView,
      @NonNull ImageView iconImage, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.iconImage = iconImage;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
