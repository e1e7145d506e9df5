package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the turntable notification layout, whose root is a FrameLayout wrapping a
 * ConstraintLayout that holds the message.
 */
public final class LayoutRoomTurntableNotificationBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView messageText;

  /**
   * The root frame is what getRoot returns.
   */
  public LayoutRoomTurntableNotificationBinding(@NonNull FrameLayout rootFrame,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView messageText) {
    this.rootFrame = rootFrame;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootFrame;
  }

}
