package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.libpag.PAGView;

/**
 * Collect-box notification binding: a hint and the main content text.
 */
public final class ViewGlobalCollectBoxNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMainContent;

  /**
   * The collectBox PAG view is accepted but not stored, so the binding exposes no animation field.
   */
  public ViewGlobalCollectBoxNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvHint, @NonNull PAGView collectBox, @NonNull TextView tvMainContent) {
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
