package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * Holds a toolbar layout: five ImageViews, a LinearLayout action container, a title TextView and
 * an AvatarBorderView, all under a plain View root.
 */
public final class ViewToolbarUserDetailBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView extraIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AvatarBorderView avatarBorder;

  /**
   * Stores the nine views in the order given; the order of the arguments must match the parameter
   * list, since several share the ImageView type and a swap would still compile.
   */
  public ViewToolbarUserDetailBinding(@NonNull View rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull LinearLayout actionContainer,
      @NonNull ImageView endIcon, @NonNull ImageView extraIcon, @NonNull ImageView menuIcon,
      @NonNull TextView titleText, @NonNull AvatarBorderView avatarBorder) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.actionContainer = actionContainer;
    this.endIcon = endIcon;
    this.extraIcon = extraIcon;
    this.menuIcon = menuIcon;
    this.titleText = titleText;
    this.avatarBorder = avatarBorder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
