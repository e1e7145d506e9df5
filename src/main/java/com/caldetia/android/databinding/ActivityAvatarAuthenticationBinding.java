package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to the views of the avatar authentication screen so callers can reach them
 * without looking each one up by id. Every field is final and set once in the constructor.
 */
public final class ActivityAvatarAuthenticationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sampleImage;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are stored as given with no checks. A caller must pass them in this order, because
   * several share a type (five View or ImageView values) and a swap would still compile.
   */
  public ActivityAvatarAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull ImageView avatarImage, @NonNull ImageView cameraImage,
      @NonNull ImageView backImage, @NonNull LinearLayout topContainer,
      @NonNull LinearLayout bottomContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull ImageView sampleImage,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.cameraImage = cameraImage;
    this.backImage = backImage;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.sampleImage = sampleImage;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.titleText = titleText;
  }

  /**
   * Returns the same RelativeLayout that was passed in as rootView, so attaching this root shows
   * the whole screen.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
