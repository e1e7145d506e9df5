package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.caldetia.android.ui.gift.view.GiftIndicatorView;

/**
 * View binding for the classic gift page. It holds a pager and its page indicator inside a
 * LinearLayout root.
 */
public final class FragmentSendGiftClassicBinding implements ViewBinding {
  @NonNull
  public final GiftIndicatorView giftIndicator;

  @NonNull
  public final ViewPager2 giftPager;

  @NonNull
  public final LinearLayout rootView;

  public FragmentSendGiftClassicBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 giftPager, @NonNull GiftIndicatorView giftIndicator) {
    this.rootView = rootView;
    this.giftPager = giftPager;
    this.giftIndicator = giftIndicator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
