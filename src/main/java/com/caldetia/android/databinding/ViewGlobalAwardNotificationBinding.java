package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Award notification binding: a hint, an award icon and the main content text.
 */
public final class ViewGlobalAwardNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ImageView ivAwardIcon;

  @NonNull
  public final TextView tvMainContent;

  /**
   * contentLayout and awardBadge are accepted but not stored, so no field exposes them.
   */
  public ViewGlobalAwardNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull TextView tvHint,
      @NonNull RelativeLayout awardBadge, @NonNull ImageView ivAwardIcon,
      @NonNull TextView tvMainContent) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.ivAwardIcon = ivAwardIcon;
    this.tvMainContent = tvMainContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
