/*
 * Gives typed access to the view_update_vip_room_notification layout, with the same field types
 * and lookup order as the all-room notification binding. The views are a FrameLayout root, a
 * CircleImageView, a nested FrameLayout, two TextViews and an ImageView. inflate builds the tree
 * without attaching during inflation, adds it to parent when asked, and bind resolves the five
 * children below the root. Any missing child makes bind throw, naming that child.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;

public final class ViewUpdateVipRoomNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView notifyAvatar;

  @NonNull
  public final FrameLayout notifyFrame;

  @NonNull
  public final TextView notifyTitle;

  @NonNull
  public final TextView notifyMessage;

  @NonNull
  public final ImageView civAvatar;

  public ViewUpdateVipRoomNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView notifyAvatar, @NonNull FrameLayout notifyFrame,
      @NonNull TextView notifyTitle, @NonNull TextView notifyMessage, @NonNull ImageView civAvatar) {
    this.rootView = rootView;
    this.notifyAvatar = notifyAvatar;
    this.notifyFrame = notifyFrame;
    this.notifyTitle = notifyTitle;
    this.notifyMessage = notifyMessage;
    this.civAvatar = civAvatar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateVipRoomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the notification root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdateVipRoomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root rather than parent. A true
    // attachToParent then adds it below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_update_vip_room_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdateVipRoomNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so leaving the block early keeps the ID that failed.
    // For example, if civAvatar alone is missing, all four earlier checks pass and id ends as
    // R.id.civAvatar.
    missingId: {
      id = R.id.notifyAvatar;
      CircleImageView notifyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (notifyAvatar == null) {
        break missingId;
      }

      id = R.id.notifyFrame;
      FrameLayout notifyFrame = ViewBindings.findChildViewById(rootView, id);
      if (notifyFrame == null) {
        break missingId;
      }

      id = R.id.notifyTitle;
      TextView notifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyTitle == null) {
        break missingId;
      }

      id = R.id.notifyMessage;
      TextView notifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (notifyMessage == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a FrameLayout.
      return new ViewUpdateVipRoomNotificationBinding((FrameLayout) rootView, notifyAvatar,
          notifyFrame, notifyTitle, notifyMessage, civAvatar);
    }
    // Only reached after a break; the resource name identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
