package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * New-user gift banner binding: a background image and a message text.
 */
public final class ViewGiftBannerNewUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBg;

  @NonNull
  public final TextView tvMessage;

  /**
   * Stores the views as passed, with no validation beyond the annotations.
   */
  public ViewGiftBannerNewUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBg, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.icBg = icBg;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
