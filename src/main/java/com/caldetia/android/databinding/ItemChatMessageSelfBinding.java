/*
 * View binding for the self-sent chat message row. It holds a RelativeLayout root, an avatar with
 * six AvatarBorderView frames, a badge, the bubble and content layouts, and several text and image
 * views for message and time. inflate creates the row detached and optionally adds it to a parent.
 * bind then finds eighteen children by id in a fixed order, fails on the first missing one, and
 * passes them all to the constructor.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ItemChatMessageSelfBinding implements ViewBinding {
  @NonNull
  public final CircleImageView avatar;

  /**
   * avatarBorder and the five numbered AvatarBorderView fields are separate views, each looked up
   * by its own id.
   */
  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final AvatarBorderView avatarBorderFour;

  @NonNull
  public final AvatarBorderView avatarBorderOne;

  @NonNull
  public final AvatarBorderView avatarBorderThree;

  @NonNull
  public final AvatarBorderView avatarBorderTwo;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final RelativeLayout bubbleLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView timeText;

  /**
   * The fields from avatarBorderFive on are looked up after timeText. civAvatar is a plain
   * ImageView, distinct from the CircleImageView avatar.
   */
  @NonNull
  public final AvatarBorderView avatarBorderFive;

  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final ImageView ivVoiceCall;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayTime;

  /**
   * The nineteen parameters follow bind's lookup order with the root first, so any reordering here
   * must be matched in the call at the end of bind. Several parameters share a type, so swapped
   * arguments still compile without error.
   */
  public ItemChatMessageSelfBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CircleImageView avatar, @NonNull AvatarBorderView avatarBorder,
      @NonNull AvatarBorderView avatarBorderOne, @NonNull AvatarBorderView avatarBorderTwo,
      @NonNull AvatarBorderView avatarBorderThree, @NonNull AvatarBorderView avatarBorderFour,
      @NonNull ImageView badgeIcon, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout bubbleLayout, @NonNull TextView messageText,
      @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull AvatarBorderView avatarBorderFive, @NonNull ImageView civAvatar,
      @NonNull ImageView ivVoiceCall, @NonNull TextView tvMessage, @NonNull TextView tvTime,
      @NonNull TextView tvTodayTime) {
    // Each assignment stores the reference as given; the binding keeps no other state.
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.avatarBorder = avatarBorder;
    this.avatarBorderOne = avatarBorderOne;
    this.avatarBorderTwo = avatarBorderTwo;
    this.avatarBorderThree = avatarBorderThree;
    this.avatarBorderFour = avatarBorderFour;
    this.badgeIcon = badgeIcon;
    this.contentLayout = contentLayout;
    this.bubbleLayout = bubbleLayout;
    this.messageText = messageText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.avatarBorderFive = avatarBorderFive;
    this.civAvatar = civAvatar;
    this.ivVoiceCall = ivVoiceCall;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTodayTime = tvTodayTime;
  }

  @NonNull
  @Override
  public final View getRoot() {
    // Returns the root RelativeLayout, the same view bind was given.
    return rootLayout;
  }

  @NonNull
  public static ItemChatMessageSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: parent only supplies layout params. The row is attached below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_message_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageSelfBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits the labelled block, and because id is updated before each
    // search, it names the failing view. For example, a layout lacking badgeIcon reaches that
    // lookup after six successful ones and reports badgeIcon.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.avatarBorderOne;
      AvatarBorderView avatarBorderOne = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderOne == null) {
        break missingId;
      }

      id = R.id.avatarBorderTwo;
      AvatarBorderView avatarBorderTwo = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderTwo == null) {
        break missingId;
      }

      id = R.id.avatarBorderThree;
      AvatarBorderView avatarBorderThree = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderThree == null) {
        break missingId;
      }

      id = R.id.avatarBorderFour;
      AvatarBorderView avatarBorderFour = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderFour == null) {
        break missingId;
      }

      id = R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      // contentLayout is a LinearLayout and bubbleLayout is a RelativeLayout. findChildViewById is
      // generic, so a view of another type under either id throws ClassCastException at the
      // assignment rather than returning null.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bubbleLayout;
      RelativeLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.avatarBorderFive;
      AvatarBorderView avatarBorderFive = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderFive == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.ivVoiceCall;
      ImageView ivVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCall == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      // The root cast assumes a RelativeLayout root and throws ClassCastException otherwise.
      return new ItemChatMessageSelfBinding((RelativeLayout) rootView, avatar, avatarBorder,
          avatarBorderOne, avatarBorderTwo, avatarBorderThree, avatarBorderFour, badgeIcon,
          contentLayout, bubbleLayout, messageText, nameText, timeText, avatarBorderFive, civAvatar,
          ivVoiceCall, tvMessage, tvTime, tvTodayTime);
    }
    // Reached only through a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
