package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * Holds the header views for a player intro: avatar, badge, level, name and tags.
 */
public final class HeaderPlayerIntroTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarBorderView avatarBorderView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout tagContainer;

  /**
   * Three ImageView arguments, badge, image and level, are positional. Swapping them compiles but
   * shows the wrong images.
   */
  public HeaderPlayerIntroTagBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull ImageView badgeImage, @NonNull LinearLayout tagContainer,
      @NonNull AvatarBorderView avatarBorderView, @NonNull ImageView imageView,
      @NonNull ImageView levelImage) {
    // Each argument is stored as given.
    this.rootView = rootView;
    this.avatarBorderView = avatarBorderView;
    this.badgeImage = badgeImage;
    this.imageView = imageView;
    this.levelImage = levelImage;
    this.nameText = nameText;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
