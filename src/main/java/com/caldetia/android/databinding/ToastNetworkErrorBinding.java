package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root FrameLayout of the network error toast.
 */
public final class ToastNetworkErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The inner LinearLayout and content text are accepted, but only rootView is stored.
   */
  public ToastNetworkErrorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
