package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the system-notification screen, with a LinearLayout root.
 */
public final class ActivitySystemNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  /**
   * The divider comes before the icon.
   */
  public ActivitySystemNotificationBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
