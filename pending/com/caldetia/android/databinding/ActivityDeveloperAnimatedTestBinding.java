package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import org.libpag.PAGView;

/**
 * Binding for a developer test screen that pairs a PAG animation view with a Fresco
 * SimpleDraweeView.
 */
public final class ActivityDeveloperAnimatedTestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PAGView animationView;

  @NonNull
  public final SimpleDraweeView imageView;

  /**
   * animationView and imageView have different types, so a swap here would not compile.
   */
  public ActivityDeveloperAnimatedTestBinding(@NonNull RelativeLayout rootView,
      @NonNull PAGView animationView,
      @NonNull SimpleDraweeView imageView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imageView = imageView;
  }

  /**
   * Returns the RelativeLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
