/*
 * Binds the item_live_room_list layout. The three-argument inflate inflates it unattached,
 * optionally adds it to the parent, and hands the root to bind. bind looks up twelve children by
 * id and returns a binding holding them along with the LinearLayout root. bind can also wrap a
 * view inflated elsewhere, as long as that view contains every required id. The one-argument
 * inflate is the three-argument one with no parent and no attaching.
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
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each field is filled from the id of the same name; for example, countText comes from
 * R.id.countText.
 */
public final class ItemLiveRoomListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final CircleImageView circleAvatar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  /**
   * Looked up separately from avatarBorder under its own id, although both are AvatarBorderView
   * instances.
   */
  @NonNull
  public final AvatarBorderView borderView;

  /**
   * Typed only as ImageView, unlike circleAvatar, so any ImageView subclass carrying
   * R.id.civAvatar satisfies bind.
   */
  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final ImageView liveCoverView;

  /**
   * Parameter order is the order in which bind looks the views up and passes them. Swapping two
   * parameters of the same type, such as nameText and countText, would compile and silently mix
   * them.
   */
  public ItemLiveRoomListBinding(@NonNull LinearLayout rootLayout,
      @NonNull AvatarBorderView avatarBorder, @NonNull CircleImageView circleAvatar,
      @NonNull ImageView statusIcon, @NonNull TextView titleText,
      @NonNull LinearLayout infoLayout, @NonNull RoundedImageView coverImage,
      @NonNull TextView nameText, @NonNull TextView countText, @NonNull TextView tagText,
      @NonNull AvatarBorderView borderView, @NonNull ImageView civAvatar,
      @NonNull ImageView liveCoverView) {
    this.rootLayout = rootLayout;
    this.avatarBorder = avatarBorder;
    this.circleAvatar = circleAvatar;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.countText = countText;
    this.tagText = tagText;
    this.borderView = borderView;
    this.civAvatar = civAvatar;
    this.liveCoverView = liveCoverView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * With a null parent, the root's layout_ attributes have no parent to build layout parameters
   * from, and nothing is attached.
   */
  @NonNull
  public static ItemLiveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs before bind, so if bind throws for a missing view, the root has already been
   * added to the parent. A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ItemLiveRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first of the twelve ids that has no matching child and throws for it, so a
   * partial binding is never returned.
   */
  @NonNull
  public static ItemLiveRoomListBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed check jump straight to the error path, with id holding the
    // failing id.
    missingId: {
      id = R.id.avatarBorder;
      // findChildViewById takes its return type from the assignment. A child with the right id but
      // an incompatible class therefore fails with ClassCastException here rather than through the
      // missing-id path.
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.circleAvatar;
      CircleImageView circleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatar == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.coverImage;
      RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.borderView;
      AvatarBorderView borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.liveCoverView;
      ImageView liveCoverView = ViewBindings.findChildViewById(rootView, id);
      if (liveCoverView == null) {
        break missingId;
      }

      // Casting rootView assumes the root element is a LinearLayout.
      return new ItemLiveRoomListBinding((LinearLayout) rootView, avatarBorder, circleAvatar,
          statusIcon, titleText, infoLayout, coverImage, nameText, countText, tagText, borderView,
          civAvatar, liveCoverView);
    }
    // For example, the message reads Missing required view with ID:
    // com.caldetia.android:id/liveCoverView when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
