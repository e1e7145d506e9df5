package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.wallet.view.WithdrawalAccountView;

/**
 * <b>提现信息确认</b>
 */
public final class FragmentWithdrawalConfirmBinding implements ViewBinding {
  /**
   * Root view; getRoot() returns this.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WithdrawalAccountView withdrawalAccountView;

  /**
   * The argument order (account view, title, toolbar, then amount, fee, note) differs from the
   * field order. The three trailing TextViews can be swapped without a compile error.
   */
  public FragmentWithdrawalConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull WithdrawalAccountView withdrawalAccountView, @NonNull TextView titleText,
      @NonNull Toolbar toolbar, @NonNull TextView amountText, @NonNull TextView feeText,
      @NonNull TextView noteText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.feeText = feeText;
    this.noteText = noteText;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.withdrawalAccountView = withdrawalAccountView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
