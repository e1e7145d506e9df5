package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the views of the moment screen layout; every field is final and set once in the
 * constructor.
 */
public final class FragmentMomentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final ImageView fabIcon;

  @NonNull
  public final View overlay;

  /**
   * Arguments are positional; the several ImageView and FrameLayout parameters can be swapped
   * without any error, so their order must match the field list.
   */
  public FragmentMomentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout headerContainer, @NonNull ImageView backIcon,
      @NonNull AppCompatTextView titleText, @NonNull FrameLayout rightContainer,
      @NonNull ImageView shareIcon, @NonNull AppCompatTextView rightText,
      @NonNull FrameLayout tabContainer, @NonNull TextView emptyText, @NonNull ImageView banner,
      @NonNull RelativeLayout contentLayout, @NonNull ViewPager contentPager,
      @NonNull ImageView fabIcon, @NonNull View overlay) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.rightContainer = rightContainer;
    this.shareIcon = shareIcon;
    this.rightText = rightText;
    this.tabContainer = tabContainer;
    this.emptyText = emptyText;
    this.banner = banner;
    this.contentLayout = contentLayout;
    this.contentPager = contentPager;
    this.fabIcon = fabIcon;
    this.overlay = overlay;
  }

  /**
   * The root is the RelativeLayout given at construction.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
