/*
 * Binds the friend user-detail header layout by inflating it straight into a caller-supplied
 * parent and resolving every required child view by id into a final field. inflate attaches the
 * layout's content to parent and hands parent itself to bind, so the binding's root is that
 * parent, not a new view. bind looks the views up one at a time in a fixed order, stops at the
 * first id it cannot find and throws with that id's resource name. Only when every lookup succeeds
 * does it call the positional constructor, which copies each view into its field; no field changes
 * after that.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.caldetia.android.ui.voiceRoom.view.RankCornerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.view.banner.LoopViewPager;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and is set once by the constructor, and bind checks each lookup for null
 * first, so a returned binding has a view in every field, all found under one root.
 */
public final class LayoutFriendUserDetailHeaderBinding implements ViewBinding {

  /**
   * Holds the view passed to bind; when built through inflate this is the parent ViewGroup, which
   * may also contain children that are not part of this layout.
   */
  @NonNull
  public final View rootView;

  /**
   * LitaEmptyView from the app's own view package; it is looked up first, so a layout missing it
   * fails before any other view is checked.
   */
  @NonNull
  public final LitaEmptyView emptyView;

  /**
   * ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so toggling infoGroup can also hide or show views held in other fields here.
   */
  @NonNull
  public final Group infoGroup;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final ImageView genderIcon;

  /**
   * avatarImage, coverAvatar and frameAvatar keep the Material ShapeableImageView type, so shape
   * settings can be applied to them without a cast.
   */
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

  /**
   * followLayout, fansLayout and giftLayout are LinearLayout containers; the matching count texts
   * are bound separately as followCountText, fansCountText and giftCountText.
   */
  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final LinearLayout giftLayout;

  /**
   * The four ConstraintLayout containers (profileContainer, titleContainer, roomContainer,
   * medalContainer) plus bottomContainer are each required; a layout entry of another class fails
   * the typed lookup in bind.
   */
  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final ConstraintLayout roomContainer;

  /**
   * rankCorner and layoutRankCorner are both RankCornerView but are found under different ids, so
   * they are two distinct views.
   */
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

  /**
   * topDivider and bottomDivider are typed as plain View, so their lookups accept any view class
   * under those ids.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * AvatarBorderView is the type under six ids here (primaryAvatarBorder, secondaryAvatarBorder,
   * avatarBorder, avatarBorderView, avatarWidgetIconView, userDetailVipLevelIv); each layout entry
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AvatarBorderView primaryAvatarBorder;

  @NonNull
  public final AvatarBorderView secondaryAvatarBorder;

  /**
   * CircleImageView from the app's own view package, not a Material class.
   */
  @NonNull
  public final CircleImageView circleAvatar;

  @NonNull
  public final View bannerMask;

  /**
   * tagScroll is a HorizontalScrollView, while scrollTags below is only a View; they come from
   * different ids, so each has its own type check.
   */
  @NonNull
  public final HorizontalScrollView tagScroll;

  /**
   * profileTabs and tabPhoto are both Material TabLayout instances; the binding exposes them
   * without adding or configuring any tabs.
   */
  @NonNull
  public final TabLayout profileTabs;

  /**
   * The TextView fields from nicknameText through locationText are only exposed; nothing in this
   * class writes text to them.
   */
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

  /**
   * LoopViewPager from the app's banner view package; bind only finds it and sets no adapter.
   */
  @NonNull
  public final LoopViewPager bannerPager;

  /**
   * avatarBorderView and avatarBorder are separate ids, so the two fields hold different
   * AvatarBorderView instances.
   */
  @NonNull
  public final AvatarBorderView avatarBorderView;

  @NonNull
  public final ImageView avatarDecorImageView;

  @NonNull
  public final AvatarBorderView avatarWidgetIconView;

  @NonNull
  public final TextView genderAgeText;

  /**
   * A second Group besides infoGroup; its visibility changes apply to whichever views it
   * references in the layout.
   */
  @NonNull
  public final Group groupOnline;

  @NonNull
  public final ImageView imgCertificationExpand;

  @NonNull
  public final ImageView imgFirstRechargeTag;

  @NonNull
  public final ImageView imgMyselfAvatar;

  @NonNull
  public final ImageView imgRelationEntry;

  @NonNull
  public final ImageView imgRelationInfo;

  @NonNull
  public final ImageView imgRelationLevel;

