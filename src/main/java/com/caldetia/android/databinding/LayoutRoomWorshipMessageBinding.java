/*
 * Holds the typed views of a room message card, built either from a fresh inflation or from an
 * existing view tree. Both inflate overloads inflate without attaching, add the root to parent
 * only on request, and then call bind. bind checks seven ids in a fixed order, keeps six of them
 * as fields, and throws naming the first id it cannot find. The root must also be a
 * ConstraintLayout, or the final cast fails.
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

/**
 * View binding for layout_room_worship_message.xml, the voice room message that asks the room to
 * worship a gift's receiver.
 */
public final class LayoutRoomWorshipMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionButton;

  public LayoutRoomWorshipMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull ImageView giftImage, @NonNull TextView tipText,
      @NonNull TextView giftText, @NonNull TextView titleText, @NonNull TextView actionButton) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.giftImage = giftImage;
    this.tipText = tipText;
    this.giftText = giftText;
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomWorshipMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomWorshipMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params for the
    // root, and any adding happens just below.
    View root = inflater.inflate(R.layout.layout_room_worship_message, parent, false);
    // Passing true with a null parent fails on addView after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomWorshipMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // img_bg must be present even though no field keeps it, so a layout without it still throws
      // here.
      id = R.id.img_bg;
      if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.titleText_6;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every id was found.
      return new LayoutRoomWorshipMessageBinding((ConstraintLayout) rootView, avatarImage,
          giftImage, tipText, giftText, titleText, actionButton);
    }
    // Only a break reaches this point, so id is the first missing id in lookup order, and ids
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
