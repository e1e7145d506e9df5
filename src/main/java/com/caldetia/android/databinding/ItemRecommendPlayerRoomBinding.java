/*
 * Binds the item_recommend_player_room layout under a ConstraintLayout root: images, a PAGView
 * animation, a tag row, text views, a confirm label and two plain views. inflate builds the tree,
 * attaches it on request and calls bind. bind resolves fourteen children in a fixed order and
 * aborts on the first missing one with a NullPointerException naming its id. rootLayout is not
 * looked up; it is the root itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.google.android.material.imageview.ShapeableImageView;

import org.libpag.PAGView;

public final class ItemRecommendPlayerRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ShapeableImageView coverView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ShapeableImageView frameView;

  @NonNull
  public final LinearLayout tagsLayout;

  /**
   * The lookup result is cast to the libpag PAGView at assignment, so a view of another type under
   * this id throws ClassCastException.
   */
  @NonNull
  public final PAGView animView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView infoView;

  /**
   * Typed as TextView, so any TextView subclass in the layout, such as a Button, satisfies the
   * lookup.
   */
  @NonNull
  public final TextView confirmButton;

  /**
   * firstOption and secondOption are held only as View, so bind accepts any widget type, and
   * callers needing a specific type must cast.
   */
  @NonNull
  public final View firstOption;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * Same object as rootView: bind passes the cast root for both parameters, so there is no child
   * lookup for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View secondOption;

  @NonNull
  public final TextView tvAudioTime;

  /**
   * Arguments follow the field order; rootLayout is expected to be the same ConstraintLayout as
   * rootView.
   */
  public ItemRecommendPlayerRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarView, @NonNull ImageView badgeView,
      @NonNull ShapeableImageView coverView, @NonNull ImageView iconView,
      @NonNull ShapeableImageView frameView, @NonNull LinearLayout tagsLayout,
      @NonNull PAGView animView, @NonNull TextView nameView, @NonNull TextView infoView,
      @NonNull TextView confirmButton, @NonNull View firstOption, @NonNull ImageView imgAvatar,
      @NonNull ConstraintLayout rootLayout, @NonNull View secondOption,
      @NonNull TextView tvAudioTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.coverView = coverView;
    this.iconView = iconView;
    this.frameView = frameView;
    this.tagsLayout = tagsLayout;
    this.animView = animView;
    this.nameView = nameView;
    this.infoView = infoView;
    this.confirmButton = confirmButton;
    this.firstOption = firstOption;
    this.imgAvatar = imgAvatar;
    this.rootLayout = rootLayout;
    this.secondOption = secondOption;
    this.tvAudioTime = tvAudioTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendPlayerRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPlayerRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root gets the parent's layout params. Attachment below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_player_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendPlayerRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in constructor order. When one fails, id is left at that view's id, for
      // example R.id.frameView if the first four resolved.
      id = R.id.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.badgeView;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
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

      id = R.id.frameView;
      ShapeableImageView frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.animView;
      PAGView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.infoView;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.firstOption;
      View firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.secondOption;
      View secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.tvAudioTime;
      TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      // Both root casts assume a ConstraintLayout root; another root type throws
      // ClassCastException before construction.
      return new ItemRecommendPlayerRoomBinding((ConstraintLayout) rootView, avatarView, badgeView,
          coverView, iconView, frameView, tagsLayout, animView, nameView, infoView, confirmButton,
          firstOption, imgAvatar, (ConstraintLayout) rootView, secondOption, tvAudioTime);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the id
    // exactly. An id with no resource name would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
