/*
 * Binds the item_voice_room_vip layout, a LinearLayout root with five required children, into
 * final fields. Both inflate overloads build the tree and hand the root to bind. bind looks up
 * each ID in order and constructs the binding only when all are found. A missing view raises a
 * NullPointerException that names its ID.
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
 * View binding for item_voice_room_vip.xml, with the views that its callers use.
 */
public final class ItemVoiceRoomVipBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it through a cast, so the layout root has to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final ImageView ivVipTag;

  /**
   * ivVipTag, ivVipTag1 and ivVipTag2 are separate ImageViews with their own IDs, and bind
   * requires each of the three to be present.
   */
  @NonNull
  public final ImageView ivVipTag1;

  @NonNull
  public final ImageView ivVipTag2;

  @NonNull
  public final TextView nickText;

  /**
   * Stores references without checks; bind is the path that ensures none is null.
   */
  public ItemVoiceRoomVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView civAvatar,
      @NonNull ImageView ivVipTag, @NonNull ImageView ivVipTag1, @NonNull ImageView ivVipTag2,
      @NonNull TextView nickText) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivVipTag = ivVipTag;
    this.ivVipTag1 = ivVipTag1;
    this.ivVipTag2 = ivVipTag2;
    this.nickText = nickText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving placement to the caller.
   */
  @NonNull
  public static ItemVoiceRoomVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRoomVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper LayoutParams while keeping the
    // item root as the return value.
    View root = inflater.inflate(R.layout.item_voice_room_vip, parent, false);
    // parent must be non-null when this flag is true, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRoomVipBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup and a null result breaks out, the first missing
    // view in this order is the one named.
    missingId: {
      id = R.id.civAvatar;
      ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.ivVipTag1;
      ImageView ivVipTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag1 == null) {
        break missingId;
      }

      id = R.id.ivVipTag2;
      ImageView ivVipTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag2 == null) {
        break missingId;
      }

      id = R.id.nickText;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a LinearLayout root.
      return new ItemVoiceRoomVipBinding((LinearLayout) rootView, civAvatar, ivVipTag, ivVipTag1,
          ivVipTag2, nickText);
    }
    // Readable resource name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
