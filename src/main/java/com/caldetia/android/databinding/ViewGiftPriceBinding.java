package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Gift price binding: a name, a coin icon and a price text under a plain View root.
 */
public final class ViewGiftPriceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvPrice;

  /**
   * tvName and tvPrice are both TextView, so a swap goes unnoticed by the compiler.
   */
  public ViewGiftPriceBinding(@NonNull View rootView, @NonNull TextView tvName,
      @NonNull ImageView ivCoin, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.ivCoin = ivCoin;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
