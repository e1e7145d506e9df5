/*
 * Inflates or wraps view_in_voice_room_state and exposes its RelativeLayout root, a
 * CircleImageView avatar and three ImageViews. Both inflate overloads end in bind. bind resolves
 * the four children by id in a fixed order and throws naming the first absent one. The fields are
 * final and assigned once.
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

public final class ViewInVoiceRoomStateBinding implements ViewBinding {
  /**
   * The root returned by getRoot, taken from bind's cast of the inflated view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final ImageView roomEntryAvatarIv;

  @NonNull
  public final ImageView roomEntryIconIv;

  /**
   * Parameters follow bind's lookup order. Three are ImageView, so swapping them when constructing
   * by hand would still compile.
   */
  public ViewInVoiceRoomStateBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull ImageView stateImage,
      @NonNull ImageView roomEntryAvatarIv, @NonNull ImageView roomEntryIconIv) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.stateImage = stateImage;
    this.roomEntryAvatarIv = roomEntryAvatarIv;
    this.roomEntryIconIv = roomEntryIconIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInVoiceRoomStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInVoiceRoomStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so parent only lends layout params. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_in_voice_room_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInVoiceRoomStateBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup and is read after the labeled block only when a break
    // occurred.
    int id;
    missingId: {
      // Lookup order is avatarImage, stateImage, roomEntryAvatarIv, roomEntryIconIv. If the last
      // two are missing, only roomEntryAvatarIv is named.
      id = R.id.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.stateImage;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.roomEntryAvatarIv;
      ImageView roomEntryAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (roomEntryAvatarIv == null) {
        break missingId;
      }

      id = R.id.roomEntryIconIv;
      ImageView roomEntryIconIv = ViewBindings.findChildViewById(rootView, id);
      if (roomEntryIconIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ViewInVoiceRoomStateBinding((RelativeLayout) rootView, avatarImage, stateImage,
          roomEntryAvatarIv, roomEntryIconIv);
    }
    // Turns the failing id into a package:id/entry name, such as package:id/stateImage, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
