package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for a game choice in registration: a ConstraintLayout root with an icon, a cover
 * and a title.
 */
public final class ItemRegisterPurposeGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView iconView;

  @NonNull
  public final ShapeableImageView coverView;

  @NonNull
  public final TextView titleView;

  /**
   * iconView and coverView share a type, so argument order is the only thing that keeps them
   * apart.
   */
  public ItemRegisterPurposeGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView iconView, @NonNull ShapeableImageView coverView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.coverView = coverView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
