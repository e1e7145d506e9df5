package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the hot room list header, with three group, icon and avatar sets, a room list,
 * titles and a footer.
 */
public final class LayoutHotRoomListHeaderBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ShapeableImageView firstAvatar;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ShapeableImageView secondAvatar;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View footerView;

  /**
   * The constructor takes more arguments than there are fields. firstAvatar1 and secondAvatar1 are
   * the ones stored as firstAvatar and secondAvatar, while firstAvatar, secondAvatar and
   * thirdAvatar are not kept.
   */
  public LayoutHotRoomListHeaderBinding(@NonNull View rootView, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull Group firstGroup, @NonNull Group secondGroup,
      @NonNull Group thirdGroup, @NonNull ShapeableImageView firstAvatar,
      @NonNull ShapeableImageView secondAvatar, @NonNull ShapeableImageView thirdAvatar,
      @NonNull ImageView firstIcon, @NonNull ShapeableImageView firstAvatar1,
      @NonNull ImageView secondIcon, @NonNull ShapeableImageView secondAvatar1,
      @NonNull ImageView thirdIcon, @NonNull RecyclerView roomList, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View footerView) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.firstIcon = firstIcon;
    // The field takes the argument with the 1 suffix, not the argument of the same name.
    this.firstAvatar = firstAvatar1;
    this.secondIcon = secondIcon;
    this.secondAvatar = secondAvatar1;
    this.thirdIcon = thirdIcon;
    this.roomList = roomList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
