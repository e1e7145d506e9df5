/*
 * Binds the item_voice_room_svip layout, a LinearLayout root with five required children, into
 * final fields for a caller to fill. Both inflate overloads create the tree and pass its root to
 * bind. bind checks the five IDs in a fixed order and builds the binding only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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
 * View binding for item_voice_room_svip.xml, with the views that its callers use.
 */
public final class ItemVoiceRoomSvipBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts to LinearLayout, so a different root type fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final ImageView ivBadgeIcon;

  @NonNull
  public final ImageView ivLevelIndicator;

  @NonNull
  public final ImageView ivSvipBadge;

  @NonNull
  public final TextView tvNick;

  /**
   * Assigns fields only; bind guarantees non-null arguments by calling this after all lookups have
   * succeeded.
   */
  public ItemVoiceRoomSvipBinding(@NonNull LinearLayout rootView, @NonNull ImageView civAvatar,
      @NonNull ImageView ivBadgeIcon, @NonNull ImageView ivLevelIndicator,
      @NonNull ImageView ivSvipBadge, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivBadgeIcon = ivBadgeIcon;
    this.ivLevelIndicator = ivLevelIndicator;
    this.ivSvipBadge = ivSvipBadge;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent is involved, so the root receives no LayoutParams until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ItemVoiceRoomSvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRoomSvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies LayoutParams; the item root, not the
    // parent, is what gets returned and bound.
    View root = inflater.inflate(R.layout.item_voice_room_svip, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRoomSvipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup and kept when a null result breaks out. For example, with
    // ivBadgeIcon and tvNick both absent, only ivBadgeIcon is named.
    missingId: {
      id = R.id.civAvatar;
      ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.ivBadgeIcon;
      ImageView ivBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeIcon == null) {
        break missingId;
      }

      id = R.id.ivLevelIndicator;
      ImageView ivLevelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIndicator == null) {
        break missingId;
      }

      id = R.id.ivSvipBadge;
      ImageView ivSvipBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivSvipBadge == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only when all five views exist under rootView.
      return new ItemVoiceRoomSvipBinding((LinearLayout) rootView, civAvatar, ivBadgeIcon,
          ivLevelIndicator, ivSvipBadge, tvNick);
    }
    // Resource name of the failed ID, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
