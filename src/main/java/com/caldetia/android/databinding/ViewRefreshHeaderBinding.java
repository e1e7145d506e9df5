/*
 * Pairs a LinearLayout root with one loadingImage ImageView; lacking inflate or bind, it relies on
 * the caller to pass the image from that root, and getRoot returns the LinearLayout.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewRefreshHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView loadingImage;

  public ViewRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingImage) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
