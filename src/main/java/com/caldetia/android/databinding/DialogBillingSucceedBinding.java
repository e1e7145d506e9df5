package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the billing success dialog with a CardView root and three text views.
 */
public final class DialogBillingSucceedBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView titleText;

  public DialogBillingSucceedBinding(@NonNull CardView rootView, @NonNull TextView amountText,
      @NonNull TextView detailText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.detailText = detailText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
