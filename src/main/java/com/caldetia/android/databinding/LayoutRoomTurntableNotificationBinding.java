/*
 * Binds the room turntable notification, a layout rooted in a FrameLayout, exposing a content
 * ConstraintLayout, a message text and a content view. inflate builds the tree, optionally
 * attaches it, and passes it to bind, which requires all three children before casting the root.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class LayoutRoomTurntableNotificationBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * contentLayout and layoutContent are found under different ids, so they are two distinct views
   * despite similar names.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView messageText;

  /**
   * Plain View, so any class under R.id.layoutContent passes.
   */
  @NonNull
  public final View layoutContent;

  public LayoutRoomTurntableNotificationBinding(@NonNull FrameLayout rootFrame,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView messageText,
      @NonNull View layoutContent) {
    this.rootFrame = rootFrame;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootFrame;
  }

  @NonNull
  public static LayoutRoomTurntableNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomTurntableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is left to addView below.
    View root = inflater.inflate(R.layout.layout_room_turntable_notification, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomTurntableNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Casts the root to FrameLayout after all lookups pass; another root class throws
      // ClassCastException.
      return new LayoutRoomTurntableNotificationBinding((FrameLayout) rootView, contentLayout,
          messageText, layoutContent);
    }
    // Example: if messageText is missing, id holds R.id.messageText and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
