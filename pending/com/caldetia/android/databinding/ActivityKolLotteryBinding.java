package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.kolLottery.view.KolLotteryView;
import com.caldetia.android.ui.kolLottery.view.KolOrderView;
import com.caldetia.android.ui.view.ScrollViewWrapper;

/**
 * The constructor takes textViewOne and textViewTwo right after imageView, and imageViewTwo only
 * after both TextViews. Field declarations list the two ImageViews together.
 */
public final class ActivityKolLotteryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final KolLotteryView kolLotteryView;

  @NonNull
  public final KolOrderView kolOrderView;

  @NonNull
  public final ScrollViewWrapper scrollViewWrapper;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Positional order is rootView, imageView, textViewOne, textViewTwo, imageViewTwo,
   * kolLotteryView, kolOrderView, scrollViewWrapper, toolbar. Swapping imageView with
   * imageViewTwo, or textViewOne with textViewTwo, still compiles.
   */
  public ActivityKolLotteryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textViewOne, @NonNull TextView textViewTwo,
      @NonNull ImageView imageViewTwo, @NonNull KolLotteryView kolLotteryView,
      @NonNull KolOrderView kolOrderView,
      @NonNull ScrollViewWrapper scrollViewWrapper, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewTwo = imageViewTwo;
    this.kolLotteryView = kolLotteryView;
    this.kolOrderView = kolOrderView;
    this.scrollViewWrapper = scrollViewWrapper;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This returns the RelativeLayout passed first to the constructor.
    return rootView;
  }
}
