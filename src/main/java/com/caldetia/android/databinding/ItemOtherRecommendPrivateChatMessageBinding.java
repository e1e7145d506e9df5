/*
 * Binds the fourteen required child views of one inflated layout, along with its RelativeLayout
 * root, to final fields for direct access. inflate builds the tree and calls bind, which searches
 * ids one after another inside a labeled block. It breaks at the first view not found and reports
 * that id's resource name in a NullPointerException, so no binding with a missing view is ever
 * returned.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ItemOtherRecommendPrivateChatMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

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
  public final ImageView ivHelp;

  /**
   * Typed as AvatarBorderView; the lookup in bind assigns it to that type, so the layout view must
   * be one.
   */
  @NonNull
  public final AvatarBorderView ivVerified;

  /**
   * Typed as TextView, so the layout view with this id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView rlBtn;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayTime;

  public ItemOtherRecommendPrivateChatMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull ImageView iconImage,
      @NonNull AvatarBorderView avatarBorder, @NonNull RelativeLayout contentLayout,
      @NonNull TextView nameText, @NonNull TextView messageText, @NonNull TextView timeText,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivHelp,
      @NonNull AvatarBorderView ivVerified,
      @NonNull TextView rlBtn, @NonNull TextView tvMessage, @NonNull TextView tvTime,
      @NonNull TextView tvTodayTime) {
    // Stores the references unchecked; only bind guarantees they are present.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.avatarBorder = avatarBorder;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.messageText = messageText;
    this.timeText = timeText;
    this.civAvatar = civAvatar;
    this.ivHelp = ivHelp;
    this.ivVerified = ivVerified;
    this.rlBtn = rlBtn;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTodayTime = tvTodayTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherRecommendPrivateChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no parent layout params and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherRecommendPrivateChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the new root reaches bind. The parent only shapes layout
    // params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.item_other_recommend_private_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherRecommendPrivateChatMessageBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so at a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.avatarImage;
      // Looks among rootView's descendants, not rootView itself; null means absent.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iconImage;
      // A match of a class other than ImageView throws ClassCastException at this assignment
      // rather than breaking out.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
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

      // Example: if ivHelp, rlBtn and tvTime are all absent, the break happens here with id
      // holding R.id.ivHelp, so only ivHelp is named in the exception.
      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      AvatarBorderView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.rlBtn;
      TextView rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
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

      // Runs only after all fourteen lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemOtherRecommendPrivateChatMessageBinding((RelativeLayout) rootView, avatarImage,
          iconImage, avatarBorder, contentLayout, nameText, messageText, timeText, civAvatar, ivHelp,
          ivVerified, rlBtn, tvMessage, tvTime, tvTodayTime);
    }
    // Converts the id into a package:type/entry resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a layout missing any required view fails when bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
