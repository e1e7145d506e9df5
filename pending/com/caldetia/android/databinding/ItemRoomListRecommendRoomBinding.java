package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.libpag.PAGView;

/**
 * View binding for a recommended room in the room list. It holds a ConstraintLayout root, a
 * background, a cover, an icon, a badge, a PAG animation view, a subtitle and a title.
 */
public final class ItemRoomListRecommendRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ShapeableImageView coverView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final PAGView animView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * iconView and badgeView, and subtitleView and titleView, share types. Swapped arguments of each
   * pair would still compile.
   */
  public ItemRoomListRecommendRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull ShapeableImageView coverView,
      @NonNull ImageView iconView, @NonNull ImageView badgeView, @NonNull PAGView animView,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.coverView = coverView;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.animView = animView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
