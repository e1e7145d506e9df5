package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.voiceRoom.view.PkCountDownTextView;
import com.caldetia.android.ui.voiceRoom.view.PlayerKillingProgressView;

/**
 * Holds the views of the player killing layout: four side avatars, three teammate avatars, a
 * countdown and a progress view.
 */
public final class ViewPlayerKillingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView assistAvatar;

  @NonNull
  public final PkCountDownTextView countDownText;

  @NonNull
  public final CircleImageView killerAvatar;

  @NonNull
  public final PlayerKillingProgressView progressView;

  @NonNull
  public final CircleImageView teammateAvatarA;

  @NonNull
  public final CircleImageView teammateAvatarB;

  @NonNull
  public final CircleImageView teammateAvatarC;

  @NonNull
  public final CircleImageView victimAvatar;

  /**
   * Arguments are positional and their order differs from the field order. For example,
   * killerAvatar is second and countDownText is fifth, so swapping two CircleImageView arguments
   * compiles but binds the wrong avatar.
   */
  public ViewPlayerKillingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView assistAvatar, @NonNull CircleImageView killerAvatar,
      @NonNull CircleImageView teammateAvatarA, @NonNull PkCountDownTextView countDownText,
      @NonNull PlayerKillingProgressView progressView, @NonNull CircleImageView teammateAvatarB,
      @NonNull CircleImageView teammateAvatarC, @NonNull CircleImageView victimAvatar) {
    this.rootView = rootView;
    this.assistAvatar = assistAvatar;
    this.killerAvatar = killerAvatar;
    this.teammateAvatarA = teammateAvatarA;
    this.countDownText = countDownText;
    this.progressView = progressView;
    this.teammateAvatarB = teammateAvatarB;
    this.teammateAvatarC = teammateAvatarC;
    this.victimAvatar = victimAvatar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
