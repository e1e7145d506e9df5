package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.lottery.view.LotteryBenefitView;

/**
 * Holds references for the lottery benefit screen, including the custom LotteryBenefitView.
 */
public final class ActivityLotteryBenefitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final LotteryBenefitView benefitView;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final View divider;

  /**
   * Arguments map one to one onto the final fields of the same name; the root comes first and is
   * the only one returned by getRoot.
   */
  public ActivityLotteryBenefitBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageFirst, @NonNull LotteryBenefitView benefitView,
      @NonNull ImageView imageSecond, @NonNull FrameLayout frameFirst,
      @NonNull FrameLayout frameSecond, @NonNull AppCompatImageView imageThird,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull View divider) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.benefitView = benefitView;
    this.imageSecond = imageSecond;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.imageThird = imageThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.divider = divider;
  }

  /**
   * Returns the RelativeLayout root that contains every other bound view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
