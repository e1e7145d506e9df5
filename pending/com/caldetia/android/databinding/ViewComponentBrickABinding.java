package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

/**
 * Binding for a brick component with banner, cover, card and avatar views.
 */
public final class ViewComponentBrickABinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  // container is accepted but not kept.
  public ViewComponentBrickABinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerView, @NonNull ImageView coverImage, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull CardView cardView,
      @NonNull RoundedImageView avatarImage, @NonNull ProgressBar loadingBar,
      @NonNull RelativeLayout container, @NonNull TextView titleText,
      @NonNull ImageView arrowImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bannerView = bannerView;
    this.cardView = cardView;
    this.arrowImage = arrowImage;
    this.bottomDivider = bottomDivider;
    this.coverImage = coverImage;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
