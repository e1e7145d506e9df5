package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.banner.LoopViewPager;
import com.caldetia.android.ui.view.indicator.YellowIndicatorView;

/**
 * Holds a banner layout: a YellowIndicatorView and a LoopViewPager under a plain View root.
 */
public final class ViewUserCenterBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YellowIndicatorView bannerIndicator;

  @NonNull
  public final LoopViewPager bannerPager;

  /**
   * Stores the three views as given with no lookup.
   */
  public ViewUserCenterBannerBinding(@NonNull View rootView,
      @NonNull YellowIndicatorView bannerIndicator, @NonNull LoopViewPager bannerPager) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerPager = bannerPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
