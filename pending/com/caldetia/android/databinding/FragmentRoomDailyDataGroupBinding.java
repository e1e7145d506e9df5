package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.ui.roomDashboard.view.RoomDailyDataTabLayout;

/**
 * Holds the views of one inflated layout; every field is assigned once in the constructor and
 * never reassigned, so a binding stays tied to a single view tree.
 */
public final class FragmentRoomDailyDataGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RoomDailyDataTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public FragmentRoomDailyDataGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull RoomDailyDataTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
