package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Typed view holder for the order grabbing hall, with tabs over the older ViewPager, a toolbar and
 * a filter image.
 */
public final class ActivityOrderGrabbingHallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is androidx.viewpager ViewPager, not ViewPager2, which is the kind that works with
   * TabLayout.setupWithViewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView filterImage;

  /**
   * Stores the given references without checking them, in the order tab layout, toolbar, pager,
   * filter image.
   */
  public ActivityOrderGrabbingHallBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager,
      @NonNull ImageView filterImage) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.filterImage = filterImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
