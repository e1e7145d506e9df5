/*
 * Binds the nine required child views of one inflated layout, plus its RelativeLayout root, into
 * final fields. bind checks each id in turn inside a labeled block and stops at the first absent
 * view, reporting its resource name in a NullPointerException. inflate only creates the tree and
 * hands it to bind.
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

public final class ItemOtherIncentivePrivateChatMessageBinding implements ViewBinding {
  /**
   * Root view, also what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final RelativeLayout contentLayout;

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

  public ItemOtherIncentivePrivateChatMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull AvatarBorderView avatarBorder,
      @NonNull RelativeLayout contentLayout, @NonNull TextView nameText,
      @NonNull TextView messageText, @NonNull TextView timeText,
      @NonNull CircleImageView civAvatar, @NonNull TextView tvTime, @NonNull TextView tvTodayTime) {
    // Assignments only; nothing is checked here, so direct callers get no missing-view protection.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarBorder = avatarBorder;
    this.contentLayout = contentLayout;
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
  public static ItemOtherIncentivePrivateChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, leaving it detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherIncentivePrivateChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself for bind, while the parent still provides
    // layout params. addView attaches the root only when requested.
    View root = inflater.inflate(R.layout.item_other_incentive_private_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherIncentivePrivateChatMessageBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; because it is set before each search, it names the failing view
    // once control leaves the block.
    int id;
    missingId: {
      id = R.id.avatarImage;
      // Searches below rootView only; a null result means no descendant has this id.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      // Example: with contentLayout absent, the block exits here with id equal to
      // R.id.contentLayout, and nameText and later ids are never searched.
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

      // Reached only after all nine lookups succeed; casting rootView throws ClassCastException if
      // the root is another type.
      return new ItemOtherIncentivePrivateChatMessageBinding((RelativeLayout) rootView, avatarImage,
          avatarBorder, contentLayout, nameText, messageText, timeText, civAvatar, tvTime,
          tvTodayTime);
    }
    // Resolves the id to its package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so mismatched layouts fail during bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
