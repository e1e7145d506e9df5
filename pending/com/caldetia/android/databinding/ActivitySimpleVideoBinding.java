package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.moment.video.SimpleVideoPlayer;

/**
 * Holds the views of the simple video screen, with a ConstraintLayout root.
 */
public final class ActivitySimpleVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final SimpleVideoPlayer videoPlayer;

  @NonNull
  public final View maskView;

  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  /**
   * The three plain View parameters (mask, top, bottom) are interchangeable to the compiler, so
   * their order must match the fields.
   */
  public ActivitySimpleVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull SimpleVideoPlayer videoPlayer,
      @NonNull View maskView, @NonNull View topView, @NonNull View bottomView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.videoPlayer = videoPlayer;
    this.maskView = maskView;
    this.topView = topView;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
