package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the edit audio screen: a title, a cover image, a player container, a duration text, a tag
 * text, a save action, a divider and a toolbar.
 */
public final class ActivityEditAudioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Four TextView parameters (titleText, durationText, tagText, saveText) sit close together.
   * Reordering them compiles but mislabels the screen.
   */
  public ActivityEditAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView coverImage, @NonNull FrameLayout playerContainer,
      @NonNull TextView durationText, @NonNull TextView tagText, @NonNull TextView saveText,
      @NonNull View divider, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.playerContainer = playerContainer;
    this.durationText = durationText;
    this.tagText = tagText;
    this.saveText = saveText;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  /**
   * Returns the LinearLayout root, not playerContainer.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
