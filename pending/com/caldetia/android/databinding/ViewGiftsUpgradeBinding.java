package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.libpag.PAGView;

/**
 * Upgrade binding: a PAG effect view and a progress bar in a ConstraintLayout.
 */
public final class ViewGiftsUpgradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PAGView upgradeEffect;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Keeps the views unchanged; the progress bar's range and value are left to callers.
   */
  public ViewGiftsUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGView upgradeEffect, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.upgradeEffect = upgradeEffect;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
