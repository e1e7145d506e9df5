package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the gender choice screen: a title, a divider, and one container each for the male and
 * female options.
 */
public final class ActivityChooseGenderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout maleContainer;

  @NonNull
  public final LinearLayout femaleContainer;

  @NonNull
  public final TextView titleText;

  /**
   * maleContainer and femaleContainer share a type. Swapping them compiles but would map each
   * option to the other container.
   */
  public ActivityChooseGenderBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout maleContainer, @NonNull LinearLayout femaleContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.maleContainer = maleContainer;
    this.femaleContainer = femaleContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
