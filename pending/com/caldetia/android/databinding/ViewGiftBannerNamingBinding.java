package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;

/**
 * Naming gift banner binding: a circular head image and a name label.
 */
public final class ViewGiftBannerNamingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final TextView tvName;

  /**
   * Keeps the three views exactly as passed; nothing is inflated or looked up here.
   */
  public ViewGiftBannerNamingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
