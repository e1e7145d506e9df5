package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.lottery.view.LotteryXPan;

/**
 * Binds the lottery view: a plain root View, the LotteryXPan wheel and a separate pointer view.
 */
public final class UiLotteryxViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LotteryXPan luckyWheel;

  @NonNull
  public final View pointer;

  /**
   * The root is typed as View rather than a layout class, so callers get no layout-specific
   * methods from it.
   */
  public UiLotteryxViewBinding(@NonNull View rootView, @NonNull LotteryXPan luckyWheel,
      @NonNull View pointer) {
    this.rootView = rootView;
    this.luckyWheel = luckyWheel;
    this.pointer = pointer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
