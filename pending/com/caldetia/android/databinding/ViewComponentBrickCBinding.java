package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.home.view.AvatarBannerView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for a brick variant with an avatar banner, an avatar image and a name label.
 */
public final class ViewComponentBrickCBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AvatarBannerView avatarBanner;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView nameText;

  /**
   * iconImage precedes avatarImage here, the reverse of field order.
   */
  public ViewComponentBrickCBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarBannerView avatarBanner, @NonNull ImageView iconImage,
      @NonNull RoundedImageView avatarImage, @NonNull RelativeLayout contentLayout,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarBanner = avatarBanner;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
