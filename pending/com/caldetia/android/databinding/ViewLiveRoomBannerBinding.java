package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.banner.LoopViewPager;
import com.caldetia.android.ui.view.indicator.RoomBannerIndicatorView;

/**
 * Holds the live room banner views: an indicator, a looping pager and a title.
 */
public final class ViewLiveRoomBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RoomBannerIndicatorView indicatorView;

  @NonNull
  public final LoopViewPager pagerView;

  @NonNull
  public final TextView titleText;

  /**
   * Indicator, pager and title are stored exactly as passed, with no checks beyond the nonnull
   * annotations.
   */
  public ViewLiveRoomBannerBinding(@NonNull View rootView,
      @NonNull RoomBannerIndicatorView indicatorView, @NonNull LoopViewPager pagerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.pagerView = pagerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