  @NonNull
  public final ImageView imgTargetAvatar;

  /**
   * Several certification, location and relation entries are typed as plain View, so they pass the
   * lookup whatever their class; layoutCertificationSimple and layoutTags are the FrameLayout
   * exceptions.
   */
  @NonNull
  public final View layoutCertificationDetail;

  @NonNull
  public final FrameLayout layoutCertificationSimple;

  @NonNull
  public final View layoutIdCertification;

  @NonNull
  public final View layoutIdCertificationDetail;

  @NonNull
  public final View layoutLocation;

  @NonNull
  public final View layoutPhoneCertification;

  @NonNull
  public final View layoutPhoneCertificationDetail;

  /**
   * Same class as rankCorner but a separate id and view.
   */
  @NonNull
  public final RankCornerView layoutRankCorner;

  @NonNull
  public final View layoutRealCertification;

  @NonNull
  public final View layoutRealCertificationDetail;

  @NonNull
  public final View layoutRelation;

  @NonNull
  public final FrameLayout layoutTags;

  @NonNull
  public final ImageView profileDecorationAvatarIv;

  /**
   * Plain View, unlike tagScroll; callers needing scroll methods must cast it themselves.
   */
  @NonNull
  public final View scrollTags;

  @NonNull
  public final View statusBarView;

  /**
   * TabLayout bound under R.id.tabPhoto, separate from profileTabs.
   */
  @NonNull
  public final TabLayout tabPhoto;

  @NonNull
  public final TextView tvCertificationTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRelationLevel;

  @NonNull
  public final TextView tvRelationNum;

  @NonNull
  public final TextView tvRelationTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final FrameLayout userDetailGenderLayout;

  @NonNull
  public final ImageView userDetailNobleLevelIv;

  @NonNull
  public final ImageView userDetailSvipLevelIv;

  /**
   * Typed AvatarBorderView even though the Iv suffix matches the two ImageView fields above it,
   * userDetailNobleLevelIv and userDetailSvipLevelIv.
   */
  @NonNull
  public final AvatarBorderView userDetailVipLevelIv;

