package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the voice purpose item in registration: a ConstraintLayout root and two plain
 * views.
 */
public final class ItemRegisterPurposeVoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * firstView and secondView are both plain Views, so their order must match the caller's.
   */
  public ItemRegisterPurposeVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstView, @NonNull View secondView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
