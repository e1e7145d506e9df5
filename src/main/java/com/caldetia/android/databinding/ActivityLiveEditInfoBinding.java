package com.caldetia.android.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds references for the edit-info screen, whose tabs sit in a horizontal scroller above a
 * ViewPager.
 */
public final class ActivityLiveEditInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final RelativeLayout relativeLayoutFirst;

  @NonNull
  public final RelativeLayout relativeLayoutSecond;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final View spacerFirst;

  @NonNull
  public final View spacerSecond;

  /**
   * All ten fields are final and set once; a new binding is needed to point at a different view
   * tree.
   */
  public ActivityLiveEditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull RelativeLayout relativeLayoutFirst, @NonNull RelativeLayout relativeLayoutSecond,
      @NonNull ViewPager viewPager, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull View spacerFirst, @NonNull View spacerSecond) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.horizontalScroll = horizontalScroll;
    this.relativeLayoutFirst = relativeLayoutFirst;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.viewPager = viewPager;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.spacerFirst = spacerFirst;
    this.spacerSecond = spacerSecond;
  }

  /**
   * Returns the ConstraintLayout root; the other fields are views inside it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
