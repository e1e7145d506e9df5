package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.voiceRoom.view.RoomPasswordView;

/**
 * Holds the root, an image, an inner frame, a password view and a text view of one inflated dialog
 * view.
 */
public final class DialogLockRoomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This is a second frame layout, distinct from the root frame.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoomPasswordView passwordView;

  @NonNull
  public final TextView textView;

  /**
   * Stores the views as given; the two frame parameters must not be swapped.
   */
  public DialogLockRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull FrameLayout frameLayout, @NonNull RoomPasswordView passwordView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.passwordView = passwordView;
    this.textView = textView;
  }

  /**
   * The root is the outer frame, not the inner one.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
