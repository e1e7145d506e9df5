package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.voiceRoom.view.SVipEntranceBannerView;

/**
 * Holds one SVipEntranceBannerView under a plain View root.
 */
public final class ViewSvipEntranceBannerTaskBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SVipEntranceBannerView taskBanner;

  /**
   * Stores both views as given; no lookup or null check happens here.
   */
  public ViewSvipEntranceBannerTaskBinding(@NonNull View rootView,
      @NonNull SVipEntranceBannerView taskBanner) {
    this.rootView = rootView;
    this.taskBanner = taskBanner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
