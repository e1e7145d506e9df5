/*
 * Binds ten required child views of one inflated layout, plus its RelativeLayout root, into final
 * fields. bind looks the views up inside a labeled block in the order the constructor takes them,
 * starting with contentLayout. The first absent view breaks out, and its resource name is thrown
 * in a NullPointerException. inflate only builds the tree and hands it to bind.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ItemOtherShareVoiceRoomPuzzleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AvatarBorderView ivVerified;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order differs from field order: contentLayout comes first and rootView second, so
   * callers must follow this signature rather than the field list.
   */
  public ItemOtherShareVoiceRoomPuzzleBinding(@NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull CircleImageView avatarImage,
      @NonNull AvatarBorderView avatarBorder, @NonNull CircleImageView civAvatar,
      @NonNull ImageView ivCancel, @NonNull AvatarBorderView ivVerified,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    // Plain assignments with no checks; bind is where presence is verified.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarBorder = avatarBorder;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.civAvatar = civAvatar;
    this.ivCancel = ivCancel;
    this.ivVerified = ivVerified;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherShareVoiceRoomPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherShareVoiceRoomPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false hands the new root to bind. The parent only shapes layout params, and addView
    // attaches the root when asked.
    View root = inflater.inflate(R.layout.item_other_share_voice_room_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherShareVoiceRoomPuzzleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // Searches rootView's descendants only; a view with this id that is not a LinearLayout
      // throws ClassCastException instead of breaking out.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // Example: if ivCancel and tvContent are both missing, the break comes here with id set to
      // R.id.ivCancel, so only ivCancel is reported.
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      AvatarBorderView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached after all ten lookups pass; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ItemOtherShareVoiceRoomPuzzleBinding(contentLayout, (RelativeLayout) rootView,
          titleText, descriptionText, avatarImage, avatarBorder, civAvatar, ivCancel, ivVerified,
          tvContent, tvTime);
    }
    // Resolves the id to its package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails bind with this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
