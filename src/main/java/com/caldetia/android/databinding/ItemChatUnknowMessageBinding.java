/*
 * View binding for the item_chat_unknow_message layout. Its RelativeLayout root holds title and
 * content text, two CircleImageView avatars, an avatar border, a message EditText, a
 * SlidingUpPanelLayout and a time text. inflate builds the row detached and optionally attaches
 * it. bind resolves the eight children by id and either builds the binding or throws naming the
 * first missing id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ItemChatUnknowMessageBinding implements ViewBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * civAvatar and avatar are both CircleImageView but separate views with separate ids.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final EditText messageInput;

  /**
   * The sliding panel comes from the sothree SlidingUpPanelLayout library and is bound like any
   * other child view.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order follows bind's lookup order, with titleText and contentText before avatar, not
   * the field order. avatar and civAvatar share a type, as do the three TextView parameters, so
   * swapped arguments still compile.
   */
  public ItemChatUnknowMessageBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView titleText, @NonNull TextView contentText,
      @NonNull CircleImageView avatar, @NonNull AvatarBorderView avatarBorder,
      @NonNull CircleImageView civAvatar, @NonNull EditText messageInput,
      @NonNull SlidingUpPanelLayout slidingPanel, @NonNull TextView tvTime) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.avatarBorder = avatarBorder;
    this.titleText = titleText;
    this.contentText = contentText;
    this.civAvatar = civAvatar;
    this.messageInput = messageInput;
    this.slidingPanel = slidingPanel;
    this.tvTime = tvTime;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemChatUnknowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUnknowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent supplies layout params; the later addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_unknow_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUnknowMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run titleText, contentText, avatar, avatarBorder, civAvatar, messageInput,
    // slidingPanel, tvTime. On the first null the break leaves that id in id, and no later lookup
    // runs.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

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

      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.slidingPanel;
      SlidingUpPanelLayout slidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type throws ClassCastException here.
      return new ItemChatUnknowMessageBinding((RelativeLayout) rootView, titleText, contentText,
          avatar, avatarBorder, civAvatar, messageInput, slidingPanel, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
