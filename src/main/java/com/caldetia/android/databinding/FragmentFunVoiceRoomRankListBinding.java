package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the rank list screen. The tabs and pager are separate fields, and linking them is
 * left to the caller.
 */
public final class FragmentFunVoiceRoomRankListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout rankContainer;

  @NonNull
  public final TabLayout rankTabs;

  @NonNull
  public final ViewPager rankPager;

  @NonNull
  public final ImageView shareButton;

  /**
   * backButton and shareButton are both ImageViews, so their positions in the argument list must
   * not be swapped.
   */
  public FragmentFunVoiceRoomRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout rankContainer,
      @NonNull TabLayout rankTabs, @NonNull ViewPager rankPager, @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rankContainer = rankContainer;
    this.rankTabs = rankTabs;
    this.rankPager = rankPager;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
