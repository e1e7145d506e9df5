/*
 * Holds typed references to nine views of a ranking dialog: header, back, share and help icons,
 * tab strip, divider and pager. They are kept in final fields set by the only constructor, which
 * the caller must feed with views it has already found. getRoot returns the RelativeLayout stored
 * as rootLayout.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class DialogVoiceRoomRankBinding implements ViewBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * backImage, shareImage and helpImage are all ImageViews, so a swap among them compiles and
   * binds the wrong icon.
   */
  public DialogVoiceRoomRankBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout contentLayout,
      @NonNull TabLayout tabLayout, @NonNull View dividerView, @NonNull ViewPager viewPager,
      @NonNull ImageView shareImage, @NonNull ImageView helpImage,
      @NonNull RelativeLayout headerLayout) {
    this.rootLayout = rootView;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.dividerView = dividerView;
    this.viewPager = viewPager;
    this.shareImage = shareImage;
    this.helpImage = helpImage;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
