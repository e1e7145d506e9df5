package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.search.view.SearchBannerView;

/**
 * Holds the search header: a banner, an icon and the search box layout.
 */
public final class ViewSearchHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchBannerView bannerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * searchLayout comes before iconImage in the arguments, unlike the field order.
   */
  public ViewSearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SearchBannerView bannerView, @NonNull RelativeLayout searchLayout,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.searchLayout = searchLayout;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
