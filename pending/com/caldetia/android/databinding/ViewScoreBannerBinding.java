package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.banner.LoopViewPager;
import com.caldetia.android.ui.view.indicator.White4dpIndicatorView;

/**
 * Holds the score banner: a looping pager and its indicator.
 */
public final class ViewScoreBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LoopViewPager bannerPager;

  @NonNull
  public final White4dpIndicatorView indicatorView;

  /**
   * The indicator is the second argument and the pager the third, the reverse of the field order.
   */
  public ViewScoreBannerBinding(@NonNull View rootView,
      @NonNull White4dpIndicatorView indicatorView, @NonNull LoopViewPager bannerPager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.bannerPager = bannerPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
