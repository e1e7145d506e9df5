package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.flashOrder.view.FlashOrderClosedView;
import com.caldetia.android.ui.flashOrder.view.FlashOrderGuideView;
import com.caldetia.android.ui.flashOrder.view.FlashOrderInfoView;
import com.caldetia.android.ui.flashOrder.view.FlashOrderLoadingView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for the flash order screen. Closed, guide, info and loading views are all held at once,
 * so which one shows is decided by callers toggling them, not by this class.
 */
public final class ActivityFlashOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final FlashOrderClosedView closedView;

  @NonNull
  public final FlashOrderGuideView guideView;

  @NonNull
  public final FlashOrderInfoView infoView;

  @NonNull
  public final FlashOrderLoadingView loadingView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Fourteen views in positional order; the four TextViews must be passed exactly as title,
   * subtitle, price, time, then action after the divider.
   */
  public ActivityFlashOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull FlashOrderClosedView closedView, @NonNull FlashOrderGuideView guideView,
      @NonNull FlashOrderInfoView infoView, @NonNull FlashOrderLoadingView loadingView,
      @NonNull TextView priceView, @NonNull TextView timeView, @NonNull View divider,
      @NonNull TextView actionView, @NonNull Toolbar toolbar, @NonNull GifImageView gifView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.closedView = closedView;
    this.guideView = guideView;
    this.infoView = infoView;
    this.loadingView = loadingView;
    this.priceView = priceView;
    this.timeView = timeView;
    this.divider = divider;
    this.actionView = actionView;
    this.toolbar = toolbar;
    this.gifView = gifView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
