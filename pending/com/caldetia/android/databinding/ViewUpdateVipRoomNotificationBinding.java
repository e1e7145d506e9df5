package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

/**
 * Holds the same set of views as the all-room notification binding: avatar, inner frame, title and
 * message under a FrameLayout root.
 */
public final class ViewUpdateVipRoomNotificationBinding implements ViewBinding {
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
   * Stores the five views as given; title and message share a type, so argument order matters.
   */
  public ViewUpdateVipRoomNotificationBinding(@NonNull FrameLayout rootView,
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
