package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.wallet.view.WithdrawalAccountView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * <b>绑定提现账号信息确认</b>
 */
public final class FragmentWithdrawalAccountConfirmBinding implements ViewBinding {
  /**
   * Root view; getRoot() returns this.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WithdrawalAccountView withdrawalAccountView;

  /**
   * The account view comes second in the argument list but last in the assignments. Callers must
   * match this positional order, since several arguments share the TextView type.
   */
  public FragmentWithdrawalAccountConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull WithdrawalAccountView withdrawalAccountView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull RoundedImageView avatarImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    // The four TextViews are told apart only by their position in the call, so swapping them
    // compiles but shows text in the wrong place.
    this.firstText = firstText;
    this.secondText = secondText;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.toolbar = toolbar;
    this.withdrawalAccountView = withdrawalAccountView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
