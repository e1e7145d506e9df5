/*
 * Binds the hot-room list header by merging its layout into a given parent and resolving its
 * required children by id. inflate attaches the content to parent and binds parent itself as the
 * root. bind checks each id in a fixed order, throws naming the first missing one, and otherwise
 * passes the found views positionally to the constructor, which stores them in final fields.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutHotRoomListHeaderBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * firstGroup, secondGroup and thirdGroup are ConstraintLayout Groups; changing one's visibility
   * changes every view it references.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final ImageView firstIcon;

  /**
   * Assigned from the constructor's firstAvatar1 argument; both it and the firstAvatar argument
   * come from R.id.firstAvatar, and findChildViewById returns the first match each time, so both
   * name the same view.
   */
  @NonNull
  public final ShapeableImageView firstAvatar;

  @NonNull
  public final ImageView secondIcon;

  /**
   * Assigned from secondAvatar1, which is found under the same R.id.secondAvatar as the
   * secondAvatar argument and so is the same view.
   */
  @NonNull
  public final ShapeableImageView secondAvatar;

  @NonNull
  public final ImageView thirdIcon;

  /**
   * RecyclerView exposed as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View footerView;

  /**
   * giftLayout is a RelativeLayout and giftLineLayout a FrameLayout; a layout entry of another
   * class fails the typed lookup in bind.
   */
  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final FrameLayout giftLineLayout;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgReceiveAvatar;

  @NonNull
  public final ImageView imgSendAvatar;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final TextView tvGiftInfo;

  @NonNull
  public final TextView tvHeaderRoomList;

  @NonNull
  public final TextView tvNew;

  /**
   * Unlike the first two avatars, looked up once and stored straight from its own argument.
   */
  @NonNull
  public final ShapeableImageView thirdAvatar;

  /**
   * hotRank and giftLineClickArea are plain View, so any class under those ids passes.
   */
  @NonNull
  public final View hotRank;

  @NonNull
  public final View giftLineClickArea;

  /**
   * Parameter order follows bind's lookup order, not field order: the three avatars come right
   * after the groups, and firstAvatar1 and secondAvatar1 sit between the icons. The fields are
   * assigned in a different order from their declarations, which is allowed because each final
   * field is set exactly once.
   */
  public LayoutHotRoomListHeaderBinding(@NonNull View rootView, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull Group firstGroup, @NonNull Group secondGroup,
      @NonNull Group thirdGroup, @NonNull ShapeableImageView firstAvatar,
      @NonNull ShapeableImageView secondAvatar, @NonNull ShapeableImageView thirdAvatar,
      @NonNull ImageView firstIcon, @NonNull ShapeableImageView firstAvatar1,
      @NonNull ImageView secondIcon, @NonNull ShapeableImageView secondAvatar1,
      @NonNull ImageView thirdIcon, @NonNull RecyclerView roomList, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View footerView, @NonNull RelativeLayout giftLayout,
      @NonNull FrameLayout giftLineLayout, @NonNull ImageView imgGift,
      @NonNull ImageView imgReceiveAvatar, @NonNull ImageView imgSendAvatar,
      @NonNull ImageView refreshIcon, @NonNull ImageView switchIcon, @NonNull TextView tvGiftInfo,
      @NonNull TextView tvHeaderRoomList, @NonNull TextView tvNew, @NonNull View hotRank, @NonNull View giftLineClickArea) {
    this.rootView = rootView;
    this.giftLineClickArea = giftLineClickArea;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.firstIcon = firstIcon;
    this.firstAvatar = firstAvatar1;
    this.secondIcon = secondIcon;
    this.secondAvatar = secondAvatar1;
    this.thirdIcon = thirdIcon;
    this.roomList = roomList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerView = footerView;
    this.giftLayout = giftLayout;
    this.giftLineLayout = giftLineLayout;
    this.imgGift = imgGift;
    this.imgReceiveAvatar = imgReceiveAvatar;
    this.imgSendAvatar = imgSendAvatar;
    this.refreshIcon = refreshIcon;
    this.switchIcon = switchIcon;
    this.tvGiftInfo = tvGiftInfo;
    this.tvHeaderRoomList = tvHeaderRoomList;
    this.tvNew = tvNew;
    this.thirdAvatar = thirdAvatar;
    this.hotRank = hotRank;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotRoomListHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Non-null parent makes this two-argument inflate attach the content, so the return value is
    // not kept.
    inflater.inflate(R.layout.layout_hot_room_list_header, parent);
    // The merged parent becomes the root; lookups scan all of its children, old and new.
    return bind(parent);
  }

  @NonNull
  public static LayoutHotRoomListHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can name it.
    int id;
    missingId: {
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.firstGroup;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.secondGroup;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.thirdGroup;
      Group thirdGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdGroup == null) {
        break missingId;
      }

      // The avatars are checked before the icons; if R.id.firstAvatar is absent, the error names
      // it at this first lookup.
      id = R.id.firstAvatar;
      ShapeableImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = R.id.secondAvatar;
      ShapeableImageView secondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatar == null) {
        break missingId;
      }

      id = R.id.thirdAvatar;
      ShapeableImageView thirdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (thirdAvatar == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      // Same id as the earlier avatar lookup on an unchanged tree, so it yields the same view and
      // passes whenever that one did.
      id = R.id.firstAvatar;
      ShapeableImageView firstAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar1 == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // Repeats the R.id.secondAvatar search with the same result as before.
      id = R.id.secondAvatar;
      ShapeableImageView secondAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatar1 == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.roomList;
      // The typed assignment requires a RecyclerView or subclass under this id.
      RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      RelativeLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.giftLineLayout;
      FrameLayout giftLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLineLayout == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.imgReceiveAvatar;
      ImageView imgReceiveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiveAvatar == null) {
        break missingId;
      }

      id = R.id.imgSendAvatar;
      ImageView imgSendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgSendAvatar == null) {
        break missingId;
      }

      id = R.id.refreshIcon;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.switchIcon;
      ImageView switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.tvGiftInfo;
      TextView tvGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftInfo == null) {
        break missingId;
      }

      id = R.id.tvHeaderRoomList;
      TextView tvHeaderRoomList = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRoomList == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // hotRank and giftLineClickArea are the last two checks; a layout lacking either fails after
      // every other view was found.
      id = R.id.hotRank;
      View hotRank = ViewBindings.findChildViewById(rootView, id);
      if (hotRank == null) {
        break missingId;
      }

      id = R.id.giftLineClickArea;
      View giftLineClickArea = ViewBindings.findChildViewById(rootView, id);
      if (giftLineClickArea == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; several arguments share a type, so a
      // swap would still compile.
      return new LayoutHotRoomListHeaderBinding(rootView, topDivider, bottomDivider,
          firstGroup, secondGroup, thirdGroup, firstAvatar, secondAvatar, thirdAvatar, firstIcon,
          firstAvatar1, secondIcon, secondAvatar1, thirdIcon, roomList, titleText, subtitleText,
          footerView, giftLayout, giftLineLayout, imgGift, imgReceiveAvatar, imgSendAvatar,
          refreshIcon, switchIcon, tvGiftInfo, tvHeaderRoomList, tvNew, hotRank, giftLineClickArea);
    }
    // Example: if roomList is missing, every lookup before it passes, id becomes R.id.roomList,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
