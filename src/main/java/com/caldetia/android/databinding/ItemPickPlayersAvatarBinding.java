/*
 * Binds the item_pick_players_avatar layout: a RelativeLayout root holding a CircleImageView
 * avatar and a plain ImageView. inflate builds the tree, attaches it to the parent only on
 * request, and delegates to bind. bind resolves avatarView before ivAvatar and throws a
 * NullPointerException naming whichever id is missing first.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;

public final class ItemPickPlayersAvatarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView ivAvatar;

  public ItemPickPlayersAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickPlayersAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickPlayersAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the root pick up the parent's layout params
    // without being added twice. A true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pick_players_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickPlayersAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarView;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root is another type fails with
      // ClassCastException.
      return new ItemPickPlayersAvatarBinding((RelativeLayout) rootView, avatarView, ivAvatar);
    }
    // Reached only via break. id still holds the failing lookup, for example R.id.ivAvatar if the
    // avatar resolved but the image did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
