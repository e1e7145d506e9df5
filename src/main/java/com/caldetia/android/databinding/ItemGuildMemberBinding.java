/*
 * Holds typed references to item_guild_member's ConstraintLayout root and its four child views,
 * two text views and two image views. inflate creates the tree, optionally attaches it, and passes
 * the root to bind. bind finds each id or throws with the name of the one that is missing.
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

/**
 * {@link ViewBinding} class for item_guild_member.xml.
 */
public final class ItemGuildMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * Parameter order differs from field order: the two text views come first and the root third,
   * matching the call in bind.
   */
  public ItemGuildMemberBinding(@NonNull TextView nameText, @NonNull TextView roleText,
      @NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatarImage,
      @NonNull ImageView imgAvatar) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.roleText = roleText;
    this.imgAvatar = imgAvatar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it after
   * the detached inflation.
   */
  @NonNull
  public static ItemGuildMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guild_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up nameText, roleText, avatarImage and imgAvatar in that order; the first one absent
   * ends the search and is named in the exception.
   */
  @NonNull
  public static ItemGuildMemberBinding bind(@NonNull View rootView) {
    // Keeps the id last tried, so the thrown message names the view that failed.
    int id;
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.roleText;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the field order. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemGuildMemberBinding(nameText, roleText, (ConstraintLayout) rootView, avatarImage,
          imgAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
