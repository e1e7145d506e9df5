package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.voiceRoom.view.AutoPollRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of the follow-users dialog: a header with avatar, name and status, a close
 * button, and an auto-polling user list.
 */
public final class DialogVoiceRoomFollowUsersBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AutoPollRecyclerView userList;

  /**
   * The parameter order differs from the field order, so match arguments by type and name, not by
   * position. Two parameters are RelativeLayouts (root and header) and two are TextViews (name and
   * status), so swapped arguments of these pairs still compile.
   */
  public DialogVoiceRoomFollowUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull RelativeLayout header,
      @NonNull AutoPollRecyclerView userList, @NonNull ShapeableImageView avatar,
      @NonNull TextView nameText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.header = header;
    this.userList = userList;
    this.avatar = avatar;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This returns the root passed in, not the header.
    return rootView;
  }
}
