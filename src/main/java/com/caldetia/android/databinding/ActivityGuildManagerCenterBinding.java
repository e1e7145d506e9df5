package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Field order differs from constructor order. The constructor takes viewOne and viewTwo before the
 * two TextViews.
 */
public final class ActivityGuildManagerCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order is rootView, imageView, viewOne, viewTwo, textViewOne, textViewTwo,
   * viewPager. Callers must follow this order rather than the field declaration order. Each
   * same-typed pair can be swapped without a compile error.
   */
  public ActivityGuildManagerCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull View viewOne, @NonNull View viewTwo,
      @NonNull TextView textViewOne, @NonNull TextView textViewTwo,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This returns the ConstraintLayout passed first to the constructor.
    return rootView;
  }
}
