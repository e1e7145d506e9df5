/*
 * Binds the item_room_member layout, exposing a circular avatar, an extra avatar image, name, role
 * and status texts and a remove label under a ConstraintLayout root. inflate creates the tree,
 * adds it to the parent only when asked and calls bind. bind resolves the six children in
 * constructor order and throws a NullPointerException naming the first one missing.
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
import com.caldetia.android.ui.view.CircleImageView;

public final class ItemRoomMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The lookup result is cast to this app's CircleImageView, so a view of another type under this
   * id throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView roleView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * tvRemove is typed TextView, so any TextView subclass in the layout satisfies the lookup.
   */
  @NonNull
  public final TextView tvRemove;

  public ItemRoomMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull TextView nameView, @NonNull TextView roleView,
      @NonNull TextView statusView, @NonNull ImageView imgAvatar, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.roleView = roleView;
    this.statusView = statusView;
    this.imgAvatar = imgAvatar;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends the root its layout params without attaching. A true flag then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_room_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If avatar, name and role resolve but statusView does not, id stays R.id.statusView and the
      // exception names it.
      id = R.id.avatarView;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.roleView;
      TextView roleView = ViewBindings.findChildViewById(rootView, id);
      if (roleView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the cast throws ClassCastException otherwise.
      return new ItemRoomMemberBinding((ConstraintLayout) rootView, avatarView, nameView, roleView,
          statusView, imgAvatar, tvRemove);
    }
    // The id is turned into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
