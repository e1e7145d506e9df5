package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.banner.LoopViewPager;
import com.caldetia.android.ui.view.indicator.YellowIndicatorView;

/**
 * Holds the home banner views; the root is a plain View, so getRoot gives no layout-specific type.
 */
public final class ViewHomeBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YellowIndicatorView indicatorView;

  @NonNull
  public final LoopViewPager pagerView;

  /**
   * Indicator comes before pager, and both are stored without checks beyond the nonnull
   * annotations.
   */
  public ViewHomeBannerBinding(@NonNull View rootView,
      @NonNull YellowIndicatorView indicatorView, @NonNull LoopViewPager pagerView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.pagerView = pagerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
