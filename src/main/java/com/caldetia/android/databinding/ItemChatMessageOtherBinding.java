/*
 * Binds the item_chat_message_other layout, which has thirteen named children. These include five
 * AvatarBorderView instances, a CircleImageView, two container layouts, an image view and four
 * text views. Either inflate overload hands the root to bind. bind resolves all thirteen IDs one
 * after another and builds the binding only if every one is present. The first missing ID stops
 * the sequence and is reported in a NullPointerException; nothing is constructed in that case.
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

/**
 * View binding for item_chat_message_other.xml, with the views that its callers use.
 */
public final class ItemChatMessageOtherBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it. This is separate from contentLayout,
   * which is a LinearLayout found by ID below the root.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * avatarBorder and the four corner frames below share the AvatarBorderView type. Each is bound
   * to its own ID, so the layout must declare all five.
   */
  @NonNull
  public final AvatarBorderView avatarBorder;

  /**
   * Must be a RelativeLayout at its ID; another container class there fails at the assignment in
   * bind.
   */
  @NonNull
  public final RelativeLayout bubbleLayout;

  @NonNull
  public final CircleImageView civAvatar;

  /**
   * A nested LinearLayout looked up by ID, distinct from the root even though it has the same
   * type.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivVoiceCall;

  /**
   * leftBottomFrame, leftTopFrame, rightBottomFrame and rightTopFrame are bound separately.
   * Callers address each corner through its own field.
   */
  @NonNull
  public final AvatarBorderView leftBottomFrame;

  @NonNull
  public final AvatarBorderView leftTopFrame;

  @NonNull
  public final AvatarBorderView rightBottomFrame;

  @NonNull
  public final AvatarBorderView rightTopFrame;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayTime;

  /**
   * Parameter order matches field declaration order and the lookup order in bind.
   */
  public ItemChatMessageOtherBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarBorderView avatarBorder, @NonNull RelativeLayout bubbleLayout,
      @NonNull CircleImageView civAvatar, @NonNull LinearLayout contentLayout,
      @NonNull ImageView ivVoiceCall, @NonNull AvatarBorderView leftBottomFrame,
      @NonNull AvatarBorderView leftTopFrame, @NonNull AvatarBorderView rightBottomFrame,
      @NonNull AvatarBorderView rightTopFrame, @NonNull TextView tvHint,
      @NonNull TextView tvMessage, @NonNull TextView tvTime, @NonNull TextView tvTodayTime) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.bubbleLayout = bubbleLayout;
    this.civAvatar = civAvatar;
    this.contentLayout = contentLayout;
    this.ivVoiceCall = ivVoiceCall;
    this.leftBottomFrame = leftBottomFrame;
    this.leftTopFrame = leftTopFrame;
    this.rightBottomFrame = rightBottomFrame;
    this.rightTopFrame = rightTopFrame;
    this.tvHint = tvHint;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTodayTime = tvTodayTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemChatMessageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.item_chat_message_other, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageOtherBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so a break carries the failing ID out of the block.
    // Example: if all twelve earlier views resolve and tvTodayTime does not, id holds tvTodayTime
    // when control leaves the block. findChildViewById is generic, so a view of the wrong class at
    // an ID throws ClassCastException instead.
    missingId: {
      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.bubbleLayout;
      RelativeLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivVoiceCall;
      ImageView ivVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCall == null) {
        break missingId;
      }

      // The four corner frames are looked up in alphabetical order, not by position.
      id = R.id.leftBottomFrame;
      AvatarBorderView leftBottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomFrame == null) {
        break missingId;
      }

      id = R.id.leftTopFrame;
      AvatarBorderView leftTopFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftTopFrame == null) {
        break missingId;
      }

      id = R.id.rightBottomFrame;
      AvatarBorderView rightBottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomFrame == null) {
        break missingId;
      }

      id = R.id.rightTopFrame;
      AvatarBorderView rightTopFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightTopFrame == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      // Only reached after thirteen successful lookups; the root cast needs a LinearLayout as the
      // layout's top element.
      return new ItemChatMessageOtherBinding((LinearLayout) rootView, avatarBorder, bubbleLayout,
          civAvatar, contentLayout, ivVoiceCall, leftBottomFrame, leftTopFrame, rightBottomFrame,
          rightTopFrame, tvHint, tvMessage, tvTime, tvTodayTime);
    }
    // Builds the message from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
