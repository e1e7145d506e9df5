package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

/**
 * View binding for a list C component item. Every field is final and set once by the constructor.
 */
public final class ItemComponentListCBinding implements ViewBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Three ImageViews and two TextViews share types, so a swapped argument compiles but binds the
   * wrong view.
   */
  public ItemComponentListCBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull ImageView coverImage,
      @NonNull CircleImageView avatarImage, @NonNull TextView subtitleText,
      @NonNull ImageView badgeImage, @NonNull TextView countText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.badgeImage = badgeImage;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
