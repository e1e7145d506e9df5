package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * homeRoomTitle is a nested binding, not a View. Reach its root through its own getRoot.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutHomeTopTitleBinding homeRoomTitle;

  @NonNull
  public final View line;

  @NonNull
  public final ViewPager2 pager;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHomeTopTitleBinding homeRoomTitle, @NonNull View line,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.homeRoomTitle = homeRoomTitle;
    this.line = line;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
