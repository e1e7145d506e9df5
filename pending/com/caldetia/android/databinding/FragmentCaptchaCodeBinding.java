package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.login.view.CaptchaInputView;

/**
 * Holds the views of the captcha code screen. The constructor stores each reference as given, in
 * the order the parameters are declared.
 */
public final class FragmentCaptchaCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CaptchaInputView codeInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView errorText;

  /**
   * Every argument must be non-null. The constructor does not check them and only assigns the
   * fields.
   */
  public FragmentCaptchaCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptchaInputView codeInput, @NonNull ImageView backImage,
      @NonNull ImageView clearImage, @NonNull TextView titleText, @NonNull View divider,
      @NonNull TextView resendText, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.backImage = backImage;
    this.clearImage = clearImage;
    this.titleText = titleText;
    this.divider = divider;
    this.resendText = resendText;
    this.errorText = errorText;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, typed as a plain View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
