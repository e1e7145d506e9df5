/*
 * Holds final references to the root and thirteen child views of the item_voice_room_online
 * layout, so a caller can fill one row without looking views up again. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds every required child by ID in a fixed
 * order and calls the constructor only once all are found. If any child is absent it throws a
 * NullPointerException that names the first missing ID. The root must be a LinearLayout, because
 * bind casts it to one.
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
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for item_voice_room_online.xml, with the views that its callers use.
 */
public final class ItemVoiceRoomOnlineBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind fills it by casting the view it was given, so a layout
   * whose root is not a LinearLayout fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * avatarBorderIv and vipAvatarFrameView are both AvatarBorderView instances found under separate
   * IDs, so a caller can set each one on its own.
   */
  @NonNull
  public final AvatarBorderView avatarBorderIv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final FrameLayout identityTagLayout;

  @NonNull
  public final TextView identityTagTv;

  @NonNull
  public final ImageView imgNewUserTag;

  @NonNull
  public final ImageView imgUpgradeUserTag;

  @NonNull
  public final TextView inviteTv;

  @NonNull
  public final ImageView micIv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView svipBadgeIv;

  @NonNull
  public final TextView tvAdminTag;

  @NonNull
  public final ImageView userNobleIconIv;

  @NonNull
  public final AvatarBorderView vipAvatarFrameView;

  /**
   * Only stores the references and checks nothing. bind passes its lookup results here only after
   * all thirteen are non-null, while a direct caller must supply matching views itself.
   */
  public ItemVoiceRoomOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarBorderView avatarBorderIv, @NonNull ImageView avatarIv,
      @NonNull FrameLayout identityTagLayout, @NonNull TextView identityTagTv,
      @NonNull ImageView imgNewUserTag, @NonNull ImageView imgUpgradeUserTag,
      @NonNull TextView inviteTv, @NonNull ImageView micIv, @NonNull TextView nickTv,
      @NonNull ImageView svipBadgeIv, @NonNull TextView tvAdminTag,
      @NonNull ImageView userNobleIconIv, @NonNull AvatarBorderView vipAvatarFrameView) {
    this.rootView = rootView;
    this.avatarBorderIv = avatarBorderIv;
    this.avatarIv = avatarIv;
    this.identityTagLayout = identityTagLayout;
    this.identityTagTv = identityTagTv;
    this.imgNewUserTag = imgNewUserTag;
    this.imgUpgradeUserTag = imgUpgradeUserTag;
    this.inviteTv = inviteTv;
    this.micIv = micIv;
    this.nickTv = nickTv;
    this.svipBadgeIv = svipBadgeIv;
    this.tvAdminTag = tvAdminTag;
    this.userNobleIconIv = userNobleIconIv;
    this.vipAvatarFrameView = vipAvatarFrameView;
  }

  /**
   * Returns the LinearLayout root, which is the view a caller adds to a container or hands to a
   * list holder.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams built from its layout_ attributes here;
   * the caller must add it to a container later.
   */
  @NonNull
  public static ItemVoiceRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent build LayoutParams from the
    // root's layout_ attributes without adding it yet. The result is therefore the item root and
    // not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_voice_room_online, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRoomOnlineBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the ID of the failed lookup survives the break
    // and reaches the error message.
    int id;
    // Each step sets id before its lookup and leaves the block on null, so the first absent view
    // in this order is the one reported. For example, if micIv and nickTv are both missing, only
    // micIv's name appears in the message.
    missingId: {
      id = R.id.avatarBorderIv;
      // findChildViewById searches the views under rootView and returns null when nothing there
      // has this ID.
      AvatarBorderView avatarBorderIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderIv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.identityTagLayout;
      FrameLayout identityTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityTagLayout == null) {
        break missingId;
      }

      id = R.id.identityTagTv;
      TextView identityTagTv = ViewBindings.findChildViewById(rootView, id);
      if (identityTagTv == null) {
        break missingId;
      }

      id = R.id.imgNewUserTag;
      ImageView imgNewUserTag = ViewBindings.findChildViewById(rootView, id);
      if (imgNewUserTag == null) {
        break missingId;
      }

      id = R.id.imgUpgradeUserTag;
      ImageView imgUpgradeUserTag = ViewBindings.findChildViewById(rootView, id);
      if (imgUpgradeUserTag == null) {
        break missingId;
      }

      id = R.id.inviteTv;
      TextView inviteTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTv == null) {
        break missingId;
      }

      id = R.id.micIv;
      ImageView micIv = ViewBindings.findChildViewById(rootView, id);
      if (micIv == null) {
        break missingId;
      }

      id = R.id.nickTv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.svipBadgeIv;
      ImageView svipBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (svipBadgeIv == null) {
        break missingId;
      }

      id = R.id.tvAdminTag;
      TextView tvAdminTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminTag == null) {
        break missingId;
      }

      id = R.id.userNobleIconIv;
      ImageView userNobleIconIv = ViewBindings.findChildViewById(rootView, id);
      if (userNobleIconIv == null) {
        break missingId;
      }

      id = R.id.vipAvatarFrameView;
      AvatarBorderView vipAvatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatarFrameView == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view, so all fields of the new binding are
      // non-null.
      return new ItemVoiceRoomOnlineBinding((LinearLayout) rootView, avatarBorderIv, avatarIv,
          identityTagLayout, identityTagTv, imgNewUserTag, imgUpgradeUserTag, inviteTv, micIv, nickTv,
          svipBadgeIv, tvAdminTag, userNobleIconIv, vipAvatarFrameView);
    }
    // getResourceName turns the numeric ID into its readable resource name, which makes the
    // message point to the layout entry at fault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
