package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the sleep-setting screen. Both the icon and the switch are ImageViews.
 */
public final class ActivitySleepSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView switchImage;

  /**
   * Two ImageView parameters are separated only by the divider. Swapping them compiles but binds
   * the switch to the icon field.
   */
  public ActivitySleepSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull View divider, @NonNull ImageView switchImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.divider = divider;
    this.switchImage = switchImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
