package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

/**
 * Holds a notification layout: a CircleImageView avatar, an inner FrameLayout and two TextViews
 * under a FrameLayout root.
 */
public final class ViewUpdateVipAllRoomNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView notifyAvatar;

  @NonNull
  public final FrameLayout notifyFrame;

  @NonNull
  public final TextView notifyTitle;

  @NonNull
  public final TextView notifyMessage;

  /**
   * Stores the five views as given; the two TextViews share a type, so swapping them still
   * compiles.
   */
  public ViewUpdateVipAllRoomNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView notifyAvatar, @NonNull FrameLayout notifyFrame,
      @NonNull TextView notifyTitle, @NonNull TextView notifyMessage) {
    this.rootView = rootView;
    this.notifyAvatar = notifyAvatar;
    this.notifyFrame = notifyFrame;
    this.notifyTitle = notifyTitle;
    this.notifyMessage = notifyMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
