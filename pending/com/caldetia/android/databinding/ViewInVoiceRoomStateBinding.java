package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

/**
 * Holds the voice room state views, an avatar and a state icon over a relative layout.
 */
public final class ViewInVoiceRoomStateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView stateImage;

  /**
   * Fields are assigned straight from arguments in declaration order.
   */
  public ViewInVoiceRoomStateBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull ImageView stateImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.stateImage = stateImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
