/*
 * Binds the item_voice_room_rank layout, a LinearLayout root with six required children, into
 * final fields that a caller reads to show one rank entry. Both inflate overloads create the tree
 * and hand the root to bind. bind checks each child ID in turn, builds the binding only when all
 * six are found, and otherwise throws a NullPointerException naming the first missing ID.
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
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for item_voice_room_rank.xml, with the views that its callers use.
 */
public final class ItemVoiceRoomRankBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind obtains it by casting, so a non-LinearLayout root fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final ImageView itemRankAvatarIv;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReceiveTip;

  /**
   * Plain assignment with no checks; the non-null guarantee comes from bind, which calls this only
   * after every lookup succeeded.
   */
  public ItemVoiceRoomRankBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarBorderView avatarBorder, @NonNull ImageView itemRankAvatarIv,
      @NonNull ImageView ivCoin, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvReceiveTip) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.itemRankAvatarIv = itemRankAvatarIv;
    this.ivCoin = ivCoin;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvReceiveTip = tvReceiveTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ItemVoiceRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies LayoutParams.
    // Attaching is left to the next step, which keeps the returned root the item itself.
    View root = inflater.inflate(R.layout.item_voice_room_rank, parent, false);
    // A true flag with a null parent reaches addView on null, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRoomRankBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, and a null result breaks out with it still set. That way
    // the message names the exact view that was not found, and the first missing one in this order
    // wins.
    missingId: {
      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.itemRankAvatarIv;
      ImageView itemRankAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRankAvatarIv == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvReceiveTip;
      TextView tvReceiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTip == null) {
        break missingId;
      }

      // Runs only if all six lookups found a view.
      return new ItemVoiceRoomRankBinding((LinearLayout) rootView, avatarBorder, itemRankAvatarIv,
          ivCoin, tvName, tvRank, tvReceiveTip);
    }
    // Converts the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
