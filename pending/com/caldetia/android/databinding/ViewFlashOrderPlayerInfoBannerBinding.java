package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.banner.LoopViewPager;
import com.caldetia.android.ui.view.indicator.WhiteShadowIndicatorView;

/**
 * Holds the banner layout's views: a looping pager with its indicator under a RelativeLayout root.
 * Every field is fixed at construction and never reassigned.
 */
public final class ViewFlashOrderPlayerInfoBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WhiteShadowIndicatorView indicatorView;

  @NonNull
  public final LoopViewPager vpBanner;

  public ViewFlashOrderPlayerInfoBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull WhiteShadowIndicatorView indicatorView, @NonNull LoopViewPager vpBanner) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
