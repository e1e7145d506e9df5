package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for the avatar requirements dialog; the constructor takes closeImage before
 * avatarImage, unlike the field order.
 */
public final class DialogAvatarRequirementsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView requirementList;

  /**
   * Arguments are matched by type only in part: the two image views must not be swapped.
   */
  public DialogAvatarRequirementsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull RoundedImageView avatarImage,
      @NonNull FrameLayout containerLayout, @NonNull RecyclerView requirementList) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.containerLayout = containerLayout;
    this.closeImage = closeImage;
    this.requirementList = requirementList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
