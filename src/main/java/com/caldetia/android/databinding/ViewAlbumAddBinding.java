package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the album add tile: an outer root and an inner flRoot, both FrameLayouts.
 */
public final class ViewAlbumAddBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * rootView and flRoot are separate views; getRoot returns the outer one.
   */
  public ViewAlbumAddBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
