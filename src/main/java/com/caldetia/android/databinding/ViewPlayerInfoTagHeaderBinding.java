/*
 * Binds the player info tag header, whose views are inflated directly into a caller's parent, and
 * that parent is then bound as rootView. bind looks up nine children by id in a fixed order, eight
 * of them framework ImageView or TextView and one an AvatarBorderView, and throws on the first one
 * missing. The root is never cast, so any View may be passed to bind, but the lookups only succeed
 * when it is a ViewGroup holding these children. A returned binding has every final field
 * non-null.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for view_player_info_tag_header.xml, with the views that its callers use.
 */
public final class ViewPlayerInfoTagHeaderBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view created from the layout, so getRoot
   * returns that parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imgHasDiscountTag;

  @NonNull
  public final ImageView imgNewUserTag;

  @NonNull
  public final ImageView imgUpgradeUserTag;

  @NonNull
  public final TextView playerInfoIdentityTv;

  @NonNull
  public final ImageView playerInfoLevelIv;

  @NonNull
  public final ImageView playerInfoNobleIconIv;

  @NonNull
  public final ImageView playerInfoSvipIv;

  @NonNull
  public final ImageView playerInfoSvipIconIv;

  /**
   * Typed AvatarBorderView although the name ends in Iv; bind casts the lookup to this type, so
   * the layout must use that class for this id.
   */
  @NonNull
  public final AvatarBorderView playerInfoVipIconIv;

  /**
   * Fields are assigned in a different order from the parameters, which has no effect because each
   * field takes its own parameter.
   */
  public ViewPlayerInfoTagHeaderBinding(@NonNull View rootView,
      @NonNull ImageView imgHasDiscountTag, @NonNull ImageView imgNewUserTag,
      @NonNull ImageView imgUpgradeUserTag, @NonNull TextView playerInfoIdentityTv,
      @NonNull ImageView playerInfoLevelIv, @NonNull ImageView playerInfoNobleIconIv,
      @NonNull ImageView playerInfoSvipIv,
      @NonNull ImageView playerInfoSvipIconIv, @NonNull AvatarBorderView playerInfoVipIconIv) {
    this.rootView = rootView;
    this.playerInfoVipIconIv = playerInfoVipIconIv;
    this.playerInfoSvipIconIv = playerInfoSvipIconIv;
    this.imgHasDiscountTag = imgHasDiscountTag;
    this.imgNewUserTag = imgNewUserTag;
    this.imgUpgradeUserTag = imgUpgradeUserTag;
    this.playerInfoIdentityTv = playerInfoIdentityTv;
    this.playerInfoLevelIv = playerInfoLevelIv;
    this.playerInfoNobleIconIv = playerInfoNobleIconIv;
    this.playerInfoSvipIv = playerInfoSvipIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerInfoTagHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because the layout's views go into parent and parent becomes the bound
    // root; binding cannot proceed without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the views to parent; inflating twice
    // into one parent gives duplicate ids, and bind takes the first match in child order.
    inflater.inflate(R.layout.view_player_info_tag_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlayerInfoTagHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking it up, so a break leaves id naming the first missing
    // view in this order.
    missingId: {
      id = R.id.imgHasDiscountTag;
      ImageView imgHasDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (imgHasDiscountTag == null) {
        break missingId;
      }

      id = R.id.imgNewUserTag;
      ImageView imgNewUserTag = ViewBindings.findChildViewById(rootView, id);
      if (imgNewUserTag == null) {
        break missingId;
      }

      id = R.id.imgUpgradeUserTag;
      ImageView imgUpgradeUserTag = ViewBindings.findChildViewById(rootView, id);
      if (imgUpgradeUserTag == null) {
        break missingId;
      }

      id = R.id.playerInfoIdentityTv;
      TextView playerInfoIdentityTv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoIdentityTv == null) {
        break missingId;
      }

      id = R.id.playerInfoLevelIv;
      ImageView playerInfoLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoLevelIv == null) {
        break missingId;
      }

      id = R.id.playerInfoNobleIconIv;
      ImageView playerInfoNobleIconIv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoNobleIconIv == null) {
        break missingId;
      }

      id = R.id.playerInfoSvipIv;
      ImageView playerInfoSvipIv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoSvipIv == null) {
        break missingId;
      }

      // For example, if only playerInfoSvipIconIv is absent, the seven earlier lookups succeed, id
      // becomes R.id.playerInfoSvipIconIv, and the final lookup never runs.
      id = R.id.playerInfoSvipIconIv;
      ImageView playerInfoSvipIconIv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoSvipIconIv == null) {
        break missingId;
      }

      // A view under this id that is not an AvatarBorderView fails with ClassCastException when
      // the result is assigned.
      id = R.id.playerInfoVipIconIv;
      AvatarBorderView playerInfoVipIconIv = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoVipIconIv == null) {
        break missingId;
      }

      // No cast on rootView here, so a root of any View type is accepted once all nine children
      // are found.
      return new ViewPlayerInfoTagHeaderBinding(rootView, imgHasDiscountTag, imgNewUserTag,
          imgUpgradeUserTag, playerInfoIdentityTv, playerInfoLevelIv, playerInfoNobleIconIv,
          playerInfoSvipIv, playerInfoSvipIconIv, playerInfoVipIconIv);
    }
    // The exception message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
