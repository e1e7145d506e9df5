package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.libpag.PAGView;

/**
 * Holds the views of the global SVIP notification layout; every field is set once in the
 * constructor.
 */
public final class ViewGlobalSvipNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final PAGView animationView;

  @NonNull
  public final TextView secondText;

  /**
   * iconText is accepted to keep the parameter order but is not kept in any field, so it cannot be
   * reached from this binding.
   */
  public ViewGlobalSvipNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView firstText,
      @NonNull TextView iconText, @NonNull PAGView animationView, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.animationView = animationView;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
