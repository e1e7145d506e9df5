package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

/**
 * Three CircleImageView avatars and two divider views under a RelativeLayout root.
 */
public final class ViewTopSupportersAvatarsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final CircleImageView firstAvatar;

  @NonNull
  public final CircleImageView secondAvatar;

  @NonNull
  public final CircleImageView thirdAvatar;

  public ViewTopSupportersAvatarsBinding(@NonNull RelativeLayout rootView,
      @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull CircleImageView firstAvatar, @NonNull CircleImageView secondAvatar,
      @NonNull CircleImageView thirdAvatar) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    // The avatars are stored in first-to-third order exactly as passed, and the dividers likewise.
    // Swapping arguments reorders what the fields refer to.
    this.thirdAvatar = thirdAvatar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
