/*
 * Binds the 11 child views of a voice-room row held in a LinearLayout root, so the row can be
 * filled through final fields. inflate creates the tree and delegates to bind. bind checks each ID
 * in declaration order and throws a NullPointerException naming the first one it cannot find.
 * Several fields, including line, line2, managerAllView, roomSwitch and userAllView, are typed as
 * plain View, so any widget-specific behaviour on them needs a cast by the caller.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for item_my_voice_room.xml, with the views that its callers use.
 */
public final class ItemMyVoiceRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View managerAllView;

  @NonNull
  public final ImageView myVoiceRoomAvatarIv;

  @NonNull
  public final TextView roomAction;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomOptionText;

  @NonNull
  public final View roomSwitch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View userAllView;

  /**
   * Assigns the views without any checks; bind is the path that confirms each one exists first.
   */
  public ItemMyVoiceRoomBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull View line2, @NonNull View managerAllView, @NonNull ImageView myVoiceRoomAvatarIv,
      @NonNull TextView roomAction, @NonNull TextView roomId, @NonNull TextView roomName,
      @NonNull TextView roomOptionText, @NonNull View roomSwitch, @NonNull TextView tvTitle,
      @NonNull View userAllView) {
    this.rootView = rootView;
    this.line = line;
    this.line2 = line2;
    this.managerAllView = managerAllView;
    this.myVoiceRoomAvatarIv = myVoiceRoomAvatarIv;
    this.roomAction = roomAction;
    this.roomId = roomId;
    this.roomName = roomName;
    this.roomOptionText = roomOptionText;
    this.roomSwitch = roomSwitch;
    this.tvTitle = tvTitle;
    this.userAllView = userAllView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row has no LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here; false keeps the row detached, so attaching
    // stays with the explicit addView below.
    View root = inflater.inflate(R.layout.item_my_voice_room, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVoiceRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path after it; the return inside is
    // reached only when every lookup succeeds.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.managerAllView;
      View managerAllView = ViewBindings.findChildViewById(rootView, id);
      if (managerAllView == null) {
        break missingId;
      }

      id = R.id.myVoiceRoomAvatarIv;
      ImageView myVoiceRoomAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (myVoiceRoomAvatarIv == null) {
        break missingId;
      }

      id = R.id.roomAction;
      TextView roomAction = ViewBindings.findChildViewById(rootView, id);
      if (roomAction == null) {
        break missingId;
      }

      id = R.id.roomId;
      TextView roomId = ViewBindings.findChildViewById(rootView, id);
      if (roomId == null) {
        break missingId;
      }

      id = R.id.roomName;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.roomOptionText;
      TextView roomOptionText = ViewBindings.findChildViewById(rootView, id);
      if (roomOptionText == null) {
        break missingId;
      }

      id = R.id.roomSwitch;
      // Looked up as a plain View, so a view of any class under this ID passes; only its presence
      // is checked.
      View roomSwitch = ViewBindings.findChildViewById(rootView, id);
      if (roomSwitch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userAllView;
      View userAllView = ViewBindings.findChildViewById(rootView, id);
      if (userAllView == null) {
        break missingId;
      }

      // Example: with all 11 children present, the cast succeeds if the root is a LinearLayout; a
      // root of another type fails here with ClassCastException even though every child was found.
      return new ItemMyVoiceRoomBinding((LinearLayout) rootView, line, line2, managerAllView,
          myVoiceRoomAvatarIv, roomAction, roomId, roomName, roomOptionText, roomSwitch, tvTitle,
          userAllView);
    }
    // Converts the numeric ID to its package:type/entry name, so the message identifies the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
