package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the delete account confirmation views. Both the confirm and cancel actions are TextViews,
 * not Buttons.
 */
public final class FragmentDeleteAccountConfirmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * Two parameters have the same TextView type, so confirm and cancel must be passed in this exact
   * order.
   */
  public FragmentDeleteAccountConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull EditText passwordInput,
      @NonNull TextView confirmButton, @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.passwordInput = passwordInput;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
