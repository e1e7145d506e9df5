package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a brick A component item. getRoot returns the RelativeLayout passed first.
 */
public final class ItemComponentBrickABinding implements ViewBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public ItemComponentBrickABinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull ImageView badgeImage, @NonNull RelativeLayout rootView2,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
