package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.home.view.HomeBannerView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.voiceRoom.view.HourRankingView;

/**
 * Binding for a voice room list item with one host, four guest and one top avatar; fields are
 * final and set once.
 */
public final class ItemVoiceRoomListDBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HomeBannerView bannerView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final CircleImageView guestAvatar1;

  @NonNull
  public final CircleImageView guestAvatar2;

  @NonNull
  public final CircleImageView guestAvatar3;

  @NonNull
  public final CircleImageView guestAvatar4;

  @NonNull
  public final CircleImageView hostAvatar;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final HourRankingView rankingView;

  @NonNull
  public final TextView roomTitle;

  @NonNull
  public final LinearLayout seatRow;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CircleImageView topAvatar;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout badgeLayout;

  /**
   * Twenty-three views are passed positionally in an order unlike field order, so swapping two of
   * the same type would compile but bind the wrong view.
   */
  public ItemVoiceRoomListDBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverImage, @NonNull CircleImageView guestAvatar1,
      @NonNull CircleImageView guestAvatar2, @NonNull CircleImageView guestAvatar3,
      @NonNull CircleImageView guestAvatar4, @NonNull CircleImageView hostAvatar,
      @NonNull LinearLayout infoLayout, @NonNull HomeBannerView bannerView,
      @NonNull HourRankingView rankingView, @NonNull ImageView crownImage,
      @NonNull CircleImageView topAvatar, @NonNull LinearLayout seatRow,
      @NonNull TextView countText, @NonNull RelativeLayout badgeLayout,
      @NonNull TextView nameText, @NonNull RelativeLayout footer, @NonNull ImageView liveIcon,
      @NonNull TextView roomTitle, @NonNull ImageView lockIcon, @NonNull ImageView micIcon,
      @NonNull TextView statusText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.infoLayout = infoLayout;
    this.countText = countText;
    this.coverImage = coverImage;
    this.crownImage = crownImage;
    // The four guest avatars are separate fields, so the count of guest slots is fixed at four by
    // this class.
    this.guestAvatar1 = guestAvatar1;
    this.guestAvatar2 = guestAvatar2;
    this.guestAvatar3 = guestAvatar3;
    this.guestAvatar4 = guestAvatar4;
    this.hostAvatar = hostAvatar;
    this.liveIcon = liveIcon;
    this.lockIcon = lockIcon;
    this.micIcon = micIcon;
    this.nameText = nameText;
    this.rankingView = rankingView;
    this.roomTitle = roomTitle;
    this.seatRow = seatRow;
    this.statusText = statusText;
    this.timeText = timeText;
    this.topAvatar = topAvatar;
    this.footer = footer;
    this.badgeLayout = badgeLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
