package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for a shared voice room puzzle from another user, with its content in a
 * LinearLayout.
 */
public final class ItemOtherShareVoiceRoomPuzzleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * The parameter order differs from the other share bindings, with contentLayout first and
   * rootView second, so positional callers must follow this signature.
   */
  public ItemOtherShareVoiceRoomPuzzleBinding(@NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull CircleImageView avatarImage,
      @NonNull AvatarBorderView avatarBorder) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarBorder = avatarBorder;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
