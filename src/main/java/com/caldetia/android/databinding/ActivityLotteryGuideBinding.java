package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the root, a divider and one text view of the lottery guide screen.
 */
public final class ActivityLotteryGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView;

  /**
   * Only rootView, divider and textView are stored; the ImageView argument is not kept in a field.
   */
  public ActivityLotteryGuideBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ImageView view, @NonNull TextView textView) {
    this.rootView = rootView;
    this.divider = divider;
    this.textView = textView;
  }

  /**
   * Returns the FrameLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
