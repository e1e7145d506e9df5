package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * {@link ViewBinding} class for item_image_message_other.xml.
 */
public final class ItemImageMessageOtherBinding implements ViewBinding {
  /**
   * Root of an image message from another user: avatar with border, image content, name and time.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ShapeableImageView contentImage;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Only stores the supplied views. They must come from an inflated item_image_message_other
   * layout.
   */
  public ItemImageMessageOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull ShapeableImageView contentImage,
      @NonNull AvatarBorderView avatarBorder, @NonNull TextView nameText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentImage = contentImage;
    this.avatarBorder = avatarBorder;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