  /**
   * Assigns each argument to the field of the same name. Parameters are positional and many share
   * a type, so swapping two ImageView or TextView arguments still compiles and binds the wrong
   * view; keep this signature in step with the single call at the end of bind.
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
      @NonNull AvatarBorderView avatarBorder, @NonNull LoopViewPager bannerPager,
      @NonNull AvatarBorderView avatarBorderView, @NonNull ImageView avatarDecorImageView,
      @NonNull AvatarBorderView avatarWidgetIconView, @NonNull TextView genderAgeText,
      @NonNull Group groupOnline, @NonNull ImageView imgCertificationExpand,
      @NonNull ImageView imgFirstRechargeTag, @NonNull ImageView imgMyselfAvatar,
      @NonNull ImageView imgRelationEntry, @NonNull ImageView imgRelationInfo,
      @NonNull ImageView imgRelationLevel, @NonNull ImageView imgTargetAvatar,
      @NonNull View layoutCertificationDetail, @NonNull FrameLayout layoutCertificationSimple,
      @NonNull View layoutIdCertification, @NonNull View layoutIdCertificationDetail,
      @NonNull View layoutLocation, @NonNull View layoutPhoneCertification,
      @NonNull View layoutPhoneCertificationDetail, @NonNull RankCornerView layoutRankCorner,
      @NonNull View layoutRealCertification, @NonNull View layoutRealCertificationDetail,
      @NonNull View layoutRelation, @NonNull FrameLayout layoutTags,
      @NonNull ImageView profileDecorationAvatarIv, @NonNull View scrollTags,
      @NonNull View statusBarView, @NonNull TabLayout tabPhoto,
      @NonNull TextView tvCertificationTitle, @NonNull TextView tvLocation,
      @NonNull TextView tvRelationLevel, @NonNull TextView tvRelationNum,
      @NonNull TextView tvRelationTitle, @NonNull TextView tvUserId,
      @NonNull FrameLayout userDetailGenderLayout, @NonNull ImageView userDetailNobleLevelIv,
      @NonNull ImageView userDetailSvipLevelIv, @NonNull AvatarBorderView userDetailVipLevelIv) {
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
    this.avatarBorderView = avatarBorderView;
    this.avatarDecorImageView = avatarDecorImageView;
    this.avatarWidgetIconView = avatarWidgetIconView;
    this.genderAgeText = genderAgeText;
    this.groupOnline = groupOnline;
    this.imgCertificationExpand = imgCertificationExpand;
    this.imgFirstRechargeTag = imgFirstRechargeTag;
    this.imgMyselfAvatar = imgMyselfAvatar;
    this.imgRelationEntry = imgRelationEntry;
    this.imgRelationInfo = imgRelationInfo;
    this.imgRelationLevel = imgRelationLevel;
    this.imgTargetAvatar = imgTargetAvatar;
    this.layoutCertificationDetail = layoutCertificationDetail;
    this.layoutCertificationSimple = layoutCertificationSimple;
    this.layoutIdCertification = layoutIdCertification;
    this.layoutIdCertificationDetail = layoutIdCertificationDetail;
    this.layoutLocation = layoutLocation;
    this.layoutPhoneCertification = layoutPhoneCertification;
    this.layoutPhoneCertificationDetail = layoutPhoneCertificationDetail;
    this.layoutRankCorner = layoutRankCorner;
    this.layoutRealCertification = layoutRealCertification;
    this.layoutRealCertificationDetail = layoutRealCertificationDetail;
    this.layoutRelation = layoutRelation;
    this.layoutTags = layoutTags;
    this.profileDecorationAvatarIv = profileDecorationAvatarIv;
    this.scrollTags = scrollTags;
    this.statusBarView = statusBarView;
    this.tabPhoto = tabPhoto;
    this.tvCertificationTitle = tvCertificationTitle;
    this.tvLocation = tvLocation;
    this.tvRelationLevel = tvRelationLevel;
    this.tvRelationNum = tvRelationNum;
    this.tvRelationTitle = tvRelationTitle;
    this.tvUserId = tvUserId;
    this.userDetailGenderLayout = userDetailGenderLayout;
    this.userDetailNobleLevelIv = userDetailNobleLevelIv;
    this.userDetailSvipLevelIv = userDetailSvipLevelIv;
    this.userDetailVipLevelIv = userDetailVipLevelIv;
  }

  /**
   * Returns rootView, which after inflate is the parent the layout was merged into rather than a
   * view created for this layout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Merges the layout into parent instead of creating a detached root; parent is required and
   * becomes the binding's root.
   */
  @NonNull
  public static LayoutFriendUserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" instead of letting a null reach the inflater and
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the inflated content to parent, so
    // no addView step is needed and the returned view is not kept.
    inflater.inflate(R.layout.layout_friend_user_detail_header, parent);
    // Lookups in bind scan every child of parent, including any it already held before this
    // inflate, and each takes the first match for its id.
    return bind(parent);
  }

  /**
   * Precondition: rootView must be a ViewGroup with the layout's views beneath it.
   * findChildViewById searches only its children and never matches rootView itself, so a rootView
   * without children fails on the first lookup.
   */
  @NonNull
  public static LayoutFriendUserDetailHeaderBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress; it is read after the block only on failure,
    // to name the missing view.
    int id;
    // Labeled block: break missingId skips the return and jumps to the error path, and the block
    // can only be left normally through that return.
    missingId: {
      id = R.id.emptyView;
      // findChildViewById is generic, so this assignment casts the found view; a view under this
      // id of another class throws ClassCastException rather than taking the missing-view path.
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.infoGroup;
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.followIcon;
      ImageView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.genderIcon;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      // ShapeableImageView lookups require the layout entry to be that Material class or a
      // subclass.
      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.coverAvatar;
      ShapeableImageView coverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (coverAvatar == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.frameAvatar;
      ShapeableImageView frameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.followLayout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.fansLayout;
      LinearLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      // From here the ConstraintLayout containers are checked; a container missing from the layout
      // is reported by its own id even if all its children exist.
      id = R.id.profileContainer;
      ConstraintLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.statsLayout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.roomContainer;
      ConstraintLayout roomContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomContainer == null) {
        break missingId;
      }

      // RankCornerView comes from the app's voice-room view package; this is the first of its two
      // lookups.
      id = R.id.rankCorner;
      RankCornerView rankCorner = ViewBindings.findChildViewById(rootView, id);
      if (rankCorner == null) {
        break missingId;
      }

      id = R.id.badgeLayout;
      LinearLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.medalContainer;
      ConstraintLayout medalContainer = ViewBindings.findChildViewById(rootView, id);
      if (medalContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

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

      // First AvatarBorderView lookup; the same class check repeats for the five later
      // AvatarBorderView ids.
      id = R.id.primaryAvatarBorder;
      AvatarBorderView primaryAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (primaryAvatarBorder == null) {
        break missingId;
      }

      id = R.id.secondaryAvatarBorder;
      AvatarBorderView secondaryAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAvatarBorder == null) {
        break missingId;
      }

      id = R.id.circleAvatar;
      CircleImageView circleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatar == null) {
        break missingId;
      }

      id = R.id.bannerMask;
      View bannerMask = ViewBindings.findChildViewById(rootView, id);
      if (bannerMask == null) {
        break missingId;
      }

      // HorizontalScrollView lookup; a plain ScrollView under this id would fail the cast, since
      // the two classes are unrelated.
      id = R.id.tagScroll;
      HorizontalScrollView tagScroll = ViewBindings.findChildViewById(rootView, id);
      if (tagScroll == null) {
        break missingId;
      }

      // TabLayout lookup; the Material class must be what the layout declares under this id.
      id = R.id.profileTabs;
      TabLayout profileTabs = ViewBindings.findChildViewById(rootView, id);
      if (profileTabs == null) {
        break missingId;
      }

      id = R.id.nicknameText;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.followCountText;
      TextView followCountText = ViewBindings.findChildViewById(rootView, id);
      if (followCountText == null) {
        break missingId;
      }

      id = R.id.fansCountText;
      TextView fansCountText = ViewBindings.findChildViewById(rootView, id);
      if (fansCountText == null) {
        break missingId;
      }

      id = R.id.giftCountText;
      TextView giftCountText = ViewBindings.findChildViewById(rootView, id);
      if (giftCountText == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.signText;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      // LoopViewPager lookup from the app's banner package.
      id = R.id.bannerPager;
      LoopViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.avatarBorderView;
      AvatarBorderView avatarBorderView = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorderView == null) {
        break missingId;
      }

      id = R.id.avatarDecorImageView;
      ImageView avatarDecorImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarDecorImageView == null) {
        break missingId;
      }

      id = R.id.avatarWidgetIconView;
      AvatarBorderView avatarWidgetIconView = ViewBindings.findChildViewById(rootView, id);
      if (avatarWidgetIconView == null) {
        break missingId;
      }

      id = R.id.genderAgeText;
      TextView genderAgeText = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeText == null) {
        break missingId;
      }

      // Second Group lookup; a Group is a helper view, so it is found by id like any other child.
      id = R.id.groupOnline;
      Group groupOnline = ViewBindings.findChildViewById(rootView, id);
      if (groupOnline == null) {
        break missingId;
      }

      id = R.id.imgCertificationExpand;
      ImageView imgCertificationExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgCertificationExpand == null) {
        break missingId;
      }

      id = R.id.imgFirstRechargeTag;
      ImageView imgFirstRechargeTag = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstRechargeTag == null) {
        break missingId;
      }

      id = R.id.imgMyselfAvatar;
      ImageView imgMyselfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgMyselfAvatar == null) {
        break missingId;
      }

      id = R.id.imgRelationEntry;
      ImageView imgRelationEntry = ViewBindings.findChildViewById(rootView, id);
      if (imgRelationEntry == null) {
        break missingId;
      }

      id = R.id.imgRelationInfo;
      ImageView imgRelationInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgRelationInfo == null) {
        break missingId;
      }

      id = R.id.imgRelationLevel;
      ImageView imgRelationLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgRelationLevel == null) {
        break missingId;
      }

      id = R.id.imgTargetAvatar;
      ImageView imgTargetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgTargetAvatar == null) {
        break missingId;
      }

      id = R.id.layoutCertificationDetail;
      View layoutCertificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertificationDetail == null) {
        break missingId;
      }

      // FrameLayout lookup for layoutCertificationSimple; the neighbouring certification entries
      // are plain View and need no class match.
      id = R.id.layoutCertificationSimple;
      FrameLayout layoutCertificationSimple = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertificationSimple == null) {
        break missingId;
      }

      id = R.id.layoutIdCertification;
      View layoutIdCertification = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdCertification == null) {
        break missingId;
      }

      id = R.id.layoutIdCertificationDetail;
      View layoutIdCertificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdCertificationDetail == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      View layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutPhoneCertification;
      View layoutPhoneCertification = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneCertification == null) {
        break missingId;
      }

      id = R.id.layoutPhoneCertificationDetail;
      View layoutPhoneCertificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneCertificationDetail == null) {
        break missingId;
      }

      // Second RankCornerView lookup, under a different id from rankCorner.
      id = R.id.layoutRankCorner;
      RankCornerView layoutRankCorner = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankCorner == null) {
        break missingId;
      }

      id = R.id.layoutRealCertification;
      View layoutRealCertification = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealCertification == null) {
        break missingId;
      }

      id = R.id.layoutRealCertificationDetail;
      View layoutRealCertificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealCertificationDetail == null) {
        break missingId;
      }

      id = R.id.layoutRelation;
      View layoutRelation = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelation == null) {
        break missingId;
      }

      id = R.id.layoutTags;
      FrameLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.profileDecorationAvatarIv;
      ImageView profileDecorationAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (profileDecorationAvatarIv == null) {
        break missingId;
      }

      id = R.id.scrollTags;
      View scrollTags = ViewBindings.findChildViewById(rootView, id);
      if (scrollTags == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabPhoto;
      TabLayout tabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tabPhoto == null) {
        break missingId;
      }

      id = R.id.tvCertificationTitle;
      TextView tvCertificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationTitle == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRelationLevel;
      TextView tvRelationLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationLevel == null) {
        break missingId;
      }

      id = R.id.tvRelationNum;
      TextView tvRelationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationNum == null) {
        break missingId;
      }

      id = R.id.tvRelationTitle;
      TextView tvRelationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationTitle == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.userDetailGenderLayout;
      FrameLayout userDetailGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailGenderLayout == null) {
        break missingId;
      }

      id = R.id.userDetailNobleLevelIv;
      ImageView userDetailNobleLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (userDetailNobleLevelIv == null) {
        break missingId;
      }

      id = R.id.userDetailSvipLevelIv;
      ImageView userDetailSvipLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (userDetailSvipLevelIv == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view was found and the constructor below can
      // run.
      id = R.id.userDetailVipLevelIv;
      AvatarBorderView userDetailVipLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (userDetailVipLevelIv == null) {
        break missingId;
      }

      // Reached only after all lookups found a view; the argument order here must match the
      // constructor's parameter order exactly.
      return new LayoutFriendUserDetailHeaderBinding(rootView, emptyView, infoGroup,
          coverImage, followIcon, genderIcon, avatarImage, levelIcon, coverAvatar, vipIcon,
          frameAvatar, followLayout, fansLayout, giftLayout, profileContainer, titleContainer,
          statsLayout, roomContainer, rankCorner, badgeLayout, medalContainer, bottomContainer,
          actionLayout, topDivider, bottomDivider, primaryAvatarBorder, secondaryAvatarBorder,
          circleAvatar, bannerMask, tagScroll, profileTabs, nicknameText, idText, followCountText,
          fansCountText, giftCountText, levelText, signText, locationText, shareIcon, tagLayout,
          moreIcon, backIcon, avatarBorder, bannerPager, avatarBorderView, avatarDecorImageView,
          avatarWidgetIconView, genderAgeText, groupOnline, imgCertificationExpand,
          imgFirstRechargeTag, imgMyselfAvatar, imgRelationEntry, imgRelationInfo, imgRelationLevel,
          imgTargetAvatar, layoutCertificationDetail, layoutCertificationSimple,
          layoutIdCertification, layoutIdCertificationDetail, layoutLocation,
          layoutPhoneCertification, layoutPhoneCertificationDetail, layoutRankCorner,
          layoutRealCertification, layoutRealCertificationDetail, layoutRelation, layoutTags,
          profileDecorationAvatarIv, scrollTags, statusBarView, tabPhoto, tvCertificationTitle,
          tvLocation, tvRelationLevel, tvRelationNum, tvRelationTitle, tvUserId,
          userDetailGenderLayout, userDetailNobleLevelIv, userDetailSvipLevelIv,
          userDetailVipLevelIv);
    }
    // Example: if emptyView, infoGroup and coverImage are found but followIcon is missing, id
    // still equals R.id.followIcon, getResourceName gives a name of the form
    // package:id/followIcon, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a partial binding returned, so callers never see a
    // binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
