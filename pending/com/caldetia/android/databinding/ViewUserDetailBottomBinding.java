package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.google.android.material.imageview.ShapeableImageView;

import org.libpag.PAGView;

/**
 * Holds a bottom bar with a ConstraintLayout root, two inner ConstraintLayouts, four
 * LinearLayouts, images, a text and a PAGView.
 */
public final class ViewUserDetailBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bottomImage;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final CircleImageView bottomAvatar;

  @NonNull
  public final LinearLayout bottomActions;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ConstraintLayout bottomFooter;

  @NonNull
  public final LinearLayout bottomLeftBox;

  @NonNull
  public final LinearLayout bottomCenterBox;

  @NonNull
  public final LinearLayout bottomRightBox;

  @NonNull
  public final PAGView bottomEffect;

  /**
   * Takes fourteen views; bottomExtraIcon is accepted but not stored. Many arguments share a type,
   * so order must follow the parameter list.
   */
  public ViewUserDetailBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bottomImage, @NonNull View bottomDivider,
      @NonNull ConstraintLayout bottomPanel, @NonNull CircleImageView bottomAvatar,
      @NonNull LinearLayout bottomActions, @NonNull ImageView bottomIcon,
      @NonNull TextView bottomText, @NonNull ImageView bottomExtraIcon,
      @NonNull ConstraintLayout bottomFooter, @NonNull LinearLayout bottomLeftBox,
      @NonNull LinearLayout bottomCenterBox, @NonNull LinearLayout bottomRightBox,
      @NonNull PAGView bottomEffect) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.bottomDivider = bottomDivider;
    this.bottomPanel = bottomPanel;
    this.bottomAvatar = bottomAvatar;
    this.bottomActions = bottomActions;
    this.bottomIcon = bottomIcon;
    this.bottomText = bottomText;
    this.bottomFooter = bottomFooter;
    this.bottomLeftBox = bottomLeftBox;
    this.bottomCenterBox = bottomCenterBox;
    this.bottomRightBox = bottomRightBox;
    this.bottomEffect = bottomEffect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
