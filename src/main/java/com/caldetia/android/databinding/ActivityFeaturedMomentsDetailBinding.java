/*
 * Gives typed references to the twenty views of the activity_featured_moments_detail layout under
 * its RelativeLayout root, including custom video, watermark and progress bar widgets. The inflate
 * overloads build the tree and pass it to bind, which looks up each view by ID in a fixed
 * sequence. The first lookup that returns null aborts construction, and its ID is reported in a
 * NullPointerException. A successful bind passes the root and all twenty views to the constructor,
 * whose parameter order matches the order of the lookups.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

import com.caldetia.android.ui.moment.video.LitaCoverVideoNew;
import com.caldetia.android.ui.moment.view.LitaWatermarkView;
import com.caldetia.android.ui.player.view.FeaturedMomentsProgressBar;

/**
 * All twenty-one fields are public and final, so callers read views directly. There are no
 * setters, and a binding cannot be repointed at another tree.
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

  /**
   * videoView is typed as LitaCoverVideoNew, progressBar as FeaturedMomentsProgressBar and
   * watermarkView as LitaWatermarkView. A view under one of those IDs with a different class makes
   * bind throw ClassCastException at the matching assignment.
   */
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
   * The twenty-one arguments come in the same order as the field declarations. Swapping two of the
   * same type, such as the three ImageViews or the five TextViews, would still compile and bind
   * the wrong views.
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
    // These assignments only copy references; no view is checked or modified during construction.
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


  @NonNull
  public static ActivityFeaturedMomentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is unattached, and attachment cannot be requested
    // through this overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeaturedMomentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate uses the parent only for layout params. The root is attached below, if at all, so it
    // is never added twice.
    View root = inflater.inflate(R.layout.activity_featured_moments_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeaturedMomentsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break leaves the block it holds exactly the ID
    // that came back null.
    missingId: {
      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.actionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FeaturedMomentsProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The last two lookups are the custom video and watermark views. A failure here means all
      // eighteen earlier views were found, yet no binding is created.
      id = R.id.videoView;
      LitaCoverVideoNew videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.watermarkView;
      LitaWatermarkView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after the twentieth lookup succeeds, and a
      // different root class throws ClassCastException.
      return new ActivityFeaturedMomentsDetailBinding((RelativeLayout) rootView, coverImage, topBar, bottomBar, playButton, infoContainer, titleView, playerContainer, topDivider, avatarImage, nameView, bottomDivider, actionBar, countView, progressBar, overlay, footer, descriptionView, timeView, videoView, watermarkView);
    }
    // For example, with overlay absent, lookups one to fourteen succeed and the fifteenth sets id
    // to R.id.overlay and breaks, so the exception message names id/overlay.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
