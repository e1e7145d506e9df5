/*
 * Binds dialog_invite_in_room_new: a ConstraintLayout root with a ShapeableImageView room avatar,
 * two icons, an invite LinearLayout, a PAGView animation, title and content texts, an avatar
 * ImageView and a plain View named layoutGender. inflate hands the tree to bind, which requires
 * nine children found in a fixed order. The constructor keeps them in final fields whose order
 * matches its parameters.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.google.android.material.imageview.ShapeableImageView;

import org.libpag.PAGView;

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

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final View layoutGender;

  /**
   * ShapeableImageView extends ImageView, so the three ImageView parameters also accept a
   * ShapeableImageView. Only position keeps firstIcon, secondIcon and imgAvatar apart.
   */
  public DialogInviteInRoomNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView roomAvatar, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull LinearLayout inviteLayout,
      @NonNull PAGView inviteAnimation, @NonNull TextView inviteTitleText,
      @NonNull TextView inviteContentText, @NonNull ImageView imgAvatar,
      @NonNull View layoutGender) {
    this.rootView = rootView;
    this.roomAvatar = roomAvatar;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.inviteLayout = inviteLayout;
    this.inviteAnimation = inviteAnimation;
    this.inviteTitleText = inviteTitleText;
    this.inviteContentText = inviteContentText;
    this.imgAvatar = imgAvatar;
    this.layoutGender = layoutGender;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteInRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteInRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent's layout params but leaves it
    // detached. The branch below attaches it and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_invite_in_room_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteInRoomNewBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout with everything but imgAvatar passes seven checks and breaks on the
    // eighth, so id is R.id.imgAvatar and the message names that resource.
    missingId: {
      id = R.id.roomAvatar;
      ShapeableImageView roomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (roomAvatar == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.inviteLayout;
      LinearLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.inviteAnimation;
      // The result is cast to PAGView on assignment, so a different view type under this ID throws
      // ClassCastException.
      PAGView inviteAnimation = ViewBindings.findChildViewById(rootView, id);
      if (inviteAnimation == null) {
        break missingId;
      }

      id = R.id.inviteTitleText;
      TextView inviteTitleText = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitleText == null) {
        break missingId;
      }

      id = R.id.inviteContentText;
      TextView inviteContentText = ViewBindings.findChildViewById(rootView, id);
      if (inviteContentText == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      // layoutGender is looked up as plain View, so any widget or container with this ID satisfies
      // the check.
      View layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only after all nine lookups succeed.
      return new DialogInviteInRoomNewBinding((ConstraintLayout) rootView, roomAvatar, firstIcon,
          secondIcon, inviteLayout, inviteAnimation, inviteTitleText, inviteContentText, imgAvatar,
          layoutGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
