package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.moment.video.LittleVideoPlayer;
import com.caldetia.android.ui.moment.view.MomentItemUnsupportView;
import com.caldetia.android.ui.moment.view.RoomShareItemView;
import com.caldetia.android.ui.moment.view.ShareCardItemView;
import com.caldetia.android.ui.skill.LinkedSkillView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.voiceRoom.view.ShareCelebrationView;
import com.lihang.ShadowLayout;

/**
 * Binding for a moment feed item. It has 35 views and only a constructor, so a caller must find
 * and pass all of them from one inflated layout.
 */
public final class ItemMomentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinkedSkillView skillView;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RoomShareItemView roomShareView;

  @NonNull
  public final MomentItemUnsupportView unsupportedView;

  @NonNull
  public final LittleVideoPlayer videoPlayer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final ShadowLayout shadowContainer;

  @NonNull
  public final ShareCardItemView shareCardView;

  @NonNull
  public final ShareCelebrationView celebrationView;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final ImageView seventhImage;

  /**
   * Each argument is stored unchanged into the field of the same name. Many parameters share a
   * type, such as the 13 TextViews, so the compiler cannot catch two swapped arguments of the same
   * type.
   */
  public ItemMomentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AvatarBorderView avatarBorder, @NonNull ImageView topImage,
      @NonNull FrameLayout frameContainer, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView badgeImage,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView iconImage,
      @NonNull LinearLayout footerLayout, @NonNull TextView nameText,
      @NonNull LinkedSkillView skillView, @NonNull ImageView actionImage,
      @NonNull TextView countText, @NonNull LinearLayout statsLayout,
      @NonNull TextView timeText, @NonNull RoomShareItemView roomShareView,
      @NonNull MomentItemUnsupportView unsupportedView, @NonNull LittleVideoPlayer videoPlayer,
      @NonNull ImageView shareIcon, @NonNull RelativeLayout leftLayout,
      @NonNull RelativeLayout rightLayout, @NonNull ShadowLayout shadowContainer,
      @NonNull ShareCardItemView shareCardView, @NonNull ShareCelebrationView celebrationView,
      @NonNull LinearLayout extraLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull ImageView thirdImage,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull ImageView seventhImage) {
    this.rootLayout = rootLayout;
    this.avatarBorder = avatarBorder;
    this.topImage = topImage;
    this.frameContainer = frameContainer;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeImage = badgeImage;
    this.bottomLayout = bottomLayout;
    this.iconImage = iconImage;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.skillView = skillView;
    this.actionImage = actionImage;
    this.countText = countText;
    this.statsLayout = statsLayout;
    this.timeText = timeText;
    this.roomShareView = roomShareView;
    this.unsupportedView = unsupportedView;
    this.videoPlayer = videoPlayer;
    this.shareIcon = shareIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.shadowContainer = shadowContainer;
    this.shareCardView = shareCardView;
    this.celebrationView = celebrationView;
    this.extraLayout = extraLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdImage = thirdImage;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhImage = seventhImage;
  }

  /**
   * Returns the RelativeLayout given as rootLayout, which must be the top of the same tree that
   * holds the other 34 views.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
