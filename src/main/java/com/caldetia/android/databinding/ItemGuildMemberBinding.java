package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * {@link ViewBinding} class for item_guild_member.xml.
 */
public final class ItemGuildMemberBinding implements ViewBinding {
  /**
   * Root of item_guild_member. Holds the avatar, name and role views.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  /**
   * The parameter order differs from the field order: nameText and roleText come before rootView.
   * Callers must match this order.
   */
  public ItemGuildMemberBinding(@NonNull TextView nameText, @NonNull TextView roleText,
      @NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatarImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.roleText = roleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
