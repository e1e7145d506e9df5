package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

import org.libpag.PAGView;

/**
 * Binds a matching screen with an avatar, two icons, a PAGView animation and three text lines.
 */
public final class ActivityRandomVoiceMatchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView iconView1;

  @NonNull
  public final ImageView iconView2;

  @NonNull
  public final PAGView matchAnimation;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  /**
   * titleText, subtitleText and hintText are all TextViews, so the order of the arguments alone
   * decides which one each field refers to.
   */
  public ActivityRandomVoiceMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull View overlayView,
      @NonNull ImageView iconView1, @NonNull ImageView iconView2,
      @NonNull PAGView matchAnimation, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.overlayView = overlayView;
    this.iconView1 = iconView1;
    this.iconView2 = iconView2;
    this.matchAnimation = matchAnimation;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
