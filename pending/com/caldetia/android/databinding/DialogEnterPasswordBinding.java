package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.voiceRoom.view.RoomPasswordView;

/**
 * Holds the enter password dialog, with the password field as a RoomPasswordView.
 */
public final class DialogEnterPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RoomPasswordView passwordInput;

  @NonNull
  public final TextView messageText;

  /**
   * The parameters run closeIcon, passwordInput, messageText, and the fields are assigned by name.
   * Each argument has a distinct type, so a wrong order fails to compile.
   */
  public DialogEnterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RoomPasswordView passwordInput,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.passwordInput = passwordInput;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
