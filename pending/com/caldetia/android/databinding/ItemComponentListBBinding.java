package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.home.view.component.ComponentAudioView;
import com.caldetia.android.ui.view.CircleImageView;

/**
 * View binding for a list B component item. It holds cover, avatar, audio and text views under one
 * RelativeLayout root.
 */
public final class ItemComponentListBBinding implements ViewBinding {
  @NonNull
  public final ComponentAudioView audioView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView statusImage;

  /**
   * Four arguments are ImageViews or subclasses, and two are TextViews. Argument order alone
   * decides which field gets which view.
   */
  public ItemComponentListBBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ComponentAudioView audioView,
      @NonNull ImageView coverImage, @NonNull ImageView badgeImage,
      @NonNull CircleImageView avatarImage, @NonNull ImageView statusImage,
      @NonNull LinearLayout infoContainer, @NonNull TextView nameText,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.audioView = audioView;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.statusImage = statusImage;
    this.infoContainer = infoContainer;
    this.nameText = nameText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
