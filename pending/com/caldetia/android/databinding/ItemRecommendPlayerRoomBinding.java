package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.libpag.PAGView;

/**
 * View binding for a recommended player room item. It holds a ConstraintLayout root, avatar,
 * badge, cover, icon, frame, a tag row, a PAG animation view, a name and an info text.
 */
public final class ItemRecommendPlayerRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ShapeableImageView coverView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ShapeableImageView frameView;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final PAGView animView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView infoView;

  /**
   * Assigns each argument to the field of the same name. Two ShapeableImageViews and three
   * ImageViews share types, so the compiler cannot catch a swapped argument.
   */
  public ItemRecommendPlayerRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarView, @NonNull ImageView badgeView,
      @NonNull ShapeableImageView coverView, @NonNull ImageView iconView,
      @NonNull ShapeableImageView frameView, @NonNull LinearLayout tagsLayout,
      @NonNull PAGView animView, @NonNull TextView nameView, @NonNull TextView infoView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.coverView = coverView;
    this.iconView = iconView;
    this.frameView = frameView;
    this.tagsLayout = tagsLayout;
    this.animView = animView;
    this.nameView = nameView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
