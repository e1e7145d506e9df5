package com.caldetia.android.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.view.banner.LoopViewPager;
import com.caldetia.android.ui.voiceRoom.view.RankCornerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the friend user detail header; it holds a final reference to each view in that
 * layout, with a plain View as the root.
 */
public final class LayoutFriendUserDetailHeaderBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ShapeableImageView coverAvatar;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ShapeableImageView frameAvatar;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final ConstraintLayout roomContainer;

  @NonNull
  public final RankCornerView rankCorner;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final ConstraintLayout medalContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AvatarBorderView primaryAvatarBorder;

  @NonNull
  public final AvatarBorderView secondaryAvatarBorder;

  @NonNull
  public final CircleImageView circleAvatar;

  @NonNull
  public final View bannerMask;

  @NonNull
  public final HorizontalScrollView tagScroll;

  @NonNull
  public final TabLayout profileTabs;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView giftCountText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final LoopViewPager bannerPager;

  /**
   * Every argument is stored in the field of the same name. Arguments are matched only by their
   * position, so callers must pass them in exactly this order. Several neighbours share a type,
   * such as the many ImageView, TextView, LinearLayout, ConstraintLayout and AvatarBorderView
   * arguments, so swapping two of them still compiles and would silently bind the wrong view.
   */
  public LayoutFriendUserDetailHeaderBinding(@NonNull View rootView,
      @NonNull LitaEmptyView emptyView, @NonNull Group infoGroup, @NonNull ImageView coverImage,
      @NonNull ImageView followIcon, @NonNull ImageView genderIcon,
      @NonNull ShapeableImageView avatarImage, @NonNull ImageView levelIcon,
      @NonNull ShapeableImageView coverAvatar, @NonNull ImageView vipIcon,
      @NonNull ShapeableImageView frameAvatar, @NonNull LinearLayout followLayout,
      @NonNull LinearLayout fansLayout, @NonNull LinearLayout giftLayout,
      @NonNull ConstraintLayout profileContainer, @NonNull ConstraintLayout titleContainer,
      @NonNull LinearLayout statsLayout, @NonNull ConstraintLayout roomContainer,
      @NonNull RankCornerView rankCorner, @NonNull LinearLayout badgeLayout,
      @NonNull ConstraintLayout medalContainer, @NonNull ConstraintLayout bottomContainer,
      @NonNull LinearLayout actionLayout, @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull AvatarBorderView primaryAvatarBorder, @NonNull AvatarBorderView secondaryAvatarBorder,
      @NonNull CircleImageView circleAvatar, @NonNull View bannerMask,
      @NonNull HorizontalScrollView tagScroll, @NonNull TabLayout profileTabs,
      @NonNull TextView nicknameText, @NonNull TextView idText,
      @NonNull TextView followCountText, @NonNull TextView fansCountText,
      @NonNull TextView giftCountText, @NonNull TextView levelText, @NonNull TextView signText,
      @NonNull TextView locationText, @NonNull ImageView shareIcon,
      @NonNull LinearLayout tagLayout, @NonNull ImageView moreIcon, @NonNull ImageView backIcon,
      @NonNull AvatarBorderView avatarBorder, @NonNull LoopViewPager bannerPager) {
    // The root is kept separately from the child views, and getRoot returns it unchanged.
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.infoGroup = infoGroup;
    this.coverImage = coverImage;
    this.followIcon = followIcon;
    this.genderIcon = genderIcon;
    this.avatarImage = avatarImage;
    this.levelIcon = levelIcon;
    this.coverAvatar = coverAvatar;
    this.vipIcon = vipIcon;
    this.frameAvatar = frameAvatar;
    this.followLayout = followLayout;
    this.fansLayout = fansLayout;
    this.giftLayout = giftLayout;
    this.profileContainer = profileContainer;
    this.titleContainer = titleContainer;
    this.statsLayout = statsLayout;
    this.roomContainer = roomContainer;
    this.rankCorner = rankCorner;
    this.badgeLayout = badgeLayout;
    this.medalContainer = medalContainer;
    this.bottomContainer = bottomContainer;
    this.actionLayout = actionLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.primaryAvatarBorder = primaryAvatarBorder;
    this.secondaryAvatarBorder = secondaryAvatarBorder;
    this.circleAvatar = circleAvatar;
    this.bannerMask = bannerMask;
    this.tagScroll = tagScroll;
    this.profileTabs = profileTabs;
    this.nicknameText = nicknameText;
    this.idText = idText;
    this.followCountText = followCountText;
    this.fansCountText = fansCountText;
    this.giftCountText = giftCountText;
    this.levelText = levelText;
    this.signText = signText;
    this.locationText = locationText;
    this.shareIcon = shareIcon;
    this.tagLayout = tagLayout;
    this.moreIcon = moreIcon;
    this.backIcon = backIcon;
    this.avatarBorder = avatarBorder;
    this.bannerPager = bannerPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
