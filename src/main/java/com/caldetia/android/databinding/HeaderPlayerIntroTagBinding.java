/*
 * Binds the header_player_intro_tag layout, a LinearLayout root with a name label, several images,
 * an avatar border view and a tag container. inflate always inflates detached and may attach
 * afterwards. bind resolves the seven children in order and constructs the binding only once every
 * one is found, so a binding never holds a null child.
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

public final class HeaderPlayerIntroTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarBorderView avatarBorderView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final ImageView playerInfoNobleIconIv;

  /**
   * Parameter order follows bind (nameText, badgeImage, tagContainer, avatarBorderView, then three
   * ImageViews), not the field order. The four ImageView parameters are told apart only by
   * position, so their order must match the call in bind.
   */
  public HeaderPlayerIntroTagBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull ImageView badgeImage, @NonNull LinearLayout tagContainer,
      @NonNull AvatarBorderView avatarBorderView, @NonNull ImageView imageView,
      @NonNull ImageView levelImage, @NonNull ImageView playerInfoNobleIconIv) {
    this.rootView = rootView;
    this.avatarBorderView = avatarBorderView;
    this.badgeImage = badgeImage;
    this.imageView = imageView;
    this.levelImage = levelImage;
    this.nameText = nameText;
    this.tagContainer = tagContainer;
    this.playerInfoNobleIconIv = playerInfoNobleIconIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPlayerIntroTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPlayerIntroTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards still attaches the view, but bind
    // receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.header_player_intro_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPlayerIntroTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      // AvatarBorderView is a custom view of this app. A view of a different class under this ID
      // throws ClassCastException at this assignment instead of the missing-view exception.
      id = R.id.avatarBorderView;
      AvatarBorderView avatarBorderView = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.levelImage;
      ImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.playerInfoNobleIconIv;
      ImageView playerInfoNobleIconIv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoNobleIconIv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. It runs only after all seven lookups
      // succeed, so a wrong root type is reported only after the children have been checked.
      return new HeaderPlayerIntroTagBinding((LinearLayout) rootView, nameText, badgeImage,
          tagContainer, avatarBorderView, imageView, levelImage, playerInfoNobleIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
