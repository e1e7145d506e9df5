package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding for choosing a coupon: tabs over a pager, plus a close image.
 */
public final class DialogChooseCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ViewPager couponPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * closeImage is passed before rootView, unlike the field order.
   */
  public DialogChooseCouponBinding(@NonNull ImageView closeImage, @NonNull LinearLayout rootView,
      @NonNull ViewPager couponPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.couponPager = couponPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
