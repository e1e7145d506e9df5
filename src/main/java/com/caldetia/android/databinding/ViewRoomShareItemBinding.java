/*
 * Binds view_room_share_item: a RelativeLayout root holding fourteen required children, among them
 * a CircleImageView and a ShapeableImageView avatar, five plain ImageViews, title and subtitle
 * TextViews, a LottieAnimationView, two LinearLayouts, a nested RelativeLayout and a FrameLayout.
 * inflate builds the layout detached, optionally adds it to a parent and calls bind. bind resolves
 * the children in a fixed order, stops at the first missing id with a NullPointerException naming
 * it, and only then casts the root.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewRoomShareItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LottieAnimationView effectAnimation;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ShapeableImageView civFirstUserAvatar;

  @NonNull
  public final ImageView ivRoomClosed;

  @NonNull
  public final ImageView ivRoomEnd;

  @NonNull
  public final FrameLayout roomShareAvatarLayout;

  @NonNull
  public final ImageView roomShareTitleIv;

  /**
   * Parameters follow bind's lookup order; five of them are ImageView and two each are
   * LinearLayout and TextView, so exchanging any two of the same type compiles and silently binds
   * the wrong widget, and the call at the end of bind must change in step.
   */
  public ViewRoomShareItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull ImageView iconImage,
      @NonNull ImageView secondaryImage, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout actionsLayout, @NonNull TextView subtitleText,
      @NonNull RelativeLayout badgeLayout, @NonNull TextView titleText,
      @NonNull LottieAnimationView effectAnimation, @NonNull ShapeableImageView civFirstUserAvatar,
      @NonNull ImageView ivRoomClosed, @NonNull ImageView ivRoomEnd,
      @NonNull FrameLayout roomShareAvatarLayout, @NonNull ImageView roomShareTitleIv) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.secondaryImage = secondaryImage;
    this.contentLayout = contentLayout;
    this.actionsLayout = actionsLayout;
    this.subtitleText = subtitleText;
    this.badgeLayout = badgeLayout;
    this.titleText = titleText;
    this.effectAnimation = effectAnimation;
    this.civFirstUserAvatar = civFirstUserAvatar;
    this.ivRoomClosed = ivRoomClosed;
    this.ivRoomEnd = ivRoomEnd;
    this.roomShareAvatarLayout = roomShareAvatarLayout;
    this.roomShareTitleIv = roomShareTitleIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams; the view is attached by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomShareItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup so the code after the block reports the right child; for
    // example, with the first eight found and effectAnimation missing, the five lookups after it
    // never run and the message names effectAnimation.
    missingId: {
      id = R.id.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.secondaryImage;
      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.badgeLayout;
      // badgeLayout shares the root's class but is searched for under the root, so it must be a
      // separate descendant with its own id.
      RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.effectAnimation;
      LottieAnimationView effectAnimation = ViewBindings.findChildViewById(rootView, id);
      if (effectAnimation == null) {
        break missingId;
      }

      id = R.id.civFirstUserAvatar;
      // The generic lookup casts to ShapeableImageView on assignment, so a plain ImageView or
      // CircleImageView carrying this id throws ClassCastException rather than reporting a missing
      // view.
      ShapeableImageView civFirstUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civFirstUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivRoomClosed;
      ImageView ivRoomClosed = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomClosed == null) {
        break missingId;
      }

      id = R.id.ivRoomEnd;
      ImageView ivRoomEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomEnd == null) {
        break missingId;
      }

      id = R.id.roomShareAvatarLayout;
      FrameLayout roomShareAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomShareAvatarLayout == null) {
        break missingId;
      }

      id = R.id.roomShareTitleIv;
      ImageView roomShareTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (roomShareTitleIv == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root comes last, after every child has resolved.
      return new ViewRoomShareItemBinding((RelativeLayout) rootView, avatarImage, iconImage,
          secondaryImage, contentLayout, actionsLayout, subtitleText, badgeLayout, titleText,
          effectAnimation, civFirstUserAvatar, ivRoomClosed, ivRoomEnd, roomShareAvatarLayout,
          roomShareTitleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
