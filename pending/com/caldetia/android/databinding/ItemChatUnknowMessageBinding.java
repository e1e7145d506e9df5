package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for a chat item of a kind that is not recognised. It shows a title, content and the
 * sender's avatar with a border.
 */
public final class ItemChatUnknowMessageBinding implements ViewBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  public ItemChatUnknowMessageBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView titleText, @NonNull TextView contentText,
      @NonNull CircleImageView avatar, @NonNull AvatarBorderView avatarBorder) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.avatarBorder = avatarBorder;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootLayout;
  }

}
