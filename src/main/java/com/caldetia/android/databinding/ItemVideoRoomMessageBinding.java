/*
 * Binds the item_video_room_message layout: a RelativeLayout root, four AvatarBorderView seats and
 * one message TextView. The two-argument inflate inflates and resolves the children itself,
 * throwing a NullPointerException with the first missing id's name. The three-argument form calls
 * it and may then attach the root. The constructor also gives each of the five children a second
 * field name, such as topLeftAvatar for seatAvatar1.
 */
package com.caldetia.android.databinding;

import com.caldetia.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ItemVideoRoomMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AvatarBorderView seatAvatar2;

  @NonNull
  public final AvatarBorderView seatAvatar3;

  @NonNull
  public final AvatarBorderView seatAvatar1;

  @NonNull
  public final AvatarBorderView seatAvatar4;

  @NonNull
  public final TextView messageText;

  /**
   * tvContent and the four corner-named avatars below are second references to views already held
   * above, set in the constructor.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AvatarBorderView bottomLeftAvatar;

  @NonNull
  public final AvatarBorderView bottomRightAvatar;

  @NonNull
  public final AvatarBorderView topLeftAvatar;

  @NonNull
  public final AvatarBorderView topRightAvatar;

  public ItemVideoRoomMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarBorderView seatAvatar2, @NonNull AvatarBorderView seatAvatar3,
      @NonNull AvatarBorderView seatAvatar1, @NonNull AvatarBorderView seatAvatar4,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.seatAvatar2 = seatAvatar2;
    this.seatAvatar3 = seatAvatar3;
    this.seatAvatar1 = seatAvatar1;
    this.seatAvatar4 = seatAvatar4;
    this.messageText = messageText;
    // The aliases map by position: bottomLeft is seat 2, bottomRight seat 3, topLeft seat 1 and
    // topRight seat 4.
    this.tvContent = messageText;
    this.bottomLeftAvatar = seatAvatar2;
    this.bottomRightAvatar = seatAvatar3;
    this.topLeftAvatar = seatAvatar1;
    this.topRightAvatar = seatAvatar4;
  }

  @NonNull
  public static ItemVideoRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // There is no separate bind method, so a view inflated elsewhere can only be wrapped through
    // the public constructor.
    View root = inflater.inflate(R.layout.item_video_room_message, parent, false);
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Seats are checked in the order 2, 3, 1, 4, so with seats 1 and 3 both missing the message
      // names seatAvatar3.
      id = R.id.seatAvatar2;
      AvatarBorderView seatAvatar2 = ViewBindings.findChildViewById(root, id);
      if (seatAvatar2 == null) {
        break missingId;
      }

      id = R.id.seatAvatar3;
      AvatarBorderView seatAvatar3 = ViewBindings.findChildViewById(root, id);
      if (seatAvatar3 == null) {
        break missingId;
      }

      id = R.id.seatAvatar1;
      AvatarBorderView seatAvatar1 = ViewBindings.findChildViewById(root, id);
      if (seatAvatar1 == null) {
        break missingId;
      }

      id = R.id.seatAvatar4;
      AvatarBorderView seatAvatar4 = ViewBindings.findChildViewById(root, id);
      if (seatAvatar4 == null) {
        break missingId;
      }

      // The id is tv_content, but the view is stored as messageText and also as tvContent.
      id = R.id.tv_content;
      TextView messageText = ViewBindings.findChildViewById(root, id);
      if (messageText == null) {
        break missingId;
      }

      return new ItemVideoRoomMessageBinding((RelativeLayout) root, seatAvatar2, seatAvatar3,
          seatAvatar1, seatAvatar4, messageText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ItemVideoRoomMessageBinding binding = inflate(inflater, parent);
    // Attaches only when asked and only if the root has no parent, so addView is not called on an
    // already attached view. A null parent with true still throws.
    if (attachToParent && binding.getRoot().getParent() == null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
