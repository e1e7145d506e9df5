package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the skill-reviewing status screen, with a LinearLayout root.
 */
public final class ActivitySkillReviewingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  /**
   * The icon comes before the divider, unlike the field order.
   */
  public ActivitySkillReviewingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statusImage, @NonNull View divider, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.divider = divider;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
