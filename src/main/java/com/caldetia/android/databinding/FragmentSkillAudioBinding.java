package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the skill audio layout; every reference is final and set only by the
 * constructor.
 */
public final class FragmentSkillAudioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  /**
   * The four TextView and view parameters must keep this order, since titleText, timeText and
   * priceText share a type and a swap would still compile.
   */
  public FragmentSkillAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull FrameLayout container, @NonNull TextView timeText,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.container = container;
    this.timeText = timeText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
