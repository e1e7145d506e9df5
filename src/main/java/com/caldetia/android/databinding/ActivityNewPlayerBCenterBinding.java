package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Typed view holder for the player center screen, with a header of avatar, badge, name and level,
 * and rows for wallet, income, orders and settings.
 */
public final class ActivityNewPlayerBCenterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final LinearLayout incomeLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final View sectionView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView arrowImage;

  /**
   * dividerView, sectionView and lineView are all plain View, and the four row layouts are all
   * LinearLayout. Only the argument order tells them apart, so reordering the arguments silently
   * rebinds the wrong views.
   */
  public ActivityNewPlayerBCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarImage, @NonNull View dividerView, @NonNull ImageView badgeImage,
      @NonNull RelativeLayout infoLayout, @NonNull LinearLayout walletLayout,
      @NonNull LinearLayout incomeLayout, @NonNull LinearLayout orderLayout,
      @NonNull LinearLayout settingsLayout, @NonNull View sectionView,
      @NonNull TextView nameText, @NonNull View lineView, @NonNull TextView levelText,
      @NonNull ImageView arrowImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.dividerView = dividerView;
    this.badgeImage = badgeImage;
    this.infoLayout = infoLayout;
    this.walletLayout = walletLayout;
    this.incomeLayout = incomeLayout;
    this.orderLayout = orderLayout;
    this.settingsLayout = settingsLayout;
    this.sectionView = sectionView;
    this.nameText = nameText;
    this.lineView = lineView;
    this.levelText = levelText;
    this.arrowImage = arrowImage;
  }

  /**
   * Returns the outer RelativeLayout, which also contains infoLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
