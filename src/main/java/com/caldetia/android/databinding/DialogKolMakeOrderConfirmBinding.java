package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the order confirmation dialog, showing a name, a price and a confirm action.
 */
public final class DialogKolMakeOrderConfirmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * The order is confirmText, nameText, priceText, then dividerView. The three TextViews can be
   * swapped without a compile error.
   */
  public DialogKolMakeOrderConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmText, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.dividerView = dividerView;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
