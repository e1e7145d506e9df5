package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the new-password layout; the constructor only stores references, so it runs
 * no view lookup and adds no listeners.
 */
public final class FragmentSetNewPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final EditText verifyCodeInput;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references together; turning it
   * on or off affects all of them at once.
   */
  @NonNull
  public final Group inputGroup;

  @NonNull
  public final ImageView showPasswordIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView submitText;

  /**
   * Three EditText and four ImageView parameters sit side by side, so callers must keep the exact
   * order, because a swap is not caught at compile time.
   */
  public FragmentSetNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText newPasswordInput, @NonNull EditText confirmPasswordInput,
      @NonNull EditText verifyCodeInput, @NonNull Group inputGroup,
      @NonNull ImageView showPasswordIcon, @NonNull ImageView clearIcon,
      @NonNull ImageView backIcon, @NonNull ImageView helpIcon, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull TextView titleText, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.verifyCodeInput = verifyCodeInput;
    this.inputGroup = inputGroup;
    this.showPasswordIcon = showPasswordIcon;
    this.clearIcon = clearIcon;
    this.backIcon = backIcon;
    this.helpIcon = helpIcon;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.titleText = titleText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
