package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only reference is its root FrameLayout. This layout gives no child views to bind.
 */
public final class ActivityVideoRoomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityVideoRoomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * This returns the FrameLayout passed to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
