/*
 * Binds ten required child views of one inflated layout, plus its RelativeLayout root, into final
 * fields. bind looks up each id in a fixed order inside a labeled block, leaves at the first
 * missing view and throws with that view's resource name. Only when all ten are present does it
 * build the binding.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ItemOtherRoomWelcomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Kept as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayTime;

  public ItemOtherRoomWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull AvatarBorderView avatarBorder,
      @NonNull ConstraintLayout contentLayout, @NonNull View dividerView,
      @NonNull TextView nameText, @NonNull TextView messageText, @NonNull TextView timeText,
      @NonNull CircleImageView civAvatar, @NonNull TextView tvTime, @NonNull TextView tvTodayTime) {
    // Plain assignments with no checks; bind is where presence is verified.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarBorder = avatarBorder;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.nameText = nameText;
    this.messageText = messageText;
    this.timeText = timeText;
    this.civAvatar = civAvatar;
    this.tvTime = tvTime;
    this.tvTodayTime = tvTodayTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherRoomWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherRoomWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return this row's root for bind. The parent just contributes
    // layout params, and addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.item_other_room_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherRoomWelcomeBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it holds the first id not found.
    int id;
    missingId: {
      id = R.id.avatarImage;
      // Searches rootView's descendants only and yields null when none carries the id.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // A view with this id that is not a ConstraintLayout throws ClassCastException here instead
      // of breaking out.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Example: if dividerView is present but nameText and timeText are missing, the break comes
      // here with id set to R.id.nameText, and timeText is never checked.
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTodayTime;
      TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTime == null) {
        break missingId;
      }

      // Reached after all ten lookups pass; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new ItemOtherRoomWelcomeBinding((RelativeLayout) rootView, avatarImage, avatarBorder,
          contentLayout, dividerView, nameText, messageText, timeText, civAvatar, tvTime,
          tvTodayTime);
    }
    // Maps the id to its package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks a layout that lacks a required view, raised at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
