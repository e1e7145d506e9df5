/*
 * Binds the item_voice_room_rank_top layout differently from its neighbours: it has no root of its
 * own. inflate adds the layout's views straight into the caller's parent, and then bind runs on
 * that parent, so rootView is the container. bind looks up six children in a fixed order and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing ID. No cast is applied, so any View holding the six IDs can serve as
 * root.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for item_voice_room_rank_top.xml, with the views that its callers use.
 */
public final class ItemVoiceRoomRankTopBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind received, usually the parent passed to
   * inflate.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView rankAvatarIv;

  @NonNull
  public final AvatarBorderView roomRankAvatarBorder;

  @NonNull
  public final ImageView roomRankConinIv;

  @NonNull
  public final TextView roomRankNameTv;

  @NonNull
  public final TextView roomRankValueTv;

  @NonNull
  public final ImageView roomRankVipIv;

  /**
   * Stores the references unchecked; bind passes them only after every lookup returned a view.
   */
  public ItemVoiceRoomRankTopBinding(@NonNull View rootView, @NonNull ImageView rankAvatarIv,
      @NonNull AvatarBorderView roomRankAvatarBorder, @NonNull ImageView roomRankConinIv,
      @NonNull TextView roomRankNameTv, @NonNull TextView roomRankValueTv,
      @NonNull ImageView roomRankVipIv) {
    this.rootView = rootView;
    this.rankAvatarIv = rankAvatarIv;
    this.roomRankAvatarBorder = roomRankAvatarBorder;
    this.roomRankConinIv = roomRankConinIv;
    this.roomRankNameTv = roomRankNameTv;
    this.roomRankValueTv = roomRankValueTv;
    this.roomRankVipIv = roomRankVipIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload. It needs a parent, because the layout's content is placed directly
   * inside it.
   */
  @NonNull
  public static ItemVoiceRoomRankTopBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null argument at runtime, so this explicit check
    // fails early with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent at
    // once. Calling this twice on the same parent adds the views a second time.
    inflater.inflate(R.layout.item_voice_room_rank_top, parent);
    // Binds the parent instead of the value inflate returns, so the lookups search everything
    // under the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ItemVoiceRoomRankTopBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before looking up, so the first absent view in this order is the one
    // reported.
    missingId: {
      id = R.id.rankAvatarIv;
      ImageView rankAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatarIv == null) {
        break missingId;
      }

      id = R.id.roomRankAvatarBorder;
      AvatarBorderView roomRankAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (roomRankAvatarBorder == null) {
        break missingId;
      }

      id = R.id.roomRankConinIv;
      ImageView roomRankConinIv = ViewBindings.findChildViewById(rootView, id);
      if (roomRankConinIv == null) {
        break missingId;
      }

      id = R.id.roomRankNameTv;
      TextView roomRankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomRankNameTv == null) {
        break missingId;
      }

      id = R.id.roomRankValueTv;
      TextView roomRankValueTv = ViewBindings.findChildViewById(rootView, id);
      if (roomRankValueTv == null) {
        break missingId;
      }

      id = R.id.roomRankVipIv;
      ImageView roomRankVipIv = ViewBindings.findChildViewById(rootView, id);
      if (roomRankVipIv == null) {
        break missingId;
      }

      // Reached only after all six views were found; rootView is passed through unchanged.
      return new ItemVoiceRoomRankTopBinding(rootView, rankAvatarIv, roomRankAvatarBorder,
          roomRankConinIv, roomRankNameTv, roomRankValueTv, roomRankVipIv);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
