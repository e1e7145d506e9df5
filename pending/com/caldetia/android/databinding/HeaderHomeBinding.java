package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldetia.android.ui.home.view.HomeBannerView;

/**
 * Root is a plain View, not a ViewGroup, so it cannot be cast to a layout type.
 */
public final class HeaderHomeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HomeBannerView homeBannerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The recycler comes second and the two FrameLayouts are adjacent arguments. A mix-up between
   * bannerContainer and frameLayout compiles silently.
   */
  public HeaderHomeBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout frameLayout,
      @NonNull View divider, @NonNull HomeBannerView homeBannerView,
      @NonNull LinearLayout linearLayout, @NonNull ShimmerFrameLayout shimmerLayout) {
    // Each argument is stored once. No view is created or looked up here.
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.homeBannerView = homeBannerView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
