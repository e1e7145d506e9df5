/*
 * Keeps direct references to the nine child views of a room list row, among them the custom
 * AvatarBorderView, together with its LinearLayout root. inflate builds the row from
 * R.layout.item_dashboard_room_list and passes the root to bind. bind finds each child by id in
 * declaration order, then either constructs the binding or throws with the first id it could not
 * find. Nothing is cached between calls: each bind call repeats every lookup.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for item_dashboard_room_list.xml, with the views that its callers use.
 */
public final class ItemDashboardRoomListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView offerValueTv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final FrameLayout userLabelLayout;

  /**
   * Typed as AvatarBorderView, so the layout must hold that class or a subclass under this id. A
   * plain ImageView with the same id would make bind fail with a ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final AvatarBorderView userLevelAvatarView;

  @NonNull
  public final ImageView userNobleBadgeIv;

  @NonNull
  public final ImageView userSvipBadgeIv;

  /**
   * Assigns each argument to its field once. Because the fields are final, a binding never
   * switches to another row's views.
   */
  public ItemDashboardRoomListBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
      @NonNull TextView nickNameTv, @NonNull TextView offerValueTv, @NonNull TextView rankTv,
      @NonNull TextView topTv, @NonNull FrameLayout userLabelLayout,
      @NonNull AvatarBorderView userLevelAvatarView, @NonNull ImageView userNobleBadgeIv,
      @NonNull ImageView userSvipBadgeIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.nickNameTv = nickNameTv;
    this.offerValueTv = offerValueTv;
    this.rankTv = rankTv;
    this.topTv = topTv;
    this.userLabelLayout = userLabelLayout;
    this.userLevelAvatarView = userLevelAvatarView;
    this.userNobleBadgeIv = userNobleBadgeIv;
    this.userSvipBadgeIv = userSvipBadgeIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, for callers that add the root to a parent themselves.
   */
  @NonNull
  public static ItemDashboardRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false so that it returns the row root rather than the
    // parent, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.item_dashboard_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing id. Example: for a row whose rankTv is absent, avatarIv,
   * nickNameTv and offerValueTv resolve and rankTv returns null. The block is left with id equal
   * to R.id.rankTv, and topTv onwards are never searched.
   */
  @NonNull
  public static ItemDashboardRoomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.offerValueTv;
      TextView offerValueTv = ViewBindings.findChildViewById(rootView, id);
      if (offerValueTv == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.topTv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.userLabelLayout;
      FrameLayout userLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLabelLayout == null) {
        break missingId;
      }

      id = R.id.userLevelAvatarView;
      AvatarBorderView userLevelAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userLevelAvatarView == null) {
        break missingId;
      }

      id = R.id.userNobleBadgeIv;
      ImageView userNobleBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (userNobleBadgeIv == null) {
        break missingId;
      }

      id = R.id.userSvipBadgeIv;
      ImageView userSvipBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (userSvipBadgeIv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, which is what backs the
      // @NonNull fields.
      return new ItemDashboardRoomListBinding((LinearLayout) rootView, avatarIv, nickNameTv,
          offerValueTv, rankTv, topTv, userLabelLayout, userLevelAvatarView, userNobleBadgeIv,
          userSvipBadgeIv);
    }
    // Reports the absent view as a NullPointerException whose message carries the resource name,
    // not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
