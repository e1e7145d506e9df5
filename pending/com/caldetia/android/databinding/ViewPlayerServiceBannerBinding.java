package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.banner.LoopViewPager;
import com.caldetia.android.ui.view.indicator.WhiteShadowIndicatorView;

/**
 * Service banner binding. It uses WhiteShadowIndicatorView instead of WhiteIndicatorView and adds
 * a divider view.
 */
public final class ViewPlayerServiceBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WhiteShadowIndicatorView indicator;

  @NonNull
  public final View divider;

  @NonNull
  public final LoopViewPager pager;

  public ViewPlayerServiceBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull WhiteShadowIndicatorView indicator, @NonNull View divider,
      @NonNull LoopViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.divider = divider;
    // The indicator, divider and pager are stored in the order they were passed.
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
