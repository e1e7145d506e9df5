package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the active notification layout; both the root and fivImg are FrameLayouts.
 */
public final class ViewActiveNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fivImg;

  /**
   * The close icon and content text are accepted, but only rootView and fivImg are stored.
   */
  public ViewActiveNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fivImg, @NonNull ImageView fivIvClose,
      @NonNull TextView fivTvContent) {
    this.rootView = rootView;
    this.fivImg = fivImg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
