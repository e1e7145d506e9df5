package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.ui.view.CircleImageView;

/**
 * Holds the share item views: avatar, two images, two texts, two LinearLayouts, a badge layout and
 * a Lottie effect.
 */
public final class ViewRoomShareItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LottieAnimationView effectAnimation;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout actionsLayout;

  /**
   * The order is positional and interleaves types. contentLayout and actionsLayout are both
   * LinearLayouts, as are subtitleText and titleText as TextViews, so a swap in either pair binds
   * silently.
   */
  public ViewRoomShareItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull ImageView iconImage,
      @NonNull ImageView secondaryImage, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout actionsLayout, @NonNull TextView subtitleText,
      @NonNull RelativeLayout badgeLayout, @NonNull TextView titleText,
      @NonNull LottieAnimationView effectAnimation) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.secondaryImage = secondaryImage;
    this.contentLayout = contentLayout;
    this.actionsLayout = actionsLayout;
    this.subtitleText = subtitleText;
    this.badgeLayout = badgeLayout;
    this.titleText = titleText;
    this.effectAnimation = effectAnimation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
