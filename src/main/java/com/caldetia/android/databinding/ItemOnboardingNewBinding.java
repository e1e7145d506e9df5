package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an onboarding item; only the root layout is kept as a field.
 */
public final class ItemOnboardingNewBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * Argument order puts the image before the root; only rootView is stored.
   */
  public ItemOnboardingNewBinding(@NonNull ImageView iconImage,
      @NonNull LinearLayout rootView, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
