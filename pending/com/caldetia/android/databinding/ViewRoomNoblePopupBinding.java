package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * Holds the noble popup views: an avatar with border, a badge image and a name text.
 */
public final class ViewRoomNoblePopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView nameText;

  /**
   * All three children are stored as given and must be non-null.
   */
  public ViewRoomNoblePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarBorderView avatarBorder, @NonNull ImageView badgeImage,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
