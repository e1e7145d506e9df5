package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.libpag.PAGView;

/**
 * Holds the in-room invite dialog: a room avatar, two icons, a PAG animation and texts.
 */
public final class DialogInviteInRoomNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView roomAvatar;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final PAGView inviteAnimation;

  @NonNull
  public final TextView inviteTitleText;

  @NonNull
  public final TextView inviteContentText;

  /**
   * firstIcon and secondIcon share a type, as do the title and content texts. In each pair, the
   * order at a call site is unchecked.
   */
  public DialogInviteInRoomNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView roomAvatar, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull LinearLayout inviteLayout,
      @NonNull PAGView inviteAnimation, @NonNull TextView inviteTitleText,
      @NonNull TextView inviteContentText) {
    this.rootView = rootView;
    this.roomAvatar = roomAvatar;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.inviteLayout = inviteLayout;
    this.inviteAnimation = inviteAnimation;
    this.inviteTitleText = inviteTitleText;
    this.inviteContentText = inviteContentText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
