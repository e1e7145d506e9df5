/*
 * Gives non-null references to the children of the item_other_share_live_room layout, among them a
 * ConstraintLayout, two ImageViews, an AvatarBorderView and several TextViews. Inflation goes from
 * inflate to bind, which looks up each child by ID and only then calls the constructor. The
 * constructor stores what it is given and does no lookup of its own. A layout that lacks any of
 * the nine IDs makes bind throw, naming the first one missing in lookup order; a root that is not
 * a LinearLayout fails at the cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for item_other_share_live_room.xml, with the views that its callers use.
 */
public final class ItemOtherShareLiveRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view the inflate methods created and bind received.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clLiveRoom;

  @NonNull
  public final ImageView imgOwnerAvatar;

  @NonNull
  public final ImageView imgRoomCover;

  @NonNull
  public final AvatarBorderView ivVerified;

  @NonNull
  public final TextView tvRoomOwnerName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayTime;

  /**
   * The parameter order must match the argument order used in bind; several parameters share a
   * type, so swapping two TextViews or ImageViews would still compile but wire the wrong views.
   */
  public ItemOtherShareLiveRoomBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout clLiveRoom,
      @NonNull ImageView imgOwnerAvatar, @NonNull ImageView imgRoomCover,
      @NonNull AvatarBorderView ivVerified, @NonNull TextView tvRoomOwnerName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTodayTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clLiveRoom = clLiveRoom;
    this.imgOwnerAvatar = imgOwnerAvatar;
    this.imgRoomCover = imgRoomCover;
    this.ivVerified = ivVerified;
    this.tvRoomOwnerName = tvRoomOwnerName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTodayTime = tvTodayTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherShareLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result has no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherShareLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, because attaching is done by hand below; a
    // true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_other_share_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherShareLiveRoomBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the code after the block can report which view was not
    // found.
    int id;
    // Each failed lookup leaves this block at once, so no later ID is searched once one child is
    // missing.
    missingId: {
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.clLiveRoom;
      ConstraintLayout clLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (clLiveRoom == null) {
        break missingId;
      }

      id = R.id.imgOwnerAvatar;
      ImageView imgOwnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.imgRoomCover;
      ImageView imgRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomCover == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      // The variable's type fixes the class expected for this ID; a view of another class under
      // ivVerified fails with ClassCastException, not with the missing-view error.
      AvatarBorderView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.tvRoomOwnerName;
      TextView tvRoomOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomOwnerName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTodayTime;
      TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast then requires the root itself
      // to be a LinearLayout.
      return new ItemOtherShareLiveRoomBinding((LinearLayout) rootView, civAvatar, clLiveRoom,
          imgOwnerAvatar, imgRoomCover, ivVerified, tvRoomOwnerName, tvTime, tvTitle, tvTodayTime);
    }
    // Converts the failing ID into its full resource name, so the message reads as a name such as
    // the one for tvRoomOwnerName rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
