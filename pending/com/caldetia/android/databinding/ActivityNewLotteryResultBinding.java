package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.libpag.PAGView;

/**
 * Typed view holder for the lottery result screen. Two PAGView fields hold separate animation
 * views.
 */
public final class ActivityNewLotteryResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PAGView firstAnimView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final PAGView secondAnimView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  /**
   * firstAnimView and secondAnimView share a type, so passing them in swapped order would compile
   * but bind the wrong animation.
   */
  public ActivityNewLotteryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGView firstAnimView, @NonNull ImageView iconImage,
      @NonNull PAGView secondAnimView, @NonNull TextView titleText, @NonNull TextView descText) {
    this.rootView = rootView;
    this.firstAnimView = firstAnimView;
    this.iconImage = iconImage;
    this.secondAnimView = secondAnimView;
    this.titleText = titleText;
    this.descText = descText;
  }

  /**
   * Returns the ConstraintLayout that holds the animations and the text views.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
