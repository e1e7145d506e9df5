package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;

import org.libpag.PAGView;

/**
 * Read-only holder for the views of one layout instance; the constructor only stores references
 * and does no lookup, so any view passed here must already belong to the tree under rootView.
 */
public final class FragmentRoomListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PAGView animationView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  /**
   * Argument order must match the field list exactly, since several parameters share a type and a
   * swapped pair would still compile but wire views to the wrong fields.
   */
  public FragmentRoomListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ShapeableImageView avatarImage,
      @NonNull ImageView coverImage, @NonNull FrameLayout badgeContainer,
      @NonNull ImageView badgeIcon, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull FrameLayout giftContainer,
      @NonNull ImageView giftIcon, @NonNull RelativeLayout contentLayout, @NonNull ViewPager pager,
      @NonNull PAGView animationView, @NonNull ImageView closeButton, @NonNull View divider,
      @NonNull TextView nameText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.badgeContainer = badgeContainer;
    this.badgeIcon = badgeIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.giftContainer = giftContainer;
    this.giftIcon = giftIcon;
    this.contentLayout = contentLayout;
    this.pager = pager;
    this.animationView = animationView;
    this.closeButton = closeButton;
    this.divider = divider;
    this.nameText = nameText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
