package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.moment.view.ShareCardItemView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for a shared gift wall card from another user, with avatar, border, share card and
 * title and description texts.
 */
public final class ItemOtherShareGiftWallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final ShareCardItemView shareCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * All views are required non-null; the first RelativeLayout becomes the root returned by
   * getRoot.
   */
  public ItemOtherShareGiftWallBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull AvatarBorderView avatarBorder,
      @NonNull ShareCardItemView shareCard, @NonNull TextView titleText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarBorder = avatarBorder;
    this.shareCard = shareCard;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
