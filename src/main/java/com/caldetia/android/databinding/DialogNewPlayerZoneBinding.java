package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and two images of one inflated dialog view; the references are final and fixed
 * once built.
 */
public final class DialogNewPlayerZoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  /**
   * Both image parameters share a type, so their order must match the callers.
   */
  public DialogNewPlayerZoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
