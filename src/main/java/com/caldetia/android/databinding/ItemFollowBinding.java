/*
 * Holds the twelve child views of a followed-user entry in R.layout.item_follow, including two
 * AvatarBorderView instances and three views typed only as View. inflate loads the layout and
 * passes the root to bind. bind resolves every child by id in field order, stops at the first
 * absent one and reports it, and otherwise calls the constructor. The resulting object keeps final
 * references, so one binding serves one item tree for its whole life.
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
 * View binding for item_follow.xml, with the views that its callers use.
 */
public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both this and vipAvatarBorderView must be AvatarBorderView instances in the layout. A
   * different class under either id makes bind fail with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final AvatarBorderView avatarBorderView;

  @NonNull
  public final AvatarBorderView vipAvatarBorderView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgVipLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvIntro;

  /**
   * Typed as View, so any element under this id satisfies bind; callers that need container
   * methods must cast it.
   */
  @NonNull
  public final View groupKol;

  @NonNull
  public final TextView tvVerifyDescription;

  @NonNull
  public final View layoutLiveRoom;

  @NonNull
  public final View layoutVoiceRoom;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final ImageView imgSubscribePlayer;

  /**
   * Takes the views in the same order bind looks them up and stores each one unchanged.
   */
  public ItemFollowBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarBorderView avatarBorderView, @NonNull AvatarBorderView vipAvatarBorderView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgVipLevel, @NonNull TextView tvNickname,
      @NonNull TextView tvIntro, @NonNull View groupKol, @NonNull TextView tvVerifyDescription,
      @NonNull View layoutLiveRoom, @NonNull View layoutVoiceRoom, @NonNull ImageView imgFollow,
      @NonNull ImageView imgSubscribePlayer) {
    this.rootView = rootView;
    this.avatarBorderView = avatarBorderView;
    this.vipAvatarBorderView = vipAvatarBorderView;
    this.imgAvatar = imgAvatar;
    this.imgVipLevel = imgVipLevel;
    this.tvNickname = tvNickname;
    this.tvIntro = tvIntro;
    this.groupKol = groupKol;
    this.tvVerifyDescription = tvVerifyDescription;
    this.layoutLiveRoom = layoutLiveRoom;
    this.layoutVoiceRoom = layoutVoiceRoom;
    this.imgFollow = imgFollow;
    this.imgSubscribePlayer = imgSubscribePlayer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Produces a detached item; the caller is responsible for adding getRoot() to a parent.
   */
  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the attach flag false means the inflater returns this item's root, which bind then
    // searches and casts.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      // Only when asked to attach; this requires a non-null parent, or it throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search order matches the constructor's parameter order. Example: a layout holding
   * everything except layoutVoiceRoom passes nine lookups and fails the tenth, then throws with id
   * equal to R.id.layoutVoiceRoom. imgFollow and imgSubscribePlayer are never looked up.
   */
  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out of this block to the error path below it; the success path
    // returns from inside the block.
    missingId: {
      id = R.id.avatarBorderView;
      AvatarBorderView avatarBorderView = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderView == null) {
        break missingId;
      }

      id = R.id.vipAvatarBorderView;
      AvatarBorderView vipAvatarBorderView = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatarBorderView == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgVipLevel;
      ImageView imgVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLevel == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.groupKol;
      View groupKol = ViewBindings.findChildViewById(rootView, id);
      if (groupKol == null) {
        break missingId;
      }

      id = R.id.tvVerifyDescription;
      TextView tvVerifyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyDescription == null) {
        break missingId;
      }

      id = R.id.layoutLiveRoom;
      View layoutLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveRoom == null) {
        break missingId;
      }

      id = R.id.layoutVoiceRoom;
      View layoutVoiceRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceRoom == null) {
        break missingId;
      }

      id = R.id.imgFollow;
      ImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.imgSubscribePlayer;
      ImageView imgSubscribePlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscribePlayer == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type is detected only once every child has
      // been found.
      return new ItemFollowBinding((LinearLayout) rootView, avatarBorderView, vipAvatarBorderView,
          imgAvatar, imgVipLevel, tvNickname, tvIntro, groupKol, tvVerifyDescription,
          layoutLiveRoom, layoutVoiceRoom, imgFollow, imgSubscribePlayer);
    }
    // Builds the error text from the resource name of the id that the failed lookup left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
