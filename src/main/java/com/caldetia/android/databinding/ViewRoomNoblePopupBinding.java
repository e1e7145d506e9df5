/*
 * Binds view_room_noble_popup: a RelativeLayout root with an AvatarBorderView, a badge ImageView
 * and a name TextView. inflate builds the layout detached, optionally adds it to a parent and then
 * calls bind; bind looks up the three children in a fixed order and throws NullPointerException
 * with the resource name of the first one it cannot find. The three children have distinct types,
 * so the constructor call cannot swap them unnoticed.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ViewRoomNoblePopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView nameText;

  public ViewRoomNoblePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarBorderView avatarBorder, @NonNull ImageView badgeImage,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomNoblePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomNoblePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for LayoutParams only; addView below does the attaching and fails with
    // NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_noble_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomNoblePopupBinding bind(@NonNull View rootView) {
    int id;
    // The id variable records each child before its lookup; with avatarBorder found and badgeImage
    // missing, nameText is never searched and the message names badgeImage.
    missingId: {
      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the children
      // have all been found.
      return new ViewRoomNoblePopupBinding((RelativeLayout) rootView, avatarBorder, badgeImage,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
