/*
 * Binds the item_room_list_recommend_room layout under a ConstraintLayout root: a background view,
 * cover, icon, badge, avatar and follow images, a libpag PAGView, and title and subtitle text.
 * inflate builds the tree, attaches it only on request and calls bind. bind resolves nine children
 * in a fixed order and stops at the first missing one with a NullPointerException naming its id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.google.android.material.imageview.ShapeableImageView;

import org.libpag.PAGView;

public final class ItemRoomListRecommendRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as plain View, so bind accepts any widget type for it.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ShapeableImageView coverView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView badgeView;

  /**
   * The lookup result is cast to PAGView at assignment, so a view of another type under this id
   * throws ClassCastException.
   */
  @NonNull
  public final PAGView animView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgFollow;

  /**
   * Parameters follow bind's lookup order, not the order the fields are assigned in; the
   * assignment order has no effect.
   */
  public ItemRoomListRecommendRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull ShapeableImageView coverView,
      @NonNull ImageView iconView, @NonNull ImageView badgeView, @NonNull PAGView animView,
      @NonNull TextView subtitleView, @NonNull TextView titleView, @NonNull ImageView imgAvatar, @NonNull ImageView imgFollow) {
    this.rootView = rootView;
    this.imgFollow = imgFollow;
    this.imgAvatar = imgAvatar;
    this.backgroundView = backgroundView;
    this.coverView = coverView;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.animView = animView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomListRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomListRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root use the parent's layout params. A
    // true flag then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_list_recommend_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomListRecommendRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so after a break it names the failing view, for example
      // R.id.animView when the first four were found.
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.coverView;
      ShapeableImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.badgeView;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.animView;
      PAGView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgFollow;
      ImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFollow == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ItemRoomListRecommendRoomBinding((ConstraintLayout) rootView, backgroundView,
          coverView, iconView, badgeView, animView, subtitleView, titleView, imgAvatar, imgFollow);
    }
    // Reached only by break. getResourceName turns the remembered id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
