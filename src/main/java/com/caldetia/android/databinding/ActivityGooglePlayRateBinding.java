package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * In the constructor, view comes before textViewTwo, which differs from the order the fields are
 * declared.
 */
public final class ActivityGooglePlayRateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final View view;

  /**
   * Positional order here is rootView, imageView, textViewOne, view, textViewTwo. textViewOne and
   * textViewTwo share a type, so passing them in swapped positions compiles unnoticed.
   */
  public ActivityGooglePlayRateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textViewOne,
      @NonNull View view, @NonNull TextView textViewTwo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewOne = textViewOne;
    this.view = view;
    this.textViewTwo = textViewTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This returns the FrameLayout passed as the first constructor argument.
    return rootView;
  }
}
