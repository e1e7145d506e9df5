package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewGlobalHotRankNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundedImageView senderAvatarImage;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMainContent;

  public ViewGlobalHotRankNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView senderAvatarImage, @NonNull TextView tvHint,
      @NonNull TextView tvMainContent) {
    this.rootView = rootView;
    this.senderAvatarImage = senderAvatarImage;
    this.tvHint = tvHint;
    this.tvMainContent = tvMainContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
