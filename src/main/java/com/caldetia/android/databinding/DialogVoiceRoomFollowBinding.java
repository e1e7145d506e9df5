/*
 * Inflates the voice-room follow dialog layout and holds typed references to its avatar, border,
 * content, name and status views. Both inflate overloads inflate the layout unattached and add the
 * root to parent only when asked. They then pass the root to bind, which looks up five child ids
 * in a fixed order and either builds the binding or throws.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class DialogVoiceRoomFollowBinding implements ViewBinding {
  @NonNull
  public final AvatarBorderView avatarBorderView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView statusText;

  /**
   * rootView is kept as rootLayout, the field getRoot returns.
   */
  public DialogVoiceRoomFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarBorderView avatarBorderView, @NonNull CircleImageView avatarImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView nameText,
      @NonNull TextView statusText) {
    this.rootLayout = rootView;
    this.avatarBorderView = avatarBorderView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogVoiceRoomFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view separately keeps the returned view equal to the
    // layout root; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_voice_room_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRoomFollowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id still naming the view not found, so the exception
    // below points at exactly that view.
    missingId: {
      id = R.id.avatarBorderView;
      AvatarBorderView avatarBorderView = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderView == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; a different root type throws ClassCastException
      // here.
      return new DialogVoiceRoomFollowBinding((RelativeLayout) rootView, avatarBorderView,
          avatarImage, contentLayout, nameText, statusText);
    }
    // For example, if statusText is the first view absent, the message ends with the resource name
    // of R.id.statusText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
