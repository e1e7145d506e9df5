package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.libpag.PAGView;

/**
 * Holds an entrance banner with an icon, a PAGView animation and a text under a plain View root.
 */
public final class ViewSvipEntranceBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final PAGView bannerAnimation;

  @NonNull
  public final TextView bannerText;

  /**
   * Stores the four views as given; the caller finds them under the layout's ids.
   */
  public ViewSvipEntranceBannerBinding(@NonNull View rootView, @NonNull ImageView bannerIcon,
      @NonNull PAGView bannerAnimation, @NonNull TextView bannerText) {
    this.rootView = rootView;
    this.bannerIcon = bannerIcon;
    this.bannerAnimation = bannerAnimation;
    this.bannerText = bannerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
