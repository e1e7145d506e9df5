package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.moment.video.LitaCoverVideoNew;
import com.caldetia.android.ui.moment.view.LitaWatermarkView;
import com.caldetia.android.ui.player.view.FeaturedMomentsProgressBar;

/**
 * Binding for the featured moment detail screen. It mixes a static cover image and play button
 * with a LitaCoverVideoNew player, a watermark view and a custom progress bar, all fixed at
 * construction.
 */
public final class ActivityFeaturedMomentsDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final TextView countView;

  @NonNull
  public final FeaturedMomentsProgressBar progressBar;

  @NonNull
  public final View overlay;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final LitaCoverVideoNew videoView;

  @NonNull
  public final LitaWatermarkView watermarkView;

  /**
   * Twenty-one positional views; several share a type (five TextViews, three Views, four
   * LinearLayouts), so a reordered argument compiles but binds the wrong view.
   */
  public ActivityFeaturedMomentsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverImage, @NonNull LinearLayout topBar,
      @NonNull LinearLayout bottomBar, @NonNull ImageView playButton,
      @NonNull RelativeLayout infoContainer, @NonNull TextView titleView,
      @NonNull FrameLayout playerContainer, @NonNull View topDivider,
      @NonNull ImageView avatarImage, @NonNull TextView nameView, @NonNull View bottomDivider,
      @NonNull LinearLayout actionBar, @NonNull TextView countView,
      @NonNull FeaturedMomentsProgressBar progressBar, @NonNull View overlay,
      @NonNull LinearLayout footer, @NonNull TextView descriptionView,
      @NonNull TextView timeView, @NonNull LitaCoverVideoNew videoView,
      @NonNull LitaWatermarkView watermarkView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.playButton = playButton;
    this.infoContainer = infoContainer;
    this.titleView = titleView;
    this.playerContainer = playerContainer;
    this.topDivider = topDivider;
    this.avatarImage = avatarImage;
    this.nameView = nameView;
    this.bottomDivider = bottomDivider;
    this.actionBar = actionBar;
    this.countView = countView;
    this.progressBar = progressBar;
    this.overlay = overlay;
    this.footer = footer;
    this.descriptionView = descriptionView;
    this.timeView = timeView;
    this.videoView = videoView;
    this.watermarkView = watermarkView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
