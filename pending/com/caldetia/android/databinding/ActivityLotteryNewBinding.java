package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.lottery.view.LotteryNewView;

/**
 * Holds references for the newer lottery screen, built around LotteryNewView.
 */
public final class ActivityLotteryNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LotteryNewView lotteryView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final AppCompatImageView appImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  /**
   * Each argument goes into the final field of the same name; the references are fixed once the
   * constructor returns.
   */
  public ActivityLotteryNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LotteryNewView lotteryView, @NonNull ImageView imageView,
      @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
      @NonNull AppCompatImageView appImageView, @NonNull TextView textView, @NonNull View divider) {
    this.rootView = rootView;
    this.lotteryView = lotteryView;
    this.imageView = imageView;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.appImageView = appImageView;
    this.textView = textView;
    this.divider = divider;
  }

  /**
   * Returns the RelativeLayout root for setContentView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
