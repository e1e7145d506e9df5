package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.test.developer.FloatLayout;

/**
 * Holds the developer test entry views, a float layout and its container frame.
 */
public final class ViewHomeDeveloperTestEntryBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FloatLayout floatLayout;

  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Parameter order is root, float layout, container; swapping the two children would not compile
   * because their types differ.
   */
  public ViewHomeDeveloperTestEntryBinding(@NonNull View rootView,
      @NonNull FloatLayout floatLayout, @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.floatLayout = floatLayout;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
