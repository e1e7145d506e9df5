package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for a live-room list row. It has only a constructor and no inflate or bind factory, so
 * callers must look up and pass every view themselves.
 */
public final class ItemLiveRoomListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final CircleImageView circleAvatar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  /**
   * All ten views must come from one inflated row, with rootLayout as its root. Fields are final,
   * so a binding cannot be re-pointed at another row.
   */
  public ItemLiveRoomListBinding(@NonNull LinearLayout rootLayout,
      @NonNull AvatarBorderView avatarBorder, @NonNull CircleImageView circleAvatar,
      @NonNull ImageView statusIcon, @NonNull TextView titleText,
      @NonNull LinearLayout infoLayout, @NonNull RoundedImageView coverImage,
      @NonNull TextView nameText, @NonNull TextView countText, @NonNull TextView tagText) {
    this.rootLayout = rootLayout;
    this.avatarBorder = avatarBorder;
    this.circleAvatar = circleAvatar;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.countText = countText;
    this.tagText = tagText;
  }

  /**
   * Returns the LinearLayout passed to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
