package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

/**
 * Binding for a brick variant with a banner, a label and a loading bar.
 */
public final class ViewComponentBrickFBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ProgressBar loadingBar;

  // container is accepted but not kept.
  public ViewComponentBrickFBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerView, @NonNull ProgressBar loadingBar,
      @NonNull RelativeLayout container, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.labelText = labelText;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
