package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.banner.LoopViewPager;
import com.caldetia.android.ui.view.indicator.WhiteIndicatorView;

/**
 * Banner binding that pairs a WhiteIndicatorView with a LoopViewPager under a RelativeLayout root.
 */
public final class ViewPlayerBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WhiteIndicatorView indicator;

  @NonNull
  public final LoopViewPager pager;

  public ViewPlayerBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull WhiteIndicatorView indicator, @NonNull LoopViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    // Only the indicator and the pager are exposed; any other children of the root are reachable
    // only through the root.
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
