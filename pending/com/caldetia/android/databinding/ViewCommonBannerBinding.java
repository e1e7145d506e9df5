package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.banner.LoopViewPager;
import com.caldetia.android.ui.view.indicator.YellowIndicatorView;

/**
 * Binds the common banner: a looping ViewPager and its YellowIndicatorView under a plain View
 * root.
 */
public final class ViewCommonBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YellowIndicatorView indicatorView;

  @NonNull
  public final LoopViewPager viewPager;

  /**
   * The indicator is passed before the pager; keep that order when calling.
   */
  public ViewCommonBannerBinding(@NonNull View rootView,
      @NonNull YellowIndicatorView indicatorView, @NonNull LoopViewPager viewPager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
