package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Broadcast gift banner binding. Sender and receiver icons are both ShapeableImageView, and the
 * name and count are both TextView.
 */
public final class ViewGiftBannerBroadcastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivReceiverIcon;

  @NonNull
  public final ImageView giftAnimView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ShapeableImageView ivSenderIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvNumber;

  /**
   * ivReceiverIcon and ivSenderIcon share a type, as do tvGiftName and tvNumber, so a swapped
   * argument still compiles and binds the wrong view.
   */
  public ViewGiftBannerBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivReceiverIcon, @NonNull ImageView giftAnimView,
      @NonNull ImageView ivBackground, @NonNull ShapeableImageView ivSenderIcon,
      @NonNull TextView tvGiftName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivReceiverIcon = ivReceiverIcon;
    this.giftAnimView = giftAnimView;
    this.ivBackground = ivBackground;
    this.ivSenderIcon = ivSenderIcon;
    this.tvGiftName = tvGiftName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
