package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the home function entry views: two frame and text pairs with dividers between them.
 */
public final class ViewHomeFunctionEntryBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout firstLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final FrameLayout secondLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View thirdDivider;

  /**
   * firstDivider and thirdDivider are both plain Views, so swapping them at the call site compiles
   * but binds the wrong view.
   */
  public ViewHomeFunctionEntryBinding(@NonNull View rootView,
      @NonNull FrameLayout firstLayout, @NonNull TextView firstText,
      @NonNull View firstDivider, @NonNull FrameLayout secondLayout,
      @NonNull TextView secondText, @NonNull View thirdDivider) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.firstDivider = firstDivider;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
    this.thirdDivider = thirdDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
