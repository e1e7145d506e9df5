/*
 * Gives typed access to the eleven required views of the view_video_room_rank_item layout,
 * including two of the app's AvatarBorderView widgets. The inflate overloads only create the root
 * and, on request, attach it. Every binding is then produced by bind, which looks up each view by
 * id below the root. The checks run in field order and stop at the first missing id, which is
 * reported in the thrown exception.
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
 * View binding for view_video_room_rank_item.xml, with the views that its callers use.
 */
public final class ViewVideoRoomRankItemBinding implements ViewBinding {
  /**
   * Root of the layout and the result of getRoot; bind casts its argument to LinearLayout, so the
   * root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Because findChildViewById is generic, the check that the found view really is an
   * AvatarBorderView happens at the assignment in bind; a view of another class there throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AvatarBorderView avatarBorder;

  /**
   * Declared as plain View, so it accepts any view class with this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View decorateBgView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final ImageView rankIv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ImageView svipBadge;

  /**
   * Typed as LinearLayout, unlike the other containers here, so bind fails if the view with id
   * tagLayout is a different ViewGroup.
   */
  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final AvatarBorderView vipAvatarBorder;

  public ViewVideoRoomRankItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarBorderView avatarBorder, @NonNull View decorateBgView,
      @NonNull ImageView imgAvatar, @NonNull TextView nickText, @NonNull ImageView rankIv,
      @NonNull TextView rankTv, @NonNull TextView scoreText, @NonNull ImageView svipBadge,
      @NonNull LinearLayout tagLayout, @NonNull TextView tvTag,
      @NonNull AvatarBorderView vipAvatarBorder) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.decorateBgView = decorateBgView;
    this.imgAvatar = imgAvatar;
    this.nickText = nickText;
    this.rankIv = rankIv;
    this.rankTv = rankTv;
    this.scoreText = scoreText;
    this.svipBadge = svipBadge;
    this.tagLayout = tagLayout;
    this.tvTag = tvTag;
    this.vipAvatarBorder = vipAvatarBorder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoRoomRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the result has no layout params taken from a parent until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoRoomRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching directly through
    // inflate would return parent, which bind could not use.
    View root = inflater.inflate(R.layout.view_video_room_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoRoomRankItemBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in a fixed order; the first null breaks out with id naming that view, so
    // later views are not searched.
    missingId: {
      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.decorateBgView;
      View decorateBgView = ViewBindings.findChildViewById(rootView, id);
      if (decorateBgView == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.nickText;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      id = R.id.rankIv;
      ImageView rankIv = ViewBindings.findChildViewById(rootView, id);
      if (rankIv == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.svipBadge;
      ImageView svipBadge = ViewBindings.findChildViewById(rootView, id);
      if (svipBadge == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.vipAvatarBorder;
      AvatarBorderView vipAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatarBorder == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every argument is non-null here.
      return new ViewVideoRoomRankItemBinding((LinearLayout) rootView, avatarBorder, decorateBgView,
          imgAvatar, nickText, rankIv, rankTv, scoreText, svipBadge, tagLayout, tvTag,
          vipAvatarBorder);
    }
    // The id left by the break is turned into its resource name; for a missing svipBadge the
    // message ends in id/svipBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
