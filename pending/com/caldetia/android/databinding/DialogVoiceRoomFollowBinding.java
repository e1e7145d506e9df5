package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for the voice room follow dialog. Every field is final and set once by the
 * constructor.
 */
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

  public DialogVoiceRoomFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarBorderView avatarBorderView, @NonNull CircleImageView avatarImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView nameText,
      @NonNull TextView statusText) {
    // The root RelativeLayout is stored as rootLayout and returned by getRoot. contentLayout is a
    // separate child layout.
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
}
