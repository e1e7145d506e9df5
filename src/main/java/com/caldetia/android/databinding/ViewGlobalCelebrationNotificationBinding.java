package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Celebration notification binding with only a hint and the main content text.
 */
public final class ViewGlobalCelebrationNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMainContent;

  /**
   * tvHint and tvMainContent share a type, so keep them in the declared order.
   */
  public ViewGlobalCelebrationNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvHint, @NonNull TextView tvMainContent) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvMainContent = tvMainContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
