/*
 * Inflates or binds item_grid_voice_room_side and keeps typed references to its LinearLayout root
 * and seven child views. inflate creates the view tree, optionally attaches it, and hands the root
 * to bind. bind looks up every id and either builds the binding or throws naming the missing id.
 * bind can also be called on its own, on a tree that was inflated elsewhere.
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

/**
 * {@link ViewBinding} class for item_grid_voice_room_side.xml.
 */
public final class ItemGridVoiceRoomSideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView roomHostAvatarIv;

  @NonNull
  public final TextView roomTypeTv;

  public ItemGridVoiceRoomSideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout, @NonNull TextView subtitleText,
      @NonNull TextView valueText, @NonNull ImageView roomHostAvatarIv,
      @NonNull TextView roomTypeTv) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.roomHostAvatarIv = roomHostAvatarIv;
    this.roomTypeTv = roomTypeTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemGridVoiceRoomSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; addView runs afterwards only when attachToParent is true, so
   * parent must be non-null in that case. bind receives the inflated layout's root, not parent.
   */
  @NonNull
  public static ItemGridVoiceRoomSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_voice_room_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a LinearLayout whose subtree holds all seven ids. The lookups run in
   * field order and stop at the first one that is missing.
   */
  @NonNull
  public static ItemGridVoiceRoomSideBinding bind(@NonNull View rootView) {
    // Keeps the id last tried, so the message below names the first missing view.
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.roomHostAvatarIv;
      ImageView roomHostAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (roomHostAvatarIv == null) {
        break missingId;
      }

      id = R.id.roomTypeTv;
      TextView roomTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; it runs only after
      // every lookup has succeeded.
      return new ItemGridVoiceRoomSideBinding((LinearLayout) rootView, iconImage, titleText,
          contentLayout, subtitleText, valueText, roomHostAvatarIv, roomTypeTv);
    }
    // Reached only through a break; getResourceName converts the numeric id to its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
