package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.home.view.BannerIndicatorView;
import com.caldetia.android.ui.view.banner.LoopViewPager;

/**
 * Binding for a banner component; the root is a plain View, so no specific layout type is assumed.
 */
public final class ViewComponentBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BannerIndicatorView indicatorView;

  @NonNull
  public final LoopViewPager pager;

  /**
   * Indicator and pager are held separately; any syncing between them is done outside this class.
   */
  public ViewComponentBannerBinding(@NonNull View rootView,
      @NonNull BannerIndicatorView indicatorView, @NonNull LoopViewPager pager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
