package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for this login fragment. Every field is final and set once by the constructor.
 */
public final class FragmentKorealLoginBinding implements ViewBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final LinearLayout socialLayout;

  /**
   * Two EditTexts and four TextViews share types. Argument order alone decides which field gets
   * which view, so keep it in step with the caller.
   */
  public FragmentKorealLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoImage,
      @NonNull EditText emailInput, @NonNull EditText passwordInput, @NonNull ImageView eyeImage,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout socialLayout,
      @NonNull TextView forgotPasswordText, @NonNull RecyclerView countryList,
      @NonNull TextView helpText, @NonNull TextView loginText, @NonNull TextView signUpText,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.eyeImage = eyeImage;
    this.buttonContainer = buttonContainer;
    this.socialLayout = socialLayout;
    this.forgotPasswordText = forgotPasswordText;
    this.countryList = countryList;
    this.helpText = helpText;
    this.loginText = loginText;
    this.signUpText = signUpText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
