package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds the empty state view: a Lottie animation, an add button, texts and two LinearLayouts under
 * a plain View root.
 */
public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView addMyMomentsButton;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final LottieAnimationView emptyStateLottieAnimatonView;

  @NonNull
  public final LinearLayout momentsEmptyViewLinearLayout;

  @NonNull
  public final TextView textView;

  /**
   * Every argument is stored, in the same order as the parameters; the root is a plain View, so
   * getRoot returns no layout type.
   */
  public ViewEmptyBinding(@NonNull View rootView, @NonNull ImageView addMyMomentsButton,
      @NonNull LinearLayout bottomLinearLayout, @NonNull TextView bottomTextView,
      @NonNull LottieAnimationView emptyStateLottieAnimatonView,
      @NonNull LinearLayout momentsEmptyViewLinearLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.addMyMomentsButton = addMyMomentsButton;
    this.bottomLinearLayout = bottomLinearLayout;
    this.bottomTextView = bottomTextView;
    this.emptyStateLottieAnimatonView = emptyStateLottieAnimatonView;
    this.momentsEmptyViewLinearLayout = momentsEmptyViewLinearLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
