package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

/**
 * Holds the root, two images, two circular avatars, an inner layout and three text views of one
 * inflated follow dialog view.
 */
public final class DialogNewVoiceRoomFollowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final CircleImageView firstAvatarView;

  @NonNull
  public final CircleImageView secondAvatarView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Several parameters share a type, so swapping them compiles but binds the wrong views; keep the
   * order matching the callers.
   */
  public DialogNewVoiceRoomFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull CircleImageView firstAvatarView, @NonNull CircleImageView secondAvatarView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    // The views are stored as given, without checking them.
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstAvatarView = firstAvatarView;
    this.secondAvatarView = secondAvatarView;
    this.relativeLayout = relativeLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  /**
   * The root is the outer relative layout, not the inner one.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
