package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.lottery.view.LotteryXView;

/**
 * Holds references for the lottery screen, built around the custom LotteryXView.
 */
public final class ActivityLotteryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LotteryXView lotteryView;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Twelve arguments map one to one onto final fields of the same name, so changing the layout
   * means changing this parameter list and every call site.
   */
  public ActivityLotteryBinding(@NonNull FrameLayout rootView, @NonNull LotteryXView lotteryView,
      @NonNull AppCompatImageView imageFirst, @NonNull View divider, @NonNull ImageView imageSecond,
      @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
      @NonNull ImageView imageThird, @NonNull LinearLayout linearLayout, @NonNull View spacer,
      @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.lotteryView = lotteryView;
    this.imageFirst = imageFirst;
    this.divider = divider;
    this.imageSecond = imageSecond;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.imageThird = imageThird;
    this.linearLayout = linearLayout;
    this.spacer = spacer;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  /**
   * Returns the FrameLayout root; lotteryView and the other fields are its descendants.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
