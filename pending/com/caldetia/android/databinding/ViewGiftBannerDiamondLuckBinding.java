package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.gift.view.GiftItemCountDownView;

import org.libpag.PAGView;

/**
 * Binding for the diamond-luck gift banner, with a countdown view and two text views under a
 * ConstraintLayout.
 */
public final class ViewGiftBannerDiamondLuckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GiftItemCountDownView countDownView;

  @NonNull
  public final TextView tvDiamondAmount;

  @NonNull
  public final TextView tvText;

  /**
   * giftEffectView is accepted but not stored, so this binding gives no field for it; callers must
   * keep their own reference.
   */
  public ViewGiftBannerDiamondLuckBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGView giftEffectView, @NonNull GiftItemCountDownView countDownView,
      @NonNull TextView tvDiamondAmount, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.tvDiamondAmount = tvDiamondAmount;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
