package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.voiceRoom.view.RoomPasswordView;

/**
 * Holds the invite code dialog, which reuses RoomPasswordView for code entry.
 */
public final class DialogInviteCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoomPasswordView codeInput;

  @NonNull
  public final TextView codeTitleText;

  @NonNull
  public final TextView codeHintText;

  @NonNull
  public final ImageView closeIcon;

  /**
   * closeIcon is passed first but assigned last. codeTitleText must come before codeHintText, and
   * both are TextViews.
   */
  public DialogInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RoomPasswordView codeInput,
      @NonNull TextView codeTitleText, @NonNull TextView codeHintText) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.codeTitleText = codeTitleText;
    this.codeHintText = codeHintText;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
