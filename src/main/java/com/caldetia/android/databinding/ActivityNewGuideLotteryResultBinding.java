package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is kept, so other child views are reached from getRoot().
 */
public final class ActivityNewGuideLotteryResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The image and text arguments are accepted but never stored, so no field exposes them.
   */
  public ActivityNewGuideLotteryResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
