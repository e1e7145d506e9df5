package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the comment result screen: a shaped avatar, a badge, a rating bar, a list and three text
 * views.
 */
public final class ActivityCommentResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * ShapeableImageView is an ImageView subclass, so it could also be passed where badgeImage is
   * expected. Keep the two in order.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * titleText, subtitleText and descriptionText are all TextView. Their order here is the only
   * thing linking each to its field.
   */
  public ActivityCommentResultBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView avatarImage,
      @NonNull ImageView badgeImage, @NonNull ConstraintLayout contentLayout,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  /**
   * Returns the FrameLayout root passed to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
