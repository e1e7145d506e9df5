package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.onboarding.OnboardingIndicatorView;
import com.caldetia.android.ui.view.banner.LoopViewPager;

/**
 * Typed view holder for the onboarding screen, with a looping pager, its indicator, and skip and
 * next text buttons.
 */
public final class ActivityOnboardingNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final OnboardingIndicatorView indicatorView;

  /**
   * This pager is a LoopViewPager, not a standard ViewPager. Code that drives the indicator from
   * this pager should not assume a plain ViewPager is behind it.
   */
  @NonNull
  public final LoopViewPager viewPager;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final View dividerView;

  /**
   * skipText and nextText are both TextView, so only their position keeps them from being swapped.
   */
  public ActivityOnboardingNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView skipText, @NonNull OnboardingIndicatorView indicatorView,
      @NonNull LoopViewPager viewPager, @NonNull TextView nextText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.skipText = skipText;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
    this.nextText = nextText;
    this.dividerView = dividerView;
  }

  /**
   * Returns the RelativeLayout that contains the pager and the controls.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
