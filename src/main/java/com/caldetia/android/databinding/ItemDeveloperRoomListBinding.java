/*
 * Wraps the view tree of a room entry in a developer room list, exposing its cover image, four
 * text views and an inner FrameLayout through final fields. Callers create it with inflate, which
 * loads R.layout.item_developer_room_list, or with bind on an existing root. Both paths end in
 * bind, which checks that all six children exist before the constructor runs.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for item_developer_room_list.xml, with the views that its callers use.
 */
public final class ItemDeveloperRoomListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView onlineNumberTV;

  @NonNull
  public final ImageView roomCoverIV;

  @NonNull
  public final TextView roomIdTV;

  /**
   * Inner container of the item, separate from the LinearLayout root that getRoot returns.
   */
  @NonNull
  public final FrameLayout roomItemLayout;

  @NonNull
  public final TextView roomNameTV;

  @NonNull
  public final TextView roomTagTV;

  public ItemDeveloperRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onlineNumberTV, @NonNull ImageView roomCoverIV, @NonNull TextView roomIdTV,
      @NonNull FrameLayout roomItemLayout, @NonNull TextView roomNameTV,
      @NonNull TextView roomTagTV) {
    this.rootView = rootView;
    this.onlineNumberTV = onlineNumberTV;
    this.roomCoverIV = roomCoverIV;
    this.roomIdTV = roomIdTV;
    this.roomItemLayout = roomItemLayout;
    this.roomNameTV = roomNameTV;
    this.roomTagTV = roomTagTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Produces a detached item whose root the caller adds to a parent.
   */
  @NonNull
  public static ItemDeveloperRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeveloperRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate addView call, so the
    // view passed to bind is always the item root.
    View root = inflater.inflate(R.layout.item_developer_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves onlineNumberTV, roomCoverIV, roomIdTV, roomItemLayout, roomNameTV and roomTagTV in
   * that order and throws on the first absent one. So a layout missing both roomIdTV and roomTagTV
   * reports only roomIdTV.
   */
  @NonNull
  public static ItemDeveloperRoomListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break and can name
    // the missing view in the error.
    int id;
    missingId: {
      id = R.id.onlineNumberTV;
      TextView onlineNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (onlineNumberTV == null) {
        break missingId;
      }

      id = R.id.roomCoverIV;
      ImageView roomCoverIV = ViewBindings.findChildViewById(rootView, id);
      if (roomCoverIV == null) {
        break missingId;
      }

      id = R.id.roomIdTV;
      TextView roomIdTV = ViewBindings.findChildViewById(rootView, id);
      if (roomIdTV == null) {
        break missingId;
      }

      id = R.id.roomItemLayout;
      FrameLayout roomItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomItemLayout == null) {
        break missingId;
      }

      id = R.id.roomNameTV;
      TextView roomNameTV = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTV == null) {
        break missingId;
      }

      id = R.id.roomTagTV;
      TextView roomTagTV = ViewBindings.findChildViewById(rootView, id);
      if (roomTagTV == null) {
        break missingId;
      }

      // Only reached with all six children found; the root cast can still fail if the layout's top
      // element is not a LinearLayout.
      return new ItemDeveloperRoomListBinding((LinearLayout) rootView, onlineNumberTV, roomCoverIV,
          roomIdTV, roomItemLayout, roomNameTV, roomTagTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the first id that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
