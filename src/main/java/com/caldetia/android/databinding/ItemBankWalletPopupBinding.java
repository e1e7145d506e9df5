package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a bank wallet popup row with a title, an amount and a divider. The
 * RelativeLayout root is returned by getRoot.
 */
public final class ItemBankWalletPopupBinding implements ViewBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  public ItemBankWalletPopupBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView titleText, @NonNull TextView amountText, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.amountText = amountText;
    this.divider = divider;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootLayout;
  }

}
